/*
 * Pairs a host string with a port, both set straight from constructor arguments.
 */
package com.sydara.vision.eventbus;

public class SocketTcpInput {
    public String host;
    public int port;

    public SocketTcpInput(String host,int port) {
        this.host = host;
        this.port = port;
    }
}
