package com.sydara.vision.eventbus;

/**
 * Test mode chosen in VisionModelDialog: 1 doctor (manual entry), 0 self test.
 */
public class ModeChange {
    public int mode;

    public ModeChange(int mode) {
        this.mode = mode;
    }
}
