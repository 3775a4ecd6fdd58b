/*
 * Shows the device's local IPv4 address and lets the user scan a QR code whose JSON holds an
 * "ipv4" value. The value is saved under the "ipv4" preference and a code-10 message is posted as
 * a sticky SocketInput event before the screen closes. Back, cancel and the system back key all go
 * through GoBack, which reopens the screen recorded in BaseApplication.lastActivity.
 */
package com.sydara.vision.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.eventbus.SocketInput;
import com.sydara.vision.model.Msg;
import com.sydara.vision.util.PackageUtils;
import com.sydara.vision.util.QrConfigUtil;
import com.sydara.vision.util.UtilString;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;

public class IpActivity extends BaseActivity {

    @BindView(R.id.tv_ip)
    TextView tv_ip;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_cancel)
    ImageView btnCancel;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.iv_zxing)
    ImageView ivZxing;
    public int REQUEST_CODE_SCAN_IP = 5;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_ip;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Shows null after the label when getLocalIpAddress finds no usable address.
        tv_ip.setText("本机IP:" + getLocalIpAddress());
        Log.e("系统参数：", "手机厂商：" + PackageUtils.getDeviceBrand());
        Log.e("系统参数：", "手机型号：" + PackageUtils.getSystemModel());
    }

    @OnClick(R.id.btn_cancel)
    void btn_cancel() {
        GoBack();
    }

    @OnClick(R.id.btn_back)
    void btn_Back() {
        GoBack();
    }

    /**
     * Chooses the next screen from BaseApplication.lastActivity: 0 opens TypeActivity, 1 and 2
     * open the two student-detail screens with the saved studentId and taskId. Any other value
     * starts nothing and does not finish.
     */
    private void GoBack() {
        if (BaseApplication.lastActivity == 0) {
            startActivity(TypeActivity.class);
            finish();
        } else if (BaseApplication.lastActivity == 1) {
            Intent intent = new Intent(this, StudentDetailActivity.class);
            intent.putExtra("studentId", BaseApplication.studentId);
            intent.putExtra("taskId", BaseApplication.taskId);
            startActivity(intent);
            finish();
        } else if (BaseApplication.lastActivity == 2) {
            Intent intent = new Intent(this, StudentDetailOtherActivity.class);
            intent.putExtra("studentId", BaseApplication.studentId);
            intent.putExtra("taskId", BaseApplication.taskId);
            startActivity(intent);
            finish();
        }
    }

    //获取当前ap热点的状态
    public int getWifiApState(Context context) {
        // getWifiApState is looked up by reflection; a missing service, missing method or failed
        // call all end in the catch and return -1.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(WIFI_SERVICE);
        Method method = null;
        try {
            method = wifiManager != null ? wifiManager.getClass().getMethod("getWifiApState") : null;
            return (Integer) method.invoke(wifiManager);
        } catch (Exception e) {
            return -1;
        }
    }


    public String getLocalIpAddress() {
        try {
            // Walks interfaces in enumeration order and logs every IPv4 address it meets before
            // the match.
            ArrayList<NetworkInterface> nilist = Collections.list(NetworkInterface.getNetworkInterfaces());
            LogUtil.e("nilist---" + nilist.size());
            for (NetworkInterface ni : nilist) {
                ArrayList<InetAddress> ialist = Collections.list(ni.getInetAddresses());

                for (InetAddress address : ialist) {
                    if (address instanceof Inet4Address) {
                        LogUtil.e("IpAll---" + address.getHostAddress());
                    }
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("localip", ex.toString());
        }
        // Reached when no interface has a non-loopback IPv4 address or enumeration throws
        // SocketException.
        return null;
    }



    /**
     * 扫码
     */

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_zxing)
    public void onViewClicked() {
        // The scanner is configured by QrConfigUtil each time before scanning starts, and the
        // result arrives in the lambda.
        QrManager.getInstance().init(QrConfigUtil.getQrConfig()).startScan(this, (ScanResult result) -> {
            Log.e("onScanSuccess---", result.getContent());
            // An empty result is ignored, so the screen stays open and nothing is saved.
            if (!UtilString.isEmpty(result.getContent())) {

                try {
                    JSONObject jsonObject = new JSONObject(result.getContent());
                    // optString returns an empty string when the JSON has no "ipv4" key, so valid
                    // JSON without it still overwrites the stored value.
                    PreferencesHelper.getInstance().set(IpActivity.this, "ipv4", jsonObject.optString("ipv4"));
                    // Posted as sticky so a subscriber that registers after this screen finishes
                    // still receives the latest message.
                    EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(10).build().toString()));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(IpActivity.this, "二维码识别失败", Toast.LENGTH_SHORT).show();
                }

            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN_IP) {
        }

    }
    @Override
    public void onBackPressed() {
        // super finishes this activity first; GoBack then starts the recorded screen, and for an
        // unknown lastActivity the user simply leaves this screen.
        super.onBackPressed();
        GoBack();
    }

}
