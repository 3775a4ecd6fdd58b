/*
 * Wraps a single int given at construction; no other state.
 */
package com.sydara.vision.eventbus;

public class Logout {
    public int logout;
    public Logout(int logout) {
        this.logout = logout;
    }
}
