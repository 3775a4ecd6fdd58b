/*
 * Sends a string to a characteristic of the BLE device held in BaseApplication.currentBleDevice,
 * through the FastBle BleManager singleton. The two methods differ only in name. Each write's
 * outcome is only logged, so callers get no result back.
 */
package com.sydara.vision.util;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.exception.BleException;
import com.sydara.vision.base.BaseApplication;

import jz.joyoung.robot.util.LogUtil;

public class FastBleLibUtil {

    /**
     * The string is encoded with the platform default charset, and success or failure is reported
     * only through the callback.
     */
    public static void write(String string, String serviceUUID, String characteristicUUID) {
        BleManager.getInstance().write(
                BaseApplication.currentBleDevice,
                serviceUUID,
                characteristicUUID,
                string.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // 发送数据到设备成功（分包发送的情况下，可以通过方法中返回的参数可以查看发送进度）
                        LogUtil.e("发送数据成功---onWriteSuccess");
                    }

                    // Failure goes to standard output rather than through LogUtil.
                    @Override
                    public void onWriteFailure(BleException exception) {
                        // 发送数据到设备失败
                        System.out.println(exception.getDescription());
                    }
                });
    }


    /**
     * Uses the same device, encoding and callbacks as write.
     */
    public static void writeTwo(String string, String serviceUUID, String characteristicUUID) {
        BleManager.getInstance().write(
                BaseApplication.currentBleDevice,
                serviceUUID,
                characteristicUUID,
                string.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        // 发送数据到设备成功（分包发送的情况下，可以通过方法中返回的参数可以查看发送进度）
                        LogUtil.e("发送数据成功---onWriteSuccess");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        // 发送数据到设备失败
                        System.out.println(exception.getDescription());
                    }
                });
    }





}
