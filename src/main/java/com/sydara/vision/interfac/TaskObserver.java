/*
 * Single no-argument hook that an observer implements to receive a notification.
 */
package com.sydara.vision.interfac;

public interface TaskObserver {
    void update();
}
