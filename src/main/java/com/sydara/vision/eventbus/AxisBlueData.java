/*
 * Pairs an output string with an int type code, both public and writable.
 */
package com.sydara.vision.eventbus;

public class AxisBlueData {
    public String output;

    public int type;

    public AxisBlueData(String output,int type) {
        this.output = output;
        this.type = type;
    }
}
