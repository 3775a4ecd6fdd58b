/*
 * Wraps one error string given at construction, left publicly writable.
 */
package com.sydara.vision.eventbus;

public class Err {
    public String err;

    public Err(String err) {
        this.err = err;
    }
}
