/*
 * Lets the user enter a device IP and checks it with an HTTP digest request for a CSV file on that
 * device before saving it. initData pre-fills the field with the saved machineIP, and the connect
 * text view starts the check. Cancel, back and the system back key all return through GoBack to
 * the screen recorded in BaseApplication.lastActivity.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.util.ToastUtil;
import com.rest.util.HttpDigestUtils;

import util.PreferencesHelper;

public class InputIpActivity extends BaseActivity {
    EditText et_ip;
    TextView tv_connect_device;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_input_ip;
    }

    @Override
    protected void initViews() {
        tv_connect_device.setOnClickListener(view -> {
            // Only emptiness is checked here; any other text goes straight into the URL.
            if (!TextUtils.isEmpty(et_ip.getText().toString())) {
                getScreenData(et_ip.getText().toString());
            } else {
                ToastUtil.showToast(this, "请填写设备的IP地址");
            }
        });
    }

    /**
     * On success the screen marks the device as connected, saves the IP under "machineIP" and
     * closes. Toasts go through runOnUiThread because the callbacks may run off the UI thread.
     * Exceptions thrown while setting up the request are reported to the user with a toast.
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
            // The entered text becomes the URL host as typed, so a host followed by a colon and
            // port keeps that port.
            String url = "https://" + ip + "/db/SpotResultsExtended.csv";
            httpDigestUtils.getScreenData(url);
        } catch (Exception e) {
            runOnUiThread(() -> ToastUtil.showToast(mContext, "请填写设备的IP地址"));
        }
    }

    @Override
    protected void initData() {
        String ip = PreferencesHelper.getInstance().getString(this,"machineIP");
        // Pre-fills the last IP that passed the check, since it is saved only in onSuccess.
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
        // 0 goes to TypeActivity, and 1 and 2 go to the two detail screens with the student and
        // task ids kept in BaseApplication. Any other value starts nothing.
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
        // The default back handling runs first, then GoBack starts the destination, so the saved
        // lastActivity still decides where the user lands.
        super.onBackPressed();
        GoBack();
    }



}
