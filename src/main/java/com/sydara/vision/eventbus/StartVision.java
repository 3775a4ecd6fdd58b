/*
 * Wraps one int that can be read or written through the public field or through getStart and
 * setStart.
 */
package com.sydara.vision.eventbus;

public class StartVision {
    public int Start;

    public StartVision(int start) {
        Start = start;
    }

    public int getStart() {
        return Start;
    }

    public void setStart(int start) {
        Start = start;
    }
}
