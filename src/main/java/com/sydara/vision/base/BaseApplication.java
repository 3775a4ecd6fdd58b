/*
 * Keeps process-wide state in public static fields that screens read and write directly, and at
 * start-up records the application context and the isPad flag before setting up LitePal, the BLE
 * manager and ToastUtil. Nothing here resets the fields, so each value lasts until the process
 * ends.
 */
package com.sydara.vision.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.sydara.vision.util.ToastUtil;

import org.litepal.LitePal;

public class BaseApplication extends Application {
    public static Context context;

    public static boolean permission;
    public static boolean addUnChina;
    public static boolean addChinaNoId;
    public static boolean faceAdd;
    public static boolean faceSearch;
    public static boolean isShowOther;
    public static boolean isShowAxis;
    public static boolean isHandheldScreenerConnected;
    public static boolean isPad;

    public static BleDevice currentBleDevice;
    public static String strName = "";
    public static String strAddress;

    /**
     * 0 home, 1 StudentDetailActivity, 2 StudentDetailOtherActivity.
     */
    public static int lastActivity;
    public static int lastFragment;
    public static int currentTab;
    public static int currentDistance;

    public static String currentEditId;
    public static String studentId;
    public static String taskId;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Masking screenLayout gives the size class; large and xlarge both compare at or above
        // LARGE, so isPad is true for them and false for small and normal.
        isPad = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        LitePal.initialize(this);
        BleManager.getInstance().init(this);
        ToastUtil.init(this);
    }
}
