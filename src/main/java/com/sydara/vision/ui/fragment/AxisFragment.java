/*
 * Shows and edits one student's eye biometry results for the right (od) and left (os) eye, then
 * saves them to the server. Values come from three places: the server on every start or
 * pull-to-refresh, a sticky EventBus AxisBlueData message, and BLE notifications from an AXL-800
 * or WH-BLE device that are collected in the blueData buffer until a full reading arrives. A
 * reading from either device path is passed to DiopterDataUtil.setAXL800, which fills the twelve
 * fields, and then a sticky Clear event or a delayed reset empties the buffer. Editing, loading or
 * receiving values turns the save button blue, and saving posts every field together with the
 * remark. A true server answer opens a recheck dialog, while any other answer closes the activity.
 */
package com.sydara.vision.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.eventbus.AxisBlueData;
import com.sydara.vision.eventbus.Clear;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.DeviceTypeActivity;
import com.sydara.vision.ui.dialog.QualifiedDialog;
import com.sydara.vision.ui.dialog.RemarkDialog;
import com.sydara.vision.util.DiopterDataUtil;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.ToastUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.response.AxisResponse;
import com.rest.response.QualifiedResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import util.PreferencesHelper;

/**
 * 轴率
 */
public class AxisFragment extends BaseFragment {

    /**
     * Pulling down restarts SocketService and reloads the stored values, and load-more is turned
     * off.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_vision)
    TextView tvVision;
    @BindView(R.id.tv_exa_time)
    TextView tvExaminerTime;
    @BindView(R.id.tv_exa)
    TextView tvExaminer;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    //OD OS EditText
    @BindView(R.id.odAl)
    EditText odAl;
    /**
     * The twelve od/os fields below are filled by the server load and the device readings, are
     * each watched by a Watcher, and are sent one-to-one by requestInterface.
     */
    @BindView(R.id.osAl)
    EditText osAl;
    @BindView(R.id.odVar)
    EditText odVar;
    @BindView(R.id.osVar)
    EditText osVar;
    @BindView(R.id.odK1)
    EditText odK1;
    @BindView(R.id.osK1)
    EditText osK1;
    @BindView(R.id.odK2)
    EditText odK2;
    @BindView(R.id.osK2)
    EditText osK2;
    @BindView(R.id.odAvgk)
    EditText odAvgk;
    @BindView(R.id.osAvgk)
    EditText osAvgk;
    @BindView(R.id.odAlav)
    EditText odAlav;
    @BindView(R.id.osAlav)
    EditText osAlav;

    /**
     * Set in onAttach and used for the dialogs, toasts, colors and finish calls, so none of those
     * can run before the fragment is attached.
     */
    Activity activity;

    Unbinder unbinder;

    /**
     * 传入的taskId
     */
    String taskId;
    /**
     * 传入的StudentId
     */
    String studentId;
    /**
     * 蓝牙监听的data
     */
    String blueData = "";
    /**
     * 蓝牙名称
     */
    String strName = null;
    /**
     * 蓝牙mac
     */
    String strAddress = null;

    /**
     * Created on first use and then reused, so its result listener is registered only once.
     */
    private RemarkDialog mRemarkDialog;
    private QualifiedDialog mQualifiedDialog;
    /**
     * Nothing in this class reads or changes this value.
     */
    String manual = "0";

    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.btn_remark)
    LinearLayout btnRemark;
    @BindView(R.id.btn_connect_device)
    LinearLayout btnConnectDevice;
    @BindView(R.id.tv_bleTest)
    TextView tvBleTest;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.more)
    ImageView more;

    TextView currentView;

    private String Id;
    private String stuSex, stuBirth, studentName;
    private String brand;
    private String software_version;

    /**
     * Because the event is sticky, a reading posted before this fragment registered is still
     * delivered when initData registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AxisBlueData message) {
        // The type check limits this handler to type 11 messages. The odAl check skips the message
        // while the views are not bound, since ButterKnife sets the bound fields to null on
        // unbind.
        if (message.type == 11 && odAl != null) {
            DiopterDataUtil.setAXL800(message.output, odAl, odVar, odK1, odK2, odAvgk, odAlav, osAl, osVar, osK1, osK2, osAvgk, osAlav);
            changeBottomSave();
            // This fragment also subscribes to Clear, so posting Clear(1) empties the BLE buffer.
            // That stops a partly collected device string from mixing with the reading just
            // applied.
            EventBus.getDefault().postSticky(new Clear(1));
        }
    }

    List<String> options1Items = new ArrayList<>();
    OptionsPickerView pvOptions_zhujing;
    OptionsPickerView pvOptions_qiujing;
    List<String> options2Items = new ArrayList<>();
    List<String> options3Items = new ArrayList<>();

    ProgressDialog progressDialog;

    private boolean isCanSave = false, isEmptyRemark = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_axis;
    }

    @Override
    protected void initView() {
        // The dialog cannot be cancelled, so it stays up until requestInterface gets a response or
        // an error.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("数据上传中...");

        // Each Watcher reads its own field and turns the save button blue once that field holds
        // non-blank text.
        odAl.addTextChangedListener(new Watcher(odAl));
        osAl.addTextChangedListener(new Watcher(osAl));
        odVar.addTextChangedListener(new Watcher(odVar));
        osVar.addTextChangedListener(new Watcher(osVar));
        odK1.addTextChangedListener(new Watcher(odK1));
        osK1.addTextChangedListener(new Watcher(osK1));
        odK2.addTextChangedListener(new Watcher(odK2));
        osK2.addTextChangedListener(new Watcher(osK2));
        odAvgk.addTextChangedListener(new Watcher(odAvgk));
        osAvgk.addTextChangedListener(new Watcher(osAvgk));
        odAlav.addTextChangedListener(new Watcher(odAlav));
        osAlav.addTextChangedListener(new Watcher(osAlav));

        refreshLayout.setPrimaryColors(Color.WHITE, 0xFF55B8A9);
        refreshLayout.setEnableLoadMore(false);
        // The socket service is stopped before it is restarted, so the new start begins from a
        // fresh service. The stored values are then fetched again.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mContext.stopService(new Intent(mContext, SocketService.class));
            // From Android 8.0 onward, startForegroundService is the call that may start a service
            // that must run in the foreground. Older versions use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(new Intent(mContext, SocketService.class));
            } else {
                mContext.startService(new Intent(mContext, SocketService.class));
            }
            getEyeVisionByBiology();
            // The refresh indicator closes after one second whether or not the request has
            // finished.
            new Handler().postDelayed(() -> refreshLayout1.finishRefresh(true), 1000);

        });

    }

    /**
     * Both ids go into the arguments bundle, which Android keeps when it recreates the fragment.
     * initData reads them back from there.
     */
    public static AxisFragment newInstance(String studentId, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("studentId", studentId);
        bundle.putString("taskId", taskId);
        AxisFragment axisFragment = new AxisFragment();
        axisFragment.setArguments(bundle);
        return axisFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {

        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initData calls harmless.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // These are copies taken once. The BLE code below reads BaseApplication.strName directly,
        // so it sees later changes of device.
        strName = BaseApplication.strName;
        strAddress = BaseApplication.strAddress;

        studentId = getArguments().getString("studentId");
        taskId = getArguments().getString("taskId");

    }

    @Override
    public void onStart() {
        super.onStart();
        // The values are reloaded on every start, so returning to this page shows what the server
        // currently holds.
        getEyeVisionByBiology();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e("setUserVisibleHint---", isVisibleToUser + "---AxisFragment--" + getUserVisibleHint());
        // Each time the page becomes visible with a BLE device set, the retry count goes back to
        // zero. Notifications are then subscribed again, but only for AXL-800 or WH-BLE names.
        if (isVisibleToUser) {
            if (BaseApplication.currentBleDevice == null) return;
            bleCount = 0;
            LogUtil.e("strName----" + BaseApplication.strName);
            if (BaseApplication.strName.contains("AXL-800") || BaseApplication.strName.contains("WH-BLE")) {
                LogUtil.e("连接蓝牙的" + BaseApplication.strName);
                try {
                    notifyBLE("0003CDD0-0000-1000-8000-00805F9B0131", "0003CDD1-0000-1000-8000-00805F9B0131");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so this fragment can only be attached to an Activity.
        activity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, which the odAl checks in the callbacks
        // rely on.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // This call pairs with the registration in initData.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("AxisFragment---", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("AxisFragment---", "onStop");
    }

    /**
     * 请求获取信息
     */
    public void getEyeVisionByBiology() {
        // The student id is joined to an empty string, so a null id is sent as the text "null" and
        // not as null.
        RestProxy.getInstance().getEyeVisionByBiology("" + studentId, taskId, new Observer<AxisResponse>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AxisResponse response) {
                try {
                    // Each null field from the server becomes empty text, so fields the server
                    // lacks are cleared rather than left with old values.
                    odAl.setText(response.data.odAl == null ? "" : response.data.odAl);
                    osAl.setText(response.data.osAl == null ? "" : response.data.osAl);
                    odVar.setText(response.data.odVar == null ? "" : response.data.odVar);
                    osVar.setText(response.data.osVar == null ? "" : response.data.osVar);
                    odK1.setText(response.data.odK1 == null ? "" : response.data.odK1);
                    osK1.setText(response.data.osK1 == null ? "" : response.data.osK1);
                    odK2.setText(response.data.odK2 == null ? "" : response.data.odK2);
                    osK2.setText(response.data.osK2 == null ? "" : response.data.osK2);
                    odAvgk.setText(response.data.odAvgk == null ? "" : response.data.odAvgk);
                    osAvgk.setText(response.data.osAvgk == null ? "" : response.data.osAvgk);
                    odAlav.setText(response.data.odAlAvgk == null ? "" : response.data.odAlAvgk);
                    osAlav.setText(response.data.osAlAvgk == null ? "" : response.data.osAlAvgk);
                    tvExaminer.setText(String.format("检查人:%s", response.data.checker == null ? "" : response.data.checker));
                    // A null checkedTime is shown as empty text.
                    tvExaminerTime.setText(String.format("检查时间:%s", response.data.checkedTime == null ? "" : response.data.checkedTime));
                    // When the remark is empty, tvRemark keeps whatever text it already shows.
                    if (!TextUtils.isEmpty(response.data.remark)) {
                        tvRemark.setTextColor(ContextCompat.getColor(activity, R.color.lightBlack));
                        tvRemark.setText(response.data.remark);
                        isEmptyRemark = false;
                    } else {
                        isEmptyRemark = false;
                    }
                    // This is called after every successful load, so the save button is
                    // highlighted even when all the fields came back empty.
                    changeBottomSave();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while filling the views, such as a null data object, is
                    // reported as bad server data instead of crashing.
                    activity.runOnUiThread(() -> Toast.makeText(activity, "服务器数据异常", Toast.LENGTH_SHORT).show());
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Network and HTTP errors are passed to NetUtil.onError together with the
                // activity.
                NetUtil.onError(e, activity);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Clear clear) {
        // Only value 1 empties the buffer, and any other value leaves the partial BLE data
        // untouched.
        if (clear.clear == 1) {
            blueData = "";
        }

    }

    TextView stuName;

    private InputStream mmInStream;
    private OutputStream mmOutStream;

    /**
     * 雄博AXL-800蓝牙监听
     */
    private int bleCount = 0;

    /**
     * 连接雄博蓝牙接口
     *
     * @param serviceUuid
     * @param characteristicUuid
     * @throws JSONException
     */
    private void notifyBLE(String serviceUuid, String characteristicUuid) throws JSONException {
        // Without a current device there is nothing to subscribe to.
        if (BaseApplication.currentBleDevice == null) {
            return;
        }
        // Retries stop once bleCount reaches 3. Starting from 0, the subscription is tried at
        // counts 0, 1 and 2, and three failures lead to the disconnect toast.
        if (bleCount >= 3) {
            ToastUtil.showToastCenter(mContext, "蓝牙断开连接，请重新连接");
            return;
        }
        // FastBle subscribes to notifications on the given service and characteristic of the
        // current device and reports every value change through the callback below.
        BleManager.getInstance().notify(
                BaseApplication.currentBleDevice,
                serviceUuid,
                characteristicUuid,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        LogUtil.e("眼轴蓝牙读取---眼轴打开通知操作成功");
                        // Asking for an MTU of 512 lets the device send more bytes in each
                        // notification. Devices whose name contains VisionScreener skip the
                        // request.
                        if (!BaseApplication.strName.contains("VisionScreener")) // 竖屏幕需要
                            BleManager.getInstance().getBluetoothGatt(BaseApplication.currentBleDevice).requestMtu(512);

                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // Each failure raises the count before calling notifyBLE again, which ends
                        // the recursion when the limit check above stops it.
                        bleCount++;
                        ToastUtil.showToastCenter(mContext, "蓝牙重新读取中...");
                        if (BaseApplication.strName.contains("AXL-800") || BaseApplication.strName.contains("WH-BLE")) {
                            try {
                                notifyBLE("0003CDD0-0000-1000-8000-00805F9B0131", "0003CDD1-0000-1000-8000-00805F9B0131");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        LogUtil.e("眼轴蓝牙读取---眼轴打开通知操作失败---" + bleCount);
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                        Log.e("dataChanged---", new String(data));
                        // VisionScreener devices replace the buffer with each packet. All other
                        // devices append to it, because one reading arrives across several
                        // notifications.
                        if (BaseApplication.strName.contains("VisionScreener")) { // 是竖屏幕
                            blueData = new String(data);
                        } else {
                            blueData += new String(data);
                        }

                        if (BaseApplication.strName.contains("AXL-800") || BaseApplication.strName.contains("WH-BLE")) {
                            // A buffer is parsed only while it begins with the right-eye length
                            // prefix. A buffer that starts any other way is never parsed and keeps
                            // growing until a Clear(1) event empties it.
                            if (blueData.startsWith("<OD/R>: AL-") && !UtilString.isEmpty(blueData) && odAl != null) {
                                Log.e("雄博AXL-800蓝牙---", blueData);
                                // The separator is the literal "||". Java's split drops trailing
                                // empty pieces, so twelve separators followed by text give 13
                                // pieces, but a buffer ending in "||" gives fewer.
                                List<String> list = new ArrayList<>(Arrays.asList(blueData.split("\\|\\|")));
                                Log.e("雄博AXL-800蓝牙长度", String.valueOf(list.size()));
                                // With 13 pieces the reading is taken as complete. Any other count
                                // waits for more packets, except the 11-piece case below.
                                if (list.size() == 13) {
                                    LogUtil.e("眼轴长度" + list.size());
                                    DiopterDataUtil.setAXL800(blueData, odAl, odVar, odK1, odK2, odAvgk, odAlav, osAl, osVar, osK1, osK2, osAvgk, osAlav);
                                    changeBottomSave();
                                    // The buffer is emptied one second later instead of at once,
                                    // so packets arriving in that second are added to the finished
                                    // reading and then dropped with it.
                                    new Handler().postDelayed(() -> {
                                        blueData = "";
                                    }, 1000);
                                } else if (list.size() == 11) {
                                    if (!blueData.contains("AST")) {
                                        DiopterDataUtil.setAXL800(blueData, odAl, odVar, odK1, odK2, odAvgk, odAlav, osAl, osVar, osK1, osK2, osAvgk, osAlav);
                                        changeBottomSave();
                                        new Handler().postDelayed(() -> {
                                            blueData = "";
                                        }, 1000);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Opens DeviceTypeActivity through the base class's startActivity helper.
     */
    void btn_connect_device() {
        startActivity(DeviceTypeActivity.class);
    }

    /**
     * Saving is sent when the remark text is non-blank or some values are entered. With no remark
     * and all six length and curvature fields empty, a hint is shown. With no remark and some
     * values entered, the values are saved without a remark.
     */
    void btn_confirm() {
        String remark = tvRemark.getText().toString().trim();
        if (!remark.isEmpty()) {
            requestInterface(remark);
        } else {
            if (TextUtils.isEmpty(odAl.getText().toString()) && TextUtils.isEmpty(osAl.getText().toString()) &&
                    TextUtils.isEmpty(odAvgk.getText().toString()) && TextUtils.isEmpty(osAvgk.getText().toString()) &&
                    TextUtils.isEmpty(odAlav.getText().toString()) && TextUtils.isEmpty(osAlav.getText().toString())) {
                Toast.makeText(activity, "请填写眼轴长,平均曲率,轴率比数据或者备注", Toast.LENGTH_SHORT).show();
            } else {
                requestInterface(remark);
            }
        }
    }

    /**
     * A new dialog is made for every true save result. Confirm only closes the dialog so the
     * values can be checked again, while cancel closes the whole activity.
     */
    private void showQualifiedDialog() {
        mQualifiedDialog = QualifiedDialog.newInstance("屈光与视力不匹配，建议重新检查");
        mQualifiedDialog.show(getChildFragmentManager(), "mQualifiedDialog");
        mQualifiedDialog.setmListener(new QualifiedDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                mQualifiedDialog.dismiss();
            }

            @Override
            public void onCancel() {
                activity.finish();
            }
        });
    }

    void btn_remark() {
        showRemarkDialog();
    }

    private void showRemarkDialog() {
        // The dialog is created once here, and its listener is set only at creation.
        if (mRemarkDialog == null) {
            mRemarkDialog = RemarkDialog.newInstance(true, false, studentId, taskId);
            mRemarkDialog.show(getChildFragmentManager(), "mRemarkDialog");
            // A non-blank remark is shown in dark text. A blank one brings back the light
            // placeholder, and the dialog is closed in both cases.
            mRemarkDialog.setmListener((remark, position) -> {
                if (!UtilString.isEmpty(remark)) {
                    isEmptyRemark = false;
                    tvRemark.setTextColor(ContextCompat.getColor(activity, R.color.lightBlack));
                    tvRemark.setText(remark);
                    changeBottomSave();
                } else {
                    isEmptyRemark = false;
                    tvRemark.setTextColor(ContextCompat.getColor(activity, R.color.ffd3dcdc));
                    tvRemark.setText("备注：无检测数据必填，否则视为未筛查");
                    changeBottomSave();
                }
                mRemarkDialog.dismiss();
            });
        } else {
            // Showing a dialog fragment that is already added throws an exception, so it is shown
            // again only when it is neither added nor visible.
            if (!mRemarkDialog.isAdded() && !mRemarkDialog.isShowing())
                mRemarkDialog.show(getChildFragmentManager(), "mRemarkDialog");

        }
    }

    /**
     * 请求保存接口
     */
    private void requestInterface(String remark) {

        // The device type is read from preferences under the key ygyDevice and sent as deviceName.
        String ygyDeviceName = PreferencesHelper.getInstance().getString(activity, "ygyDevice");
        LogUtil.e("ygy设备类型----", ygyDeviceName);
        Map<String, String> map = new HashMap<>();
        map.put("studentId", studentId + "");
        map.put("odAl", odAl.getText().toString().trim());
        map.put("osAl", osAl.getText().toString().trim());
        map.put("odVar", odVar.getText().toString().trim());
        map.put("osVar", osVar.getText().toString().trim());
        map.put("odK1", odK1.getText().toString().trim());
        map.put("osK1", osK1.getText().toString().trim());
        map.put("odK2", odK2.getText().toString().trim());
        map.put("osK2", osK2.getText().toString().trim());
        map.put("odAvgk", odAvgk.getText().toString().trim());
        map.put("osAvgk", osAvgk.getText().toString().trim());
        // The on-screen field odAlav is sent under odAlAvgk, the same name the server returns when
        // the values are loaded.
        map.put("odAlAvgk", odAlav.getText().toString().trim());
        map.put("osAlAvgk", osAlav.getText().toString().trim());

        map.put("taskId", taskId);
        map.put("remark", remark);
        // The values are tagged with a collectSource of "0", together with the version, id and
        // device fields that follow.
        map.put("collectSource", "0");
        map.put("softwareVersion", software_version);
        map.put("autoRefractorId", Id);
        map.put("deviceName", ygyDeviceName);
        RestProxy.getInstance().addEyeVisionDataByBiology(map, new Observer<QualifiedResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog appears when the request subscribes and is closed in onNext
                // or onError.
                progressDialog.show();
            }

            @Override
            public void onNext(QualifiedResponse response) {
                // Nothing runs once the fragment has left its activity: the dialog's window went
                // with it, and the recheck dialog needs an attached fragment.
                if (!isAdded()) {
                    return;
                }
                progressDialog.dismiss();
                if (response.data) {
                    showQualifiedDialog();
                } else {
                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Unlike onNext, this path does not check whether the fragment is still added
                // before dismissing the dialog.
                progressDialog.dismiss();
                NetUtil.onError(e, activity);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * A tap on any of the twelve fields is routed to requestFocus with that same field.
     */
    @OnClick({R.id.odAl, R.id.osAl, R.id.odVar, R.id.osVar, R.id.odK1, R.id.osK1, R.id.odK2, R.id.osK2, R.id.odAvgk, R.id.osAvgk, R.id.odAlav, R.id.osAlav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.odAl:
                requestFocus(odAl);
                break;
            case R.id.osAl:
                requestFocus(osAl);
                break;
            case R.id.odVar:
                requestFocus(odVar);
                break;
            case R.id.osVar:
                requestFocus(osVar);
                break;
            case R.id.odK1:
                requestFocus(odK1);
                break;
            case R.id.osK1:
                requestFocus(osK1);
                break;
            case R.id.odK2:
                requestFocus(odK2);
                break;
            case R.id.osK2:
                requestFocus(osK2);
                break;
            case R.id.odAvgk:
                requestFocus(odAvgk);
                break;
            case R.id.osAvgk:
                requestFocus(osAvgk);
                break;
            case R.id.odAlav:
                requestFocus(odAlav);
                break;
            case R.id.osAlav:
                requestFocus(osAlav);
                break;
            default:
                break;
        }
    }

    /**
     * 底部保存按钮变色
     */
    void changeBottomSave(){
        // This only switches the button to the blue style. No method in this class sets it back.
        btnConfirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_button));
        btnConfirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * The fields textView, start and end are never read. Only etTextView is used.
     */
    class Watcher implements TextWatcher {
        TextView textView;
        EditText etTextView;

        Watcher(EditText etTextView) {
            this.etTextView = etTextView;
        }

        double start, end;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The check reads the bound field, not the passed Editable, and does nothing when the
            // text is blank, so clearing a field never changes the button.
            if (!UtilString.isEmpty(etTextView.getText().toString().trim())) {
                changeBottomSave();
            }
        }
    }
}
