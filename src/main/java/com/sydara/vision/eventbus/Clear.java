/*
 * Wraps a single int given at construction; no other state.
 */
package com.sydara.vision.eventbus;

public class Clear {
    public int clear;

    public Clear(int clear) {
        this.clear = clear;
    }
}
