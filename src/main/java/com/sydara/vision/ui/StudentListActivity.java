/*
 * Shows one class's students in three tabs and lets the user add a student or open one by scanning
 * a QR code. initData copies the class, task, organisation, year, name and prefix extras into
 * fields and starts the socket service if it is not running. initViews connects the pager to the
 * tabs and changes the toolbar based on the stored "perm" value. The add button passes the copied
 * fields on to AddStudentActivity. The scan button sends the scanned text to scanQRCode, which
 * fetches it over HTTP and opens a student detail screen when the reply's type is 10. Both buttons
 * read fields that only initData fills.
 */
package com.sydara.vision.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrManager;

import com.rest.business.RestProxy;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.fragment.StudentListFragment;
import com.sydara.vision.util.DpUtil;
import com.sydara.vision.util.QrConfigUtil;
import com.sydara.vision.util.UtilString;

import java.io.IOException;
import java.util.Objects;

import jz.joyoung.robot.util.LogUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;
import util.ServiceUtil;

public class StudentListActivity extends BaseActivity {
    TabLayout mTabLayout;
    ViewPager mViewPager;
    RelativeLayout title;
    ImageView btn_add;
    ImageView btn_scan;
    String classId, taskId, className, orgId, classYear;
    /**
     * Set to -1 when the launching Intent has no "prefix" extra.
     */
    int prefix;


    /**
     * Forwards every value read in initData, and any value still missing goes on as null.
     * className is sent under the key "gradeName", so AddStudentActivity must read that key.
     */
    void btn_add() {
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        bundle.putString("taskId", taskId);
        bundle.putString("orgId", orgId);
        bundle.putString("gradeName", className);
        bundle.putString("classYear", classYear);
        bundle.putInt("prefix", prefix);
        startActivity(AddStudentActivity.class, bundle);
    }

    public static int REQUEST_CODE_SCAN = 1;

    /**
     * Starts a scan with the shared configuration, and only non-empty content reaches scanQRCode.
     * The catch handles failures thrown while the request is being built, such as text that OkHttp
     * cannot parse as a URL. Problems with the reply are handled inside scanQRCode's own callback.
     */
    void btn_scan() {
        QrManager.getInstance().init(QrConfigUtil.getQrConfig()).startScan(this, (ScanResult scanResult) -> {
            //scanResult 返回的实体类
            Log.e("onScanSuccess---", scanResult.getContent());
            if (!UtilString.isEmpty(scanResult.getContent())) {
                try {
                    scanQRCode(scanResult.getContent());
                } catch (Exception e) {
                    Toast.makeText(StudentListActivity.this, "二维码识别失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates one StudentListFragment per tab, filtered by a type equal to the tab's position.
     * Every page shares the activity's classId and taskId, so both must already be set when the
     * pager asks for a page.
     */
    class StudentListAdapter extends FragmentPagerAdapter {
        private static final int PAGE_COUNT = 3;
        private Context mContext;

        public StudentListAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }


        @Override
        public Fragment getItem(int position) {
            // Only a position outside 0 to 2 would leave -1 here, and a page count of 3 keeps the
            // pager from asking for one.
            int type = -1;
            switch (position) {
                case 0:
                    type = 0;
                    break;
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 2;
                    break;
            }
            return StudentListFragment.newInstance(type, classId, taskId);
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }


        /**
         * Titles use the same position order as getItem, so a new tab needs a case in both methods
         * and a larger PAGE_COUNT.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            /** 可以根据需要在 position 不同的时候把 title 设置为空 */
            if (position == 0) {
                return "全部";
            } else if (position == 1)
                return "视力未查";
            else if (position == 2)
                return "屈光未查";
             else {
                return "";
            }

        }
    }

    @Override
    protected void initViews() {
        // The tabs take their labels from the adapter's page titles. Selecting tab 0 explicitly
        // keeps the highlighted tab matched to the first page shown.
        mViewPager.setAdapter(new StudentListAdapter(this, getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mViewPager.setCurrentItem(0);
        Objects.requireNonNull(mTabLayout.getTabAt(0)).select();
        // Draws the title bar above its sibling views so they cannot cover it.
        title.bringToFront();
        // When the stored "perm" value is 3, the add button is hidden. The scan button then gets
        // new rules that pin it to the parent's right edge, centred vertically, 20dp in from that
        // edge.
        if (PreferencesHelper.getInstance().getInt(this,"perm")==3) {
            btn_add.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            layoutParams1.setMargins(0, 0, DpUtil.dip2px(StudentListActivity.this, 20), 0);
            btn_scan.setLayoutParams(layoutParams1);
        }
    }

    @Override
    protected void initData() {
        classId = getIntent().getStringExtra("classId");
        taskId = getIntent().getStringExtra("taskId");
        orgId = getIntent().getStringExtra("orgId");
        classYear = getIntent().getStringExtra("classYear");
        prefix = getIntent().getIntExtra("prefix", -1);
        className = getIntent().getStringExtra("className");
        // The service is restarted only when no running instance is found under its class name.
        // Android O and later start it as a foreground service, and older versions use a plain
        // start.
        if (!ServiceUtil.isServiceExisted(this, "com.sydara.vision.service.SocketService")) {
            stopService(new Intent(this, SocketService.class));  //先关闭服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, SocketService.class));
            } else {
                startService(new Intent(this, SocketService.class));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends an asynchronous GET to the scanned URL. OkHttp runs the callback on a background
     * thread, which is why the JSON-failure toast goes through runOnUiThread. The Authorization
     * header is added only when RestProxy.isServerUrl accepts the URL.
     */
    private void scanQRCode(String url) {

        System.out.println(url);
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .get();
        // The token goes only to the server's own origin, not to any host that a scanned code names.
        if (RestProxy.isServerUrl(url))
            requestBuilder.addHeader("Authorization", PreferencesHelper.getInstance().getString(StudentListActivity.this, "token"));
        Call call = client.newCall(requestBuilder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    Log.e("二维码---", response + "");
                    // optString returns "data" as text whether it arrived as a nested object or as
                    // a string, so it is parsed again. A missing "data" gives an empty string,
                    // which raises JSONException and shows the failure toast.
                    JSONObject object = new JSONObject(response.body().string());
                    JSONObject data = new JSONObject(object.optString("data"));
                    data.optString("tid");
                    String sid = data.optString("sid");
                    int type = data.optInt("type");
                    Log.e("二维码type---", type + "");
                    // Example: a body of {"data":{"sid":"5","type":10}} opens a detail screen with
                    // studentId "5" and this activity's taskId. Type 9, or a missing type (optInt
                    // gives 0), opens nothing.
                    if (type == 10) {
                        Intent intent;
                        LogUtil.e("配置其他项" + BaseApplication.isShowOther);
                        // StudentDetailOtherActivity is chosen when either flag is set. Otherwise
                        // the plain StudentDetailActivity opens.
                        if (BaseApplication.isShowAxis||BaseApplication.isShowOther) {
                            intent = new Intent(StudentListActivity.this.getApplicationContext(), StudentDetailOtherActivity.class);
                        } else {
                            intent = new Intent(StudentListActivity.this.getApplicationContext(), StudentDetailActivity.class);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("studentId", sid);
                        bundle.putString("taskId", taskId);
                        intent.putExtras(bundle);

                        StudentListActivity.this.startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(StudentListActivity.this, "二维码识别失败", Toast.LENGTH_SHORT).show());
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs whether the socket service is found each time the screen comes back to the
        // foreground. Nothing restarts the service here.
        LogUtil.e("serviceStuList---" + ServiceUtil.isServiceExisted(this, "com.sydara.vision.service.SocketService"));
    }

    private String[] mActions = new String[]{"servicesuccess", "servicefailed"};

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_student_list;
    }


}
