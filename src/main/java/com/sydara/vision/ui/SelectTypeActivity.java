/*
 * Lets the user either scan a QR code or open the class list for the task passed in the intent.
 * The scanned text is used as a URL and fetched with OkHttp on a background thread, and the JSON
 * reply decides the next screen. Student codes open face detection with the student id and this
 * screen's task id; task codes open ReceiveActivity with the task, user and login name read from
 * the reply. A reply that is not the expected JSON shows a toast on the UI thread.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.rest.business.RestProxy;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.QrConfigUtil;
import com.sydara.vision.util.UtilString;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;

public class SelectTypeActivity extends BaseActivity {
    private String taskId;
    /**
     * Request code compared in onActivityResult.
     */
    public static int REQUEST_CODE_ADD_FACE = 6;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_select_type;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
    }

    @OnClick(R.id.btn_scan)
    void btn_scan() {
        QrManager.getInstance().init(QrConfigUtil.getQrConfig()).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                Log.e("onScanSuccess---", result.getContent());
                // An empty scan is ignored. The catch covers errors raised while the request is
                // built, for example OkHttp rejecting scanned text that is not an http or https
                // URL, which shows the failure toast.
                if (!UtilString.isEmpty(result.getContent())) {
                    try {
                        scanQRCode(result.getContent(), 1);
                    } catch (Exception e) {
                        Toast.makeText(SelectTypeActivity.this, "二维码识别失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @OnClick(R.id.btn_class)
    void btn_class() {
        // The class list gets this screen's task id.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        startActivity(CollectClassActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADD_FACE) {
        }
    }

    private void scanQRCode(String qrCode, int scanType) {
        System.out.println(qrCode);
        // A new client is built for each scan.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();
        Request.Builder requestBuilder = new Request.Builder().url(qrCode).get();
        // The token goes only to the server's own origin, not to any host that a scanned code names.
        if (RestProxy.isServerUrl(qrCode))
            requestBuilder.addHeader("Authorization", PreferencesHelper.getInstance().getString(this, "token"));
        Call call = client.newCall(requestBuilder.build());
        // enqueue returns at once and runs these callbacks on an OkHttp worker thread, which is
        // why the toast below goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resStr = response.body().string();
                System.out.println(resStr);
                try {
                    JSONObject jsonObject = new JSONObject(resStr);

                    // 获取接口data返回信息
                    JSONObject dataObject = new JSONObject(jsonObject.optString("data"));
                    // optInt gives 0 when type is absent, which matches neither branch, so nothing
                    // opens.
                    int type = dataObject.optInt("type"); // 二维码类型：10 学生二维码，1 接收任务二维码
                    if (type == 10) {
                        String sid = dataObject.optString("sid"); // 学生id
                        // The only call in this class passes 1, so a student code always opens
                        // face detection here.
                        if (scanType == 1) {
                            Intent intent = new Intent(getApplicationContext(), FaceDetectorInfoActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("studentId", sid);
                            bundle.putString("taskId", taskId);
                            bundle.putInt("faceType", 0);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else if (type == 1) {
                        // This local shadows the field: ReceiveActivity gets the task named by the
                        // code, not the one this screen was opened with.
                        String taskId = dataObject.optString("taskId"); // 获取任务taskId
                        String userId = dataObject.optString("userId"); // 用户userId
                        String username = dataObject.optString("username"); // 登录名

                        Intent intent = new Intent(getApplicationContext(), ReceiveActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", taskId);
                        bundle.putString("userId", userId);
                        bundle.putString("username", username);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(SelectTypeActivity.this, "二维码识别失败", Toast.LENGTH_SHORT).show());
                }
            }
        });

    }


}
