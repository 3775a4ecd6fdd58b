/*
 * Carries a vision string; the constructor always sets port to 8889, and callers cannot pass a
 * port.
 */
package com.sydara.vision.eventbus;

public class SocketInput {
    public String vision;
    public int port;
    public SocketInput(String vision) {
        this.vision = vision;
        port = 8889;
    }
}
