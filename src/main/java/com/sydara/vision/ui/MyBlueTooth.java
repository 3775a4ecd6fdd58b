/*
 * Activity that scans for named BLE devices through the BleManager singleton, lists them in a
 * RecyclerView and connects to the one the user taps. onCreate wires the buttons and list, shows
 * the device's IP address, requests location permission and starts the first scan. The scan
 * callbacks fill lstDevices, which the adapter shares; the connect callbacks record the connected
 * device in BaseApplication before opening TypeActivity. A sticky BlueTooth event from EventBus
 * can also close progressDialog and move on to TypeActivity. Two static dialogs coexist:
 * progressDialog, built in initState, and mProgressDialog, rebuilt for each connect attempt.
 */
package com.sydara.vision.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.sydara.vision.R;
import com.sydara.vision.adapter.BlueToothAdapter;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.eventbus.BlueTooth;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.NetworkUtil;

public class MyBlueTooth extends Activity {

    /**
     * Backing list shared by reference with adtDevices; the scan callbacks change it and then call
     * notifyDataSetChanged, and positions passed to the item click listener index into it.
     */
    List<BleDevice> lstDevices = new ArrayList<>();

    BlueToothAdapter adtDevices;

    RecyclerView lvBTDevices;

    Button btnDis;
    Button btnAbout;
    ImageView btn_back;
    ImageView btn_cancel;

    protected Activity mContext;
    protected String TAG = getClass().getSimpleName();

    private final MyHandler mHandler = new MyHandler(this);
    /**
     * Static, so it belongs to the class rather than one screen; initState replaces it on each
     * onCreate, and showProgressDialog(), dismissProgressDialog(), onMessageEvent and sRunnable
     * all use it.
     */
    private static ProgressDialog progressDialog;
    /**
     * Read from the launching Intent and only passed on to StudentDetailActivity by the about
     * button.
     */
    long studentId;
    long classId;
    TextView tv_ip;

    public static BluetoothSocket btSocket;

    public static String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    private BluetoothAdapter bluetoothAdapter;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mContext = this;

        // initState must run before EventBus registration: registering delivers any sticky
        // BlueTooth event at once to onMessageEvent, which calls dismissProgressDialog and so
        // needs progressDialog to exist.
        initState();
        EventBus.getDefault().register(this);

        btnDis = findViewById(R.id.btnDis);
        btnDis.setOnClickListener(new ClickEvent());
        btnAbout = findViewById(R.id.btnAbout);
        btnAbout.setOnClickListener(new ClickEvent());
        btn_back = findViewById(R.id.btn_back);
        tv_ip = findViewById(R.id.tv_ip);
        btn_back.setOnClickListener(v -> finish());
        btn_cancel = findViewById(R.id.btn_cancel);
        // Opens the screen recorded in BaseApplication.lastActivity (0, 1 or 2); any other value
        // makes the button do nothing. This activity is not finished here.
        btn_cancel.setOnClickListener(v -> {
            if (BaseApplication.lastActivity == 0) {
                startActivity(new Intent(mContext, TypeActivity.class));
            } else if (BaseApplication.lastActivity == 1) {
                startActivity(new Intent(mContext, StudentDetailActivity.class));

            } else if (BaseApplication.lastActivity == 2) {
                startActivity(new Intent(mContext, StudentDetailOtherActivity.class));

            }

        });

        lvBTDevices = findViewById(R.id.lvDevices);
        lvBTDevices.setLayoutManager(new LinearLayoutManager(this));

        adtDevices = new BlueToothAdapter(MyBlueTooth.this, lstDevices);
        lvBTDevices.setAdapter(adtDevices);
        adtDevices.setOnItemClickLitener(position -> {
            // Each connect attempt builds a new connecting dialog, and dismissDialog only reaches
            // the latest one.
            if (!BleManager.getInstance().isConnected(lstDevices.get(position))) {
                showProgressDialog(MyBlueTooth.this.mContext);
                // Stops any running scan before the connect request starts.
                BleManager.getInstance().cancelScan();
                BleManager.getInstance().connect(lstDevices.get(position), new BleGattCallback() {
                    @Override
                    public void onStartConnect() {
                        // A previously connected device is disconnected as soon as the new attempt
                        // starts; currentBleDevice is only set to the new device in
                        // onConnectSuccess.
                        if (BaseApplication.currentBleDevice!=null){
                            BleManager.getInstance().disconnect(BaseApplication.currentBleDevice);
                        }

                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        System.out.println(exception.getCode());
                        // Closes only mProgressDialog from showProgressDialog(Activity); the
                        // exception code goes to standard output.
                        dismissDialog();
                        Toast.makeText(mContext, "连接失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        LogUtil.e("currentBleDevice名字" + bleDevice.getName() + "---" + bleDevice);
                        dismissDialog();
                        // The connected device and its name are stored in BaseApplication for
                        // other screens; TypeActivity then opens without finishing this activity,
                        // so these callbacks can still run later.
                        BaseApplication.currentBleDevice = bleDevice;
                        BaseApplication.strName=bleDevice.getName();
                        Toast.makeText(mContext, bleDevice.getName() + " 连接成功", Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(mContext, TypeActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                        Toast.makeText(mContext, device.getName() + " 断开连接", Toast.LENGTH_LONG).show();
                        // Cleared on any disconnect, active or not, without comparing device to
                        // the stored one.
                        BaseApplication.currentBleDevice = null;
                    }
                });
            }

        });


        // Both ids default to 0 when the Intent carries no such extra.
        studentId = getIntent().getLongExtra("studentId", 0);
        classId = getIntent().getLongExtra("classId", 0);
        // 检查热点
        int state = getWifiApState(MyBlueTooth.this);

        // getWifiApState returns -1 when the reflective call fails, which takes the else branch;
        // only a result of 13 shows the fixed address.
        if (state == 13) {

            tv_ip.setText("本机IP:" + "192.168.43.1");
        } else {
            // getLocalIpAddress can return null, which string concatenation shows as the text
            // "null" after the label.
            tv_ip.setText("本机IP:" + getLocalIpAddress());

        }


        // Permission requests are asynchronous, so scan() runs right away without waiting for the
        // user's answer.
        checkPermission(); //检测定位权限
        scan();


    }

    private void checkPermission() {
        // Up to Android 9 only fine and coarse location are requested, with request code 1; later
        // versions also ask for background location, with request code 2. Lacking any one
        // permission requests the whole set.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) { //检查定位权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

            }


        } else { //检查定位权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 2);

            }

        }
    }

    /**
     * 检查热点状态
     *
     * @return 热点状态码，获取失败时为-1
     */
    public int getWifiApState(Context context) {
        // Calls getWifiApState on WifiManager by reflection; any exception, such as a missing
        // method or a null WifiManager, is caught and turned into -1.
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int tmp;
        try {
            Method method = mWifiManager.getClass().getMethod("getWifiApState");
            // Unboxing a null result would throw inside the try and also yield -1.
            tmp = ((Integer) method.invoke(mWifiManager));
        } catch (Exception e) {
            return -1;
        }
        return tmp;
    }

    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Log.e("localip", ex.toString());
        }
        return null;
    }


    @Override
    protected void onDestroy() {
        // Removes every sticky event on the default bus, not only BlueTooth ones, so screens
        // registering later won't receive them.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu item id 2 closes the screen; every item, matched or not, is reported as handled.
        if (item.getItemId() == 2) {
            finish();
        }
        return true;
    }

    private void scan() {
        // With Bluetooth off no scan starts, the list keeps its old contents and btnDis keeps its
        // current label, e.g. the searching text set by ClickEvent.
        if (!BleManager.getInstance().isBlueEnable()) {
            Toast.makeText(mContext, "请先开启蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }

        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(true)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(new BleScanRuleConfig());

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                // Previous results are cleared at scan start whatever the success flag says.
                lstDevices.clear();
                adtDevices.notifyDataSetChanged();
            }

            @Override
            public void onLeScan(BleDevice bleDevice) {

            }


            @Override
            public void onScanning(BleDevice bleDevice) {
                // Devices with a null or empty name are left out of the list; no duplicate check
                // is made here.
                if (TextUtils.isEmpty(bleDevice.getName())) {
                    return;
                }
                lstDevices.add(bleDevice);
                adtDevices.notifyDataSetChanged();


            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Restores the button label once the scan ends; scanResultList is only logged,
                // since the shown list was built in onScanning.
                btnDis.setText("重新搜索");
                for (BleDevice bleDevice : scanResultList) {
                    LogUtil.e("蓝牙名称---", bleDevice.getName());
                }
            }
        });
    }

    class ClickEvent implements View.OnClickListener {
        public void onClick(View v) {

            if (v == btnDis) {
                LogUtil.e("hhhh");
                btnDis.setText("正在搜索设备...");
                // scan() empties the list through onScanStarted before new results arrive.
                scan();


            } else if (v == btnAbout) {
                // Forwards the studentId and classId read from this screen's Intent in onCreate.
                Intent myIntent = new Intent(getApplicationContext(), StudentDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("studentId", studentId);
                bundle.putLong("classId", classId);
                myIntent.putExtras(bundle);
                MyBlueTooth.this.startActivity(myIntent);

            }
        }
    }


    /**
     * Sticky, so the last posted BlueTooth event is also delivered when onCreate registers; MAIN
     * mode runs this on the UI thread, where dialogs and startActivity can be used.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueTooth event) {

        // Type 200 closes progressDialog, opens TypeActivity and finishes this screen; type 500
        // only closes the dialog; other values are ignored. mProgressDialog is not touched here.
        if (event.type == 200) {

            dismissProgressDialog();
            Intent intent = new Intent(this, TypeActivity.class);
            startActivity(intent);
            finish();
        } else if (event.type == 500) {
            dismissProgressDialog();
        }

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void initState() {
        // Status bar styling applies from Lollipop on; the dim amount and progressDialog setup
        // below run on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The light status bar flag, available from Marshmallow, draws dark status bar
                // icons over the white bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            // Turns off fitsSystemWindows on the first child of the content view and asks for
            // insets again, so that view is laid out without system-window padding.
            ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                //注意不是都加fitsSystemWindows，根据图片的需要，选择不同的值
                ViewCompat.setFitsSystemWindows(mChildView, false);
                ViewCompat.requestApplyInsets(mChildView);
            }
        }
        getWindow().setDimAmount(3f);
        // Replaces the static progressDialog with one tied to this instance; being cancelable, the
        // user can close it with back.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("请稍后...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(R.style.loading_dialog);

    }

    public void showProgressDialog() {
        // The dialog appears only when NetworkUtil reports an available network; otherwise nothing
        // happens.
        if (NetworkUtil.isNetworkAvailable(this)) {

            progressDialog.show();
        }
    }


    public void dismissProgressDialog() {
        // progressDialog is null until initState runs, so this must not be called earlier.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    private static ProgressDialog mProgressDialog;

    public void showProgressDialog(Activity activity) {
        // Shown only when a network is available and activity is non-null; the dialog itself is
        // built on mContext, not on the argument.
        if (NetworkUtil.isNetworkAvailable(MyBlueTooth.this)) {
            if (activity != null) {
                getWindow().setDimAmount(3f);
                mProgressDialog = new ProgressDialog(mContext);
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setMessage("连接中...");
                mProgressDialog.setIndeterminate(false);
                mProgressDialog.setCancelable(true);
                mProgressDialog.setProgressStyle(R.style.loading_dialog);
                mProgressDialog.show();
            }
        }
    }

    public void dismissDialog() {
        // The null check covers a call before any connect attempt has built the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Holds the activity through a WeakReference so queued messages do not keep it alive;
     * handleMessage only reads the reference.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<MyBlueTooth> mActivity;

        MyHandler(MyBlueTooth activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MyBlueTooth activity = mActivity.get();
        }
    }

    /**
     * Static Runnable that dismisses the static progressDialog when run.
     */
    private static final Runnable sRunnable = new Runnable() {
        public void run() {

            progressDialog.dismiss();
        }
    };


}
