/*
 * Collects a device IP and port, hands them to whatever subscribes to SocketTcpInput on the
 * default EventBus, then closes. The IP field is pre-filled from the saved machineIP; the port is
 * not. Cancel, back and the system back key return through GoBack, chosen by
 * BaseApplication.lastActivity as in InputIpActivity.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.eventbus.SocketTcpInput;
import com.sydara.vision.util.ToastUtil;
import com.rest.util.HttpDigestUtils;

import org.greenrobot.eventbus.EventBus;

import util.PreferencesHelper;

public class InputTcpActivity extends BaseActivity {
    EditText et_ip;
    EditText et_port;
    TextView tv_connect_device;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_input_tcp;
    }

    @Override
    protected void initViews() {
        tv_connect_device.setOnClickListener(view -> {
            // Both fields must be non-empty before the port is parsed.
            if (!TextUtils.isEmpty(et_ip.getText().toString()) && !TextUtils.isEmpty(et_port.getText().toString())) {
                // Sticky, so a subscriber registering after this screen closes still receives the
                // latest address. A port that is not a number gets the same toast as an empty
                // field.
                try {
                    EventBus.getDefault().postSticky(new SocketTcpInput(et_ip.getText().toString(), Integer.parseInt(et_port.getText().toString())));
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(this, "请填写设备的IP地址或端口号");
                    return;
                }
                // The screen closes right after posting; it does no connecting itself.
                finish();
            } else {
                ToastUtil.showToast(this, "请填写设备的IP地址或端口号");
            }
        });
    }

    /**
     * Probes the device over HTTP digest like InputIpActivity.getScreenData and saves the IP under
     * machineIP on success. Exceptions while setting up the request are swallowed here without a
     * toast.
     */
    void getScreenData(String ip) {
        try {
            HttpDigestUtils httpDigestUtils = new HttpDigestUtils(this);
            httpDigestUtils.setOnCallback(new HttpDigestUtils.CallBackResponse() {
                @Override
                public void onSuccess(String data) {
                    BaseApplication.isHandheldScreenerConnected = true;
                    PreferencesHelper.getInstance().set(mContext, "machineIP", ip);
                    runOnUiThread(() -> ToastUtil.showToast(mContext, "连接成功"));
                    finish();
                }
                @Override
                public void onFail() {
                    runOnUiThread(() -> ToastUtil.showToast(mContext,"请确保设备与手机连接同一个wifi(同一个局域网）"));
                }
            });
            String url = "https://" + ip + "/db/SpotResultsExtended.csv";
            httpDigestUtils.getScreenData(url);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initData() {
        // Only the IP is restored; the port field starts empty each time.
        String ip = PreferencesHelper.getInstance().getString(this,"machineIP");
        et_ip.setText(ip);
    }

    void btn_cancel() {
        GoBack();
    }

    void btn_Back() {
        GoBack();
    }

    //Intent跳转,页面跳转控制
    private void GoBack() {
        // Same routing as InputIpActivity: 0, 1 and 2 pick the destination, and any other value
        // starts nothing.
        if (BaseApplication.lastActivity == 0) {
            startActivity(TypeActivity.class);
            finish();
        }
        else if (BaseApplication.lastActivity == 1) {
            Intent intent = new Intent(this, StudentDetailActivity.class);
            intent.putExtra("studentId", BaseApplication.studentId);
            intent.putExtra("taskId", BaseApplication.taskId);
            startActivity(intent);
            finish();
        }
        else if (BaseApplication.lastActivity == 2) {
            Intent intent = new Intent(this, StudentDetailOtherActivity.class);
            intent.putExtra("studentId", BaseApplication.studentId);
            intent.putExtra("taskId", BaseApplication.taskId);
            startActivity(intent);
            finish();
        }
    }

    //重写手机返回键
    @Override
    public void onBackPressed() {
        // Default back handling runs before GoBack starts the screen chosen by lastActivity.
        super.onBackPressed();
        GoBack();
    }



}
