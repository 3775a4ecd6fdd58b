/*
 * Receiver contract taking an action string and an untyped payload object.
 */
package com.sydara.vision.localbroadcast;

/**
 * 定义一个接收广播的接口
 */
public interface LocBroadcastReceiver {
    void onReceive(String action, Object intent);
}
