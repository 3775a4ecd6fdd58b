/*
 * Supplies the scanner settings as one QrConfig built from fixed values. These give hint text
 * under the frame, flashlight and album buttons with cropping, and the same red for the frame
 * corners and scan line. They also give a sound and vibration on success, manual and two-finger
 * zoom, and recognition limited to the frame. Nothing depends on input, so every call runs the
 * builder again with identical values.
 */
package com.sydara.vision.util;

import android.graphics.Color;

import cn.bertsir.zbar.QrConfig;

import com.sydara.vision.R;

/**
 * 扫码配置
 */
public class QrConfigUtil {

    /**
     * 配置扫码属性
     */
    public static QrConfig getQrConfig() {
        // Two settings are products: the line speed is 2 * 1000 = 2000, and the looper wait is
        // Integer.parseInt("5") * 1000 = 5000. The wait is set even though looping scan is turned
        // off.
        QrConfig qrConfig = new QrConfig.Builder()
                .setDesText("(识别二维码)")//扫描框下文字
                .setShowDes(true)//是否显示扫描框下面文字
                .setShowLight(true)//显示手电筒按钮
                .setShowTitle(false)//显示Title
                .setShowAlbum(true)//显示从相册选择按钮
                .setNeedCrop(true)//是否需要图片裁剪
                .setCornerColor(Color.parseColor("#E42E30"))//设置扫描框颜色
                .setLineColor(Color.parseColor("#E42E30"))//设置扫描线颜色
                .setLineSpeed(2 * 1000)//设置扫描线速度
                .setScanType(1)//设置扫码类型
                .setScanViewType(1)//设置扫描框类型
                .setCustombarcodeformat(57)//设置自定义条码格式
                .setPlaySound(true)//是否识别成功播放提示音
                .setDingPath(R.raw.qrcode)//设置提示音
                .setIsOnlyCenter(true)//是否只识别框中内容
                .setTitleText("")//设置Tilte文字
                .setTitleBackgroudColor(Color.parseColor("#262020"))//设置Title背景色
                .setTitleTextColor(Color.WHITE)//设置Title文字颜色
                .setShowZoom(true)//是否手动调整焦距
                .setAutoZoom(false)//是否自动调整焦距
                .setFingerZoom(true)//是否支持双指调整焦距
                .setDoubleEngine(false)//是否开启双引擎识别
                .setScreenOrientation(1)//设置屏幕方向
                .setOpenAlbumText("选择要识别的图片")
                .setLooperScan(false)//是否连续扫码
                .setLooperWaitTime(Integer.parseInt("5") * 1000)//循环扫码时间间隔
                .setScanLineStyle(2) //设置扫码线的样式
                .setAutoLight(false)//自动灯光
                .setShowVibrator(true)//设置震动
                .create();
        return qrConfig;
    }

}
