/*
 * Shows and records one student's naked-eye and aided vision results for a screening task, then
 * saves or updates them through RestProxy. When the fragment starts, getInfo loads the stored
 * record and the left and right diopter strings. The record id it stores in
 * BaseApplication.currentEditId later decides whether submitData saves a new record or updates the
 * old one. Values can come from the manual dialogs, sticky EventBus Msg events, a Bluetooth
 * broadcast receiver and FastBLE notifications; every path writes into the same four vision
 * TextViews. The glass-type radio group decides which input cards are visible and which 0/1 flags
 * go with the record.
 */
package com.sydara.vision.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.wj.android.colorcardview.CardView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.ModeChange;
import com.sydara.vision.eventbus.SocketInput;
import com.sydara.vision.eventbus.StartVision;
import com.sydara.vision.model.Msg;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.DeviceTypeActivity;
import com.sydara.vision.ui.StudentDetailActivity;
import com.sydara.vision.ui.StudentDetailOtherActivity;
import com.sydara.vision.ui.dialog.PeripheralTipDialog;
import com.sydara.vision.ui.dialog.QualifiedDialog;
import com.sydara.vision.ui.dialog.RemarkDialog;
import com.sydara.vision.ui.dialog.VisionDialog;
import com.sydara.vision.ui.dialog.VisionSelfDialog;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.response.BaseResponse;
import com.rest.response.QualifiedResponse;
import com.rest.response.StudentInfoResponse;
import com.rest.response.StudentSEQ;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;
import util.ServiceUtil;

/**
 * Lifecycle order matters here. onAttach stores the host activity, which initView, the dialogs and
 * every network callback use. onDestroy undoes the receiver registration made in initView and the
 * EventBus registration made in initData.
 */
public class VisionFragment extends BaseFragment {
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.btn_remark)
    LinearLayout btnRemark;

    /**
     * The os views hold left-eye values and the od views hold right-eye values, as the titles
     * passed to showVisionDialog from their click handlers show. Other classes can write to these
     * two fields because they are public.
     */
    @BindView(R.id.osVision)
    public TextView osVision;

    @BindView(R.id.odVision)
    public TextView odVision;

    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    @BindView(R.id.btn_next)
    TextView btn_next;

    @BindView(R.id.btn_start)
    TextView btn_start;

    @BindView(R.id.rbtn_no_glass)
    RadioButton rbtnNoGlass;

    @BindView(R.id.rbtn_ok_glass)
    RadioButton rbtnOkGlass;

    /**
     * Holds OK lens degrees as whole numbers. Both the Watcher and submitData accept only 25 to
     * 2000 in steps of 25.
     */
    @BindView(R.id.edt_odOk)
    EditText edt_odOk;

    @BindView(R.id.edt_osOk)
    EditText edt_osOk;

    @BindView(R.id.tv_ok_remark)
    TextView tv_ok_remark;

    @BindView(R.id.rbtn_frame_glass)
    RadioButton rbtnFrameGlass;

    @BindView(R.id.rbtn_contact_lenses)
    RadioButton rbtnContactLenses;

    private VisionDialog mVisionDialog;

    private VisionSelfDialog mVisionSelfDialog;

    private RemarkDialog mRemarkDialog;

    private QualifiedDialog mQualifiedDialog;

    @BindView(R.id.odEyesight)
    TextView odEyesight;

    @BindView(R.id.osEsysight)
    TextView osEsysight;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.stuName)
    TextView stuName;

    @BindView(R.id.more)
    ImageView more;

    @BindView(R.id.tv_lastVision)
    TextView tv_lastVision;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Typed as whole numbers. getDiopter divides them by 100, so 150 is sent as 1.5. They are also
     * saved unchanged with the record.
     */
    @BindView(R.id.edt_kuangjia_left)
    EditText edt_kuangjia_left;


    @BindView(R.id.edt_kuangjia_right)
    EditText edt_kuangjia_right;

    @BindView(R.id.edt_yinxing_left)
    EditText edt_yinxing_left;

    @BindView(R.id.edt_yinxing_right)
    EditText edt_yinxing_right;

    @BindView(R.id.container_od)
    CardView container_od;

    @BindView(R.id.container_ok)
    CardView container_ok;

    @BindView(R.id.container_luoyan)
    CardView container_luoyan;

    @BindView(R.id.container_kuangjia)
    CardView container_kuangjia;

    @BindView(R.id.container_yinxing)
    CardView container_yinxing;

    @BindView(R.id.tv_glass_remark)
    TextView tv_glass_remark;

    @BindView(R.id.tv_examiner)
    TextView tv_examiner;

    @BindView(R.id.tvExaminerTime)
    TextView tvExaminerTime;


    private PeripheralTipDialog peripheralTipDialog;
    /**
     * Replaced only when a getInfo response carries non-null data, so an older value survives a
     * response without it. getNearVision reads it to choose a starting value for an empty
     * naked-eye field.
     */
    private StudentInfoResponse.StudentLastTaskInfo studentLastTaskInfo;

    ProgressDialog progressDialog;

    String studentId;

    /**
     * Collects the string chunks of one BLE notification message until the delayed parser in
     * notifyBLE consumes them and clears it.
     */
    private String tempData = "";

    private String taskId;

    private String taskType;
    /**
     * True while no remark is set. When false, submitData skips every vision format check, sends
     * the trimmed remark, and changeBottomSave always shows the active button style.
     */
    private boolean isEmptyRemark = true;
    /**
     * Sent with every save or update. It is "0" until a value is picked in one of the vision
     * dialogs, which sets it to "1"; Bluetooth and Msg values never change it.
     */
    String manual = "0";
    /**
     * The three flags are set only by glassTypeCheck: all are 0 for no glasses, otherwise exactly
     * one is 1. They are sent to the server as "0" or "1" strings.
     */
    int isFrameglass = 0;
    int isContactlenses = 0;
    int isOkglasses = 0;
    /**
     * Set in onAttach and used for every Toast, dialog, service call, receiver call and activity
     * cast. Code that runs before attach would see null.
     */
    Activity activity;
    /**
     * Counts failed notify attempts. It is never reset in this class, so once it passes 2
     * notifyBLE returns at once for the rest of this instance.
     */
    int bleCount = 0;
    Unbinder unbinder;

    /**
     * Keys written here are read back in initData. A type of "0" or "2" later picks which host
     * activity class the callbacks cast to when moving to the next page.
     */
    public static VisionFragment newInstance(String studentId, String taskId, String type) {
        Bundle args = new Bundle();
        args.putString("studentId", studentId);
        args.putString("taskId", taskId);
        args.putString("type", type);
        VisionFragment fragment = new VisionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // 返回该Fragment所要展示的布局
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_vision;
    }

    @Override
    protected void initView() {

        // Relies on activity having been set by onAttach. It must stay paired with
        // unregisterReceiver in onDestroy; unregistering a receiver that was never registered
        // throws.
        activity.registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter());

        // Cannot be cancelled by the user. The save and update observers show it in onSubscribe
        // and dismiss it in onNext or onError.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("数据上传中...");

        // These watchers only toggle the OK-range hint; they never block typing.
        edt_odOk.addTextChangedListener(new Watcher(edt_odOk, 25, 2000));
        edt_osOk.addTextChangedListener(new Watcher(edt_osOk, 25, 2000));

        // When the stored chart_type is 6, the start button replaces the next button. A later
        // ModeChange event can switch the same two buttons again.
        if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 6) {
            btn_next.setVisibility(View.GONE);
            btn_start.setVisibility(View.VISIBLE);
        } else {
            btn_next.setVisibility(View.VISIBLE);
            btn_start.setVisibility(View.GONE);
        }
        // The listener is attached before the no-glass button is checked. Checking it then fires
        // glassTypeCheck once, which sets the first card visibility, the flags and the button
        // style.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> glassTypeCheck(checkedId));
        rbtnNoGlass.setChecked(true);
    }

    @Override
    protected void initData() {
        // initData can run again on the same instance. EventBus throws if an already registered
        // subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        studentId = getArguments().getString("studentId");
        taskId = getArguments().getString("taskId");
        taskType = getArguments().getString("type");
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so coming back from another screen reloads the server record and
        // overwrites any values shown but not yet saved.
        getInfo();
    }

    /**
     * Saves or updates, then moves to the next page on success (isNext is true). currentEditId,
     * filled by getInfo, decides between save and update.
     */
    @OnClick(R.id.btn_next)
    void btn_next() {
        if (TextUtils.isEmpty(BaseApplication.currentEditId)) {
            submitData("save", true);
        } else {
            submitData("update", true);
        }
    }

    @OnClick(R.id.btn_start)
    void btn_start() {
        // When the stored equipment value is 0, a peripheral tip dialog is shown. Otherwise the
        // self-test dialog opens at 4.5, with its flag true only for frame or contact glasses.
        // Either way, the chart command below is still posted.
        if (PreferencesHelper.getInstance().getInt(getActivity(), "equipment") == 0) {
            peripheralTipDialog = PeripheralTipDialog.newInstance();
            peripheralTipDialog.show(getChildFragmentManager(), "peripheralTipDialog");
        } else {
            mVisionSelfDialog = VisionSelfDialog.newInstance(4.5f, daijing1 || daijing2);
            mVisionSelfDialog.show(getChildFragmentManager(), "mVisionSelfDialog");
        }

        // Maps the glass choice to the chart size sent to the socket: 1 with no glasses, 2 frame,
        // 3 contact lenses, 4 OK lenses.
        int chart = 1;
        if (daijing1) {
            chart = 2;
        } else if (daijing2) {
            chart = 3;
        } else if (daijing3) {
            chart = 4;
        }

        // Posted as sticky, so a subscriber that registers after this call still gets the latest
        // SocketInput. The value field is the "right,left" string from getDiopter.
        EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(11).size(chart).mode(PreferencesHelper.getInstance().getInt(getActivity(), "equipment")).value(getDiopter()).chartType(6).build().toString()));

    }

    /**
     * Builds "right,left" diopter text for the socket message. For each eye, the server diopter
     * (as an absolute value) is used first, then the typed value of the selected glass type
     * divided by 100, and "-1" when neither exists. A value that is not numeric makes parseFloat
     * throw, and nothing here catches it.
     */
    private String getDiopter() {
        StringBuilder stringBuilder = new StringBuilder();
        // No-glass case uses only the server values. Example: rightDiopter "-1.25" and leftDiopter
        // "" give "1.25,-1".
        if (rbtnNoGlass.isChecked()) {
            if (rightDiopter.isEmpty()) {
                stringBuilder.append("-1,");
            } else {
                stringBuilder.append(Math.abs(Float.parseFloat(rightDiopter)));
                stringBuilder.append(",");
            }
            if (leftDiopter.isEmpty()) {
                stringBuilder.append("-1");
            } else {
                stringBuilder.append(Math.abs(Float.parseFloat(leftDiopter)));
            }
        } else if (rbtnFrameGlass.isChecked()) {
            // Frame case: a server value wins over the typed one. Example: empty rightDiopter and
            // right entry "150" append "1.5,".
            if (rightDiopter.isEmpty()) {
                if (edt_kuangjia_right.getText().toString().isEmpty()) {
                    stringBuilder.append("-1,");
                } else {
                    stringBuilder.append(Float.parseFloat(edt_kuangjia_right.getText().toString()) / 100f);
                    stringBuilder.append(",");
                }
            } else {
                stringBuilder.append(Math.abs(Float.parseFloat(rightDiopter)));
                stringBuilder.append(",");
            }
            if (leftDiopter.isEmpty()) {
                if (edt_kuangjia_left.getText().toString().isEmpty()) {
                    stringBuilder.append("-1");
                } else {
                    stringBuilder.append(Float.parseFloat(edt_kuangjia_left.getText().toString()) / 100f);
                }
            } else {
                stringBuilder.append(Math.abs(Float.parseFloat(leftDiopter)));
            }

        } else if (rbtnContactLenses.isChecked()) {
            if (rightDiopter.isEmpty()) {
                if (edt_yinxing_right.getText().toString().isEmpty()) {
                    stringBuilder.append("-1,");
                } else {
                    stringBuilder.append(Float.parseFloat(edt_yinxing_right.getText().toString()) / 100f);
                    stringBuilder.append(",");
                }
            } else {
                // Unlike the frame branch, this branch also stores the absolute value back into
                // rightDiopter, so later calls see the sign already removed.
                rightDiopter = "" + Math.abs(Float.parseFloat(rightDiopter));
                stringBuilder.append(Math.abs(Float.parseFloat(rightDiopter)));

                stringBuilder.append(",");
            }
            if (leftDiopter.isEmpty()) {
                if (edt_yinxing_left.getText().toString().isEmpty()) {
                    stringBuilder.append("-1");
                } else {
                    stringBuilder.append(Float.parseFloat(edt_yinxing_left.getText().toString()) / 100f);
                }

            } else {
                stringBuilder.append(Math.abs(Float.parseFloat(leftDiopter)));
            }
        } else if (rbtnOkGlass.isChecked()) {
            // OK-lens case uses the OK degree entries as the typed fallback, also divided by 100:
            // 200 becomes 2.0.
            if (rightDiopter.isEmpty()) {
                if (edt_odOk.getText().toString().isEmpty()) {
                    stringBuilder.append("-1,");
                } else {
                    stringBuilder.append(Float.parseFloat(edt_odOk.getText().toString()) / 100f);
                    stringBuilder.append(",");
                }
            } else {
                rightDiopter = "" + Math.abs(Float.parseFloat(rightDiopter));
                stringBuilder.append(Math.abs(Float.parseFloat(rightDiopter)));

                stringBuilder.append(",");
            }
            if (leftDiopter.isEmpty()) {
                if (edt_osOk.getText().toString().isEmpty()) {
                    stringBuilder.append("-1");
                } else {
                    stringBuilder.append(Float.parseFloat(edt_osOk.getText().toString()) / 100f);
                }

            } else {
                stringBuilder.append(Math.abs(Float.parseFloat(leftDiopter)));
            }

        }
        return stringBuilder.toString();
    }

    @OnClick(R.id.btn_connect_device)
    void btn_connect_device() {
        startActivity(DeviceTypeActivity.class);
    }


    boolean daijing1;
    boolean daijing2;
    boolean daijing3;

    /**
     * Sets the flags, the card visibility and the button style for the chosen glass type. The
     * vision fields are enabled only when the stored mode is 1, and the same rule is applied again
     * on every selection.
     */
    private void glassTypeCheck(int id) {
        setViewClickable(PreferencesHelper.getInstance().getInt(getActivity(), "mode", 1) == 1);
        switch (id) {

            // No glasses: only the naked-eye card and the last-vision line stay visible, and all
            // three flags are cleared.
            case R.id.rbtn_no_glass:
                daijing1 = false;
                daijing2 = false;
                daijing3 = false;
                isContactlenses = 0;
                isFrameglass = 0;
                isOkglasses = 0;
                container_od.setVisibility(View.GONE);
                container_luoyan.setVisibility(View.VISIBLE);
                container_ok.setVisibility(View.GONE);
                tv_lastVision.setVisibility(View.VISIBLE);
                container_kuangjia.setVisibility(View.GONE);
                container_yinxing.setVisibility(View.GONE);
                tv_glass_remark.setVisibility(View.GONE);
                tv_ok_remark.setVisibility(View.GONE);
                changeBottomSave();
                break;
            // Frame glasses show the kuangjia entry card, the aided (od) card and the naked-eye
            // card together.
            case R.id.rbtn_frame_glass:
                tv_ok_remark.setVisibility(View.GONE);
                daijing1 = true;
                daijing2 = false;
                daijing3 = false;
                isContactlenses = 0;
                isFrameglass = 1;
                isOkglasses = 0;
                container_od.setVisibility(View.VISIBLE);
                container_luoyan.setVisibility(View.VISIBLE);
                container_ok.setVisibility(View.GONE);
                tv_lastVision.setVisibility(View.VISIBLE);
                container_kuangjia.setVisibility(View.VISIBLE);
                container_yinxing.setVisibility(View.GONE);
                tv_glass_remark.setVisibility(View.VISIBLE);
                changeBottomSave();
                break;
            // Contact lenses show the yinxing entry card instead of the kuangjia card. Otherwise
            // the layout matches the frame case.
            case R.id.rbtn_contact_lenses:
                tv_ok_remark.setVisibility(View.GONE);
                daijing1 = false;
                daijing2 = true;
                daijing3 = false;
                isContactlenses = 1;
                isFrameglass = 0;
                isOkglasses = 0;
                container_od.setVisibility(View.VISIBLE);
                container_luoyan.setVisibility(View.VISIBLE);
                container_ok.setVisibility(View.GONE);
                tv_lastVision.setVisibility(View.VISIBLE);
                container_yinxing.setVisibility(View.VISIBLE);
                container_kuangjia.setVisibility(View.GONE);
                tv_glass_remark.setVisibility(View.VISIBLE);
                changeBottomSave();
                break;
            // OK lenses hide the naked-eye card and the last-vision line, so only the aided values
            // and the OK degree entries can be filled.
            case R.id.rbtn_ok_glass:
                daijing1 = false;
                daijing2 = false;
                daijing3 = true;
                isContactlenses = 0;
                isFrameglass = 0;
                isOkglasses = 1;
                container_od.setVisibility(View.VISIBLE);
                container_luoyan.setVisibility(View.GONE);
                container_yinxing.setVisibility(View.GONE);
                container_kuangjia.setVisibility(View.GONE);
                tv_glass_remark.setVisibility(View.VISIBLE);
                tv_lastVision.setVisibility(View.GONE);
                container_ok.setVisibility(View.VISIBLE);


                edt_odOk.addTextChangedListener(new Watcher(edt_odOk, 25, 2000));
                edt_osOk.addTextChangedListener(new Watcher(edt_osOk, 25, 2000));
                changeBottomSave();
                break;
        }
    }

    /**
     * Enables or disables all four vision TextViews together. Disabled views do not deliver the
     * clicks that open the vision dialogs.
     */
    void setViewClickable(boolean clickable) {
        this.odVision.setEnabled(clickable);
        this.osVision.setEnabled(clickable);
        this.odEyesight.setEnabled(clickable);
        this.osEsysight.setEnabled(clickable);
    }

    @OnClick(R.id.btn_confirm)
    void btn_confirm() {
        if (TextUtils.isEmpty(BaseApplication.currentEditId)) {
            submitData("save", false);
        } else {
            submitData("update", false);
        }
    }

    /**
     * Checks the form and sends it to the server. dataType "update" uses currentEditId and "save"
     * creates a record; any other value does nothing. isNext decides whether success moves to the
     * next page or finishes the activity.
     */
    private void submitData(String dataType, boolean isNext) {
        // Continues when any vision field, either OK entry or the remark has content. A completely
        // empty form only gets the toast at the end.
        if (!TextUtils.isEmpty(tv_remark.getText().toString()) ||
                !TextUtils.isEmpty(odVision.getText().toString())
                || !TextUtils.isEmpty(osVision.getText().toString())
                || !TextUtils.isEmpty(edt_odOk.getText().toString())
                || !TextUtils.isEmpty(edt_osOk.getText().toString())
                || !TextUtils.isEmpty(odEyesight.getText().toString())
                || !TextUtils.isEmpty(osEsysight.getText().toString())
                || !isEmptyRemark) {

            String newRemark = "";
            // Strict checks run only when no remark is set. With a remark, partial or odd values
            // are sent as they are.
            if (isEmptyRemark) {

                // OK lenses need both aided values; every other choice needs both naked-eye
                // values. One filled eye is not enough.
                if (isOkglasses == 1) {
                    if (TextUtils.isEmpty(osEsysight.getText().toString()) ||
                            TextUtils.isEmpty(odEyesight.getText().toString())
                    ) {
                        Toast.makeText(activity, "请填写戴镜视力或备注", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(odVision.getText().toString())
                            || TextUtils.isEmpty(osVision.getText().toString())) {
                        Toast.makeText(activity, "请填写裸眼视力或备注", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                String Eyesight[] = {odEyesight.getText().toString(), osEsysight.getText().toString(),
                        odVision.getText().toString(), osVision.getText().toString()};
                String OK[] = {edt_odOk.getText().toString(), edt_osOk.getText().toString()};


                // Each non-empty vision value must match the pattern. 4.8 and 5.2 pass; 5.5 and
                // 2.9 fail and stop the submit.
                for (String visionStr : Eyesight) {
                    if (!TextUtils.isEmpty(visionStr) && !visionStr.matches("^([3-4].\\d|5.[0-3])$"))
                    {
                        Toast.makeText(activity, "无法保存,请检查裸眼或戴镜数据格式", Toast.LENGTH_LONG).show();
                        return;
                    }
                }

                // OK degrees must parse as integers in the range 25 to 2000 and be multiples of
                // 25. 150 passes, 130 fails the step test, 2025 fails the range, and "1.5" fails
                // parsing.
                for (String visionStr : OK) {
                    if (!TextUtils.isEmpty(visionStr)) {
                        try {
                            int ok = Integer.parseInt(visionStr);
                            if (ok > 2000 || ok<25 || ok % 25 != 0) {
                                Toast.makeText(activity, "无法保存, OK镜度数只允许在25~2000范围内，且是25的倍数", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (NumberFormatException e) {
                            Toast.makeText(activity, "OK镜数据格式错误, 无法保存", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            } else {
                newRemark = tv_remark.getText().toString().trim();
            }
            // Update sends the same fields as save, plus currentEditId as the record id. slbDevice
            // is read from preferences at submit time.
            if ("update".equals(dataType)) {
                String slbDevice = PreferencesHelper.getInstance().getString(activity, "slbDevice");
                LogUtil.e("slb设备类型----",slbDevice);
                RestProxy.getInstance().updateStudentFirstInfo(BaseApplication.currentEditId, "" + studentId,
                        "" + isFrameglass, "" + isContactlenses,
                        "" + isOkglasses, osVision.getText().toString(),
                        odVision.getText().toString(),
                        osEsysight.getText().toString(),
                        odEyesight.getText().toString(), edt_odOk.getText().toString(),
                        edt_osOk.getText().toString(),
                        edt_kuangjia_right.getText().toString(), edt_kuangjia_left.getText().toString(),
                        edt_yinxing_right.getText().toString(), edt_yinxing_left.getText().toString(),
                        taskId, newRemark, manual, slbDevice
                        , new Observer<QualifiedResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                progressDialog.show();
                            }

                            @Override
                            public void onNext(QualifiedResponse mResponse) {
                                // Drops the response if the fragment is no longer attached, so the
                                // activity casts and dialogs below are not touched after detach.
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                // A true data flag means the server flagged the values. The user
                                // then chooses in showQualifiedDialog, instead of moving on right
                                // away.
                                if (mResponse.data) {
                                    showQualifiedDialog(isNext,"屈光度可能均存在异常,建议重新筛查");
                                } else {
                                    // Next page: the host activity switches its pager to page 1
                                    // for task types "0" and "2", a sticky StartVision(1) event is
                                    // posted, and getInfo reloads this page.
                                    if (isNext) {
                                        if ("0".equals(taskType)) {
                                            ((StudentDetailActivity) activity).setmViewPager(1);
                                        } else if ("2".equals(taskType)) {
                                            ((StudentDetailOtherActivity) activity).setmViewPager(1);
                                        }
                                        EventBus.getDefault().postSticky(new StartVision(1));
                                        getInfo();
                                    } else {
                                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                                        activity.finish();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The progress dialog is dismissed before NetUtil reports the
                                // error, so a failed request never leaves the screen blocked.
                                progressDialog.dismiss();
                                e.printStackTrace();
                                NetUtil.onError(e, activity);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } else if ("save".equals(dataType)) {
                String slbDevice = PreferencesHelper.getInstance().getString(activity, "slbDevice");
                // Same argument order and the same response handling as the update branch, without
                // a record id.
                RestProxy.getInstance().saveStudentFirstInfo("" + studentId,
                        "" + isFrameglass,
                        "" + isContactlenses,
                        "" + isOkglasses,
                        osVision.getText().toString(),
                        odVision.getText().toString(),
                        osEsysight.getText().toString(),
                        odEyesight.getText().toString(),
                        edt_odOk.getText().toString(),
                        edt_osOk.getText().toString(),
                        edt_kuangjia_right.getText().toString(), edt_kuangjia_left.getText().toString(),
                        edt_yinxing_right.getText().toString(), edt_yinxing_left.getText().toString(),
                        taskId, newRemark, manual, slbDevice,
                        new Observer<QualifiedResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                progressDialog.show();
                            }

                            @Override
                            public void onNext(QualifiedResponse mResponse) {
                                if (!isAdded()) {
                                    return;
                                }
                                progressDialog.dismiss();
                                if (mResponse.data) {
                                    showQualifiedDialog(isNext,"屈光度可能均存在异常,建议重新筛查");
                                } else {
                                    if (isNext) {
                                        if ("0".equals(taskType)) {
                                            ((StudentDetailActivity) activity).setmViewPager(1);
                                        } else if ("2".equals(taskType)) {
                                            ((StudentDetailOtherActivity) activity).setmViewPager(1);
                                        }
                                        EventBus.getDefault().postSticky(new StartVision(1));
                                        getInfo();
                                    } else {
                                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                                        activity.finish();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                progressDialog.dismiss();
                                e.printStackTrace();
                                NetUtil.onError(e, activity);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            Toast.makeText(activity, "请填写视力数据或者备注", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts two independent requests. The first fills the form and currentEditId, and the second
     * fills the two diopter strings. Neither waits for the other, so getDiopter sees empty
     * strings, and sends "-1" for those eyes, until the second response arrives.
     */
    public void getInfo() {
        RestProxy.getInstance().getStudentInfoSL("" + studentId,
                taskId, new Observer<StudentInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudentInfoResponse response) {
                        try {


                            // These three checks are separate ifs, not else-ifs. If the server
                            // marks more than one flag, the last matching button checked wins: OK
                            // lenses over frame over contact.
                            if (response.data.isContactlenses.equals("1")) {
                                rbtnContactLenses.setChecked(true);
                                osEsysight.setText(response.data.osEyesight == null ? "" : response.data.osEyesight);
                                odEyesight.setText(response.data.odEyesight == null ? "" : response.data.odEyesight);
                            }
                            if (response.data.isFrameglass.equals("1")) {
                                rbtnFrameGlass.setChecked(true);
                                osEsysight.setText(response.data.osEyesight == null ? "" : response.data.osEyesight);
                                odEyesight.setText(response.data.odEyesight == null ? "" : response.data.odEyesight);
                            }
                            if (response.data.isOkglasses.equals("1")) {
                                rbtnOkGlass.setChecked(true);
                                edt_odOk.setText(response.data.odOk == null ? "" : response.data.odOk);
                                edt_osOk.setText(response.data.osOk == null ? "" : response.data.osOk);
                                osEsysight.setText(response.data.osEyesight == null ? "" : response.data.osEyesight);
                                odEyesight.setText(response.data.odEyesight == null ? "" : response.data.odEyesight);
                            }
                            // Stored globally, so the next submit from this or another screen sees
                            // it. A null or empty id makes btn_next and btn_confirm choose save.
                            BaseApplication.currentEditId = response.data.id;

                            // Null values become empty strings, so a field left blank on the
                            // server also clears any value shown before.
                            osVision.setText(response.data.osVision == null ? "" : response.data.osVision);
                            odVision.setText(response.data.odVision == null ? "" : response.data.odVision);

                            edt_yinxing_left.setText(response.data.osContactlenses == null ? "" : response.data.osContactlenses);
                            edt_yinxing_right.setText(response.data.odContactlenses == null ? "" : response.data.odContactlenses);
                            edt_kuangjia_left.setText(response.data.osFrameglass == null ? "" : response.data.osFrameglass);
                            edt_kuangjia_right.setText(response.data.odFrameglass == null ? "" : response.data.odFrameglass);

                            stuName.setText(String.format("%s  %s", response.data.fullClassName, response.data.studentName));
                            tv_examiner.setText(String.format("检查人:%s", response.data.checker));
                            tvExaminerTime.setText(String.format("检查时间:%s", response.data.checkedTime == null ? "" : response.data.checkedTime));
                            if (response.data.studentLastTaskInfo != null) {
                                studentLastTaskInfo = response.data.studentLastTaskInfo;
                            }

                            // A non-empty server remark marks isEmptyRemark false, which lets
                            // submitData skip the vision checks.
                            if (!TextUtils.isEmpty(response.data.remark)) {
                                tv_remark.setTextColor(ContextCompat.getColor(activity, R.color.lightBlack));
                                tv_remark.setText(response.data.remark);
                                isEmptyRemark = false;
                            } else {
                                tv_remark.setText("");
                                isEmptyRemark = true;
                            }

                            // Shows the last check date and naked-eye values only when
                            // hasLastChecked is 1; any other value clears the line.
                            if (response.data.hasLastChecked == 1) {

                                tv_lastVision.setText(response.data.lastCheckedYear + "年" + response.data.lastCheckedMonth + "月筛查记录:右眼(裸眼):" + response.data.lastOdVision + " 左眼(裸眼):" + response.data.lastOsVision);
                            } else {
                                tv_lastVision.setText("");
                            }
                            // Runs after all fields are filled, so the button style matches the
                            // loaded data.
                            changeBottomSave();
                        } catch (Exception e) {
                            e.printStackTrace();
                            activity.runOnUiThread(() -> {
                                Toast.makeText(activity, "服务器数据异常", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        NetUtil.onError(e, activity);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        RestProxy.getInstance().getStudentSEQ("" + studentId,
                taskId, new Observer<StudentSEQ>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(StudentSEQ response) {
                        // Kept exactly as the server sends them, sign included. getDiopter takes
                        // the absolute value when it builds the socket message.
                        leftDiopter = response.data.lSEQ;
                        rightDiopter = response.data.rSEQ;
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        NetUtil.onError(e, activity);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Each vision field opens the shared dialog with its own title and passes itself as the target
     * for the picked result.
     */
    @OnClick(R.id.osVision)
    void osVision() {
        showVisionDialog("左眼裸眼视力", osVision);
    }

    @OnClick(R.id.odVision)
    void odVision() {
        showVisionDialog("右眼裸眼视力", odVision);
    }

    @OnClick(R.id.osEsysight)
    void osEsysight() {
        showVisionDialog("左眼戴镜视力", osEsysight);
    }

    @OnClick(R.id.odEyesight)
    void odEyesight() {
        showVisionDialog("右眼戴镜视力", odEyesight);
    }

    @OnClick(R.id.btn_remark)
    void btn_remark() {
        showRemarkDialog();
    }

    /**
     * Opens the vision picker that suits the stored mode and writes the chosen value into the
     * given field. Before that it starts SocketService if it is not running, using a foreground
     * start on Android O and later. In both modes a chart command is posted to the socket, and
     * picking a result posts a code-4 message and marks the data as manual.
     */
    private void showVisionDialog(String type, TextView textView) {
        LogUtil.e("服务是否还在---" + ServiceUtil.isServiceExisted(activity, "com.sydara.vision.service.SocketService"));
        if (!ServiceUtil.isServiceExisted(activity, "com.sydara.vision.service.SocketService")) {
            activity.stopService(new Intent(activity, SocketService.class));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(new Intent(activity, SocketService.class));
            } else {
                activity.startService(new Intent(activity, SocketService.class));
            }
        }
        // Self-test dialog path. An empty field starts the dialog at 4.5 and sends the value "5".
        // Otherwise the current value v is sent as (int)(v*10 - 40); for example, 5.0 gives 10. A
        // field holding non-numeric text makes parseFloat throw.
        if (PreferencesHelper.getInstance().getInt(activity, "mode", 1) == 0) {//自助筛查模式弹筛查图
            if (TextUtils.isEmpty(textView.getText().toString())) {
                mVisionSelfDialog = VisionSelfDialog.newInstance(4.5f, daijing1);
                EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(11).chartType(0).value("5").build().toString()));
            } else {
                mVisionSelfDialog = VisionSelfDialog.newInstance(Float.parseFloat(textView.getText().toString()), daijing1);
                EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(11).chartType(0).value("" + (int) (Float.parseFloat(textView.getText().toString()) * 10 - 40)).build().toString()));
            }
            mVisionSelfDialog.show(getChildFragmentManager(), "mVisionSelfDialog");
            mVisionSelfDialog.setmListener(result -> {
                EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(4).build().toString()));
                manual = "1";
                textView.setText(result);
                changeBottomSave();
            });
        } else {
            // Other modes send a fixed value of 90 together with the stored chart_type, and open
            // the list dialog at a value suggested by getNearVision.
            EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(11).value("90").mode(1).chartType(PreferencesHelper.getInstance().getInt(activity, "chart_type", 1)).build().toString()));
            String vision = textView.getText().toString();
            mVisionDialog = VisionDialog.newInstance(type,getNearVision(textView));
            mVisionDialog.show(getChildFragmentManager(), "mVisionDialog");
            mVisionDialog.setmListener(result -> {
                EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(4).build().toString()));
                manual = "1";
                textView.setText(result);
                isDataChange = true;
                changeBottomSave();
            });
        }

    }

    /**
     * The dialog and its listener are created only once. Later calls reshow the same instance,
     * guarded so that it is never added twice.
     */
    private void showRemarkDialog() {
        if (mRemarkDialog == null) {
            mRemarkDialog = RemarkDialog.newInstance(true, false, studentId, taskId);
            mRemarkDialog.show(getChildFragmentManager(), "mRemarkDialog");
            // A non-empty result sets the remark and unlocks a remark-only submit. An empty result
            // restores the grey hint text and sets isEmptyRemark back to true.
            mRemarkDialog.setmListener((result, position) -> {
                if (!UtilString.isEmpty(result)) {
                    isEmptyRemark = false;
                    tv_remark.setTextColor(ContextCompat.getColor(activity, R.color.lightBlack));
                    tv_remark.setText(result);
                    changeBottomSave();
                } else {
                    isEmptyRemark = true;
                    tv_remark.setTextColor(ContextCompat.getColor(activity, R.color.ffd3dcdc));
                    tv_remark.setText("备注：无检测数据必填，否则视为未筛查");
                    changeBottomSave();
                }
                mRemarkDialog.dismiss();
            });
        } else {
            if (!mRemarkDialog.isAdded() && !mRemarkDialog.isShowing()) {
                mRemarkDialog.show(getChildFragmentManager(), "mRemarkDialog");
            }
        }

    }

    /**
     * Shown after a flagged save; the record is already stored at this point. Confirm only closes
     * the dialog so the student can be checked again. Cancel continues as a normal success would.
     */
    private void showQualifiedDialog(boolean isNext,String tv) {
        mQualifiedDialog = QualifiedDialog.newInstance(tv);
        mQualifiedDialog.show(getChildFragmentManager(), "mQualifiedDialog");
        mQualifiedDialog.setmListener(new QualifiedDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                mQualifiedDialog.dismiss();

            }

            @Override
            public void onCancel() {
                // Continuing with isNext matches the success path but does not call getInfo.
                // Without isNext, the activity finishes here without the saved toast.
                if (isNext) {
                    if ("0".equals(taskType)) {
                        ((StudentDetailActivity) activity).setmViewPager(1);
                    } else if ("2".equals(taskType)) {
                        ((StudentDetailOtherActivity) activity).setmViewPager(1);
                    }
                    EventBus.getDefault().postSticky(new StartVision(1));
                    mQualifiedDialog.dismiss();
                } else {
                    activity.finish();
                }

            }
        });

    }

    /**
     * Sticky, so the last mode posted before this fragment registered is applied at registration.
     * Mode 1 shows the next button and enables manual fields; any other mode shows the start
     * button and disables them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(ModeChange mModeChange) {
        if (mModeChange.mode == 1) {
            btn_next.setVisibility(View.VISIBLE);
            btn_start.setVisibility(View.GONE);
            setViewClickable(true);
        } else {
            btn_next.setVisibility(View.GONE);
            btn_start.setVisibility(View.VISIBLE);
            setViewClickable(false);
        }
    }

    /**
     * Only code 99 is handled. value is a comma list whose order is left, then right. For example,
     * size 1 with "4.8,5.0" sets the left naked value to 4.8 and the right to 5.0. Sizes 2 and 3
     * also read aided values from the third and fourth items when present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(Msg msg) {
        if (msg.code == 99) {
            String[] value = msg.value.split(",");
            if (msg.size == 1) {
                osVision.setText(value[0]);
                odVision.setText(value[1]);
            } else if (msg.size == 2) {
                osVision.setText(value[0]);
                odVision.setText(value[1]);
                if (value.length > 2) {
                    osEsysight.setText(value[2]);
                    odEyesight.setText(value[3]);
                }
            } else if (msg.size == 3) {
                osVision.setText(value[0]);
                odVision.setText(value[1]);
                if (value.length > 2) {
                    osEsysight.setText(value[2]);
                    odEyesight.setText(value[3]);
                }
            }else if (msg.size==4){
                osEsysight.setText(value[0]);
                odEyesight.setText(value[1]);
            }
        }
    }

    /**
     * Sends the stored token to the qualification check. On any response it shows the saved toast,
     * then either switches the StudentDetailActivity pager to page 1 and reloads, or finishes the
     * activity.
     */
    private void isQualified(boolean isNext) {
        RestProxy.getInstance().isQualified(PreferencesHelper.getInstance().getString(activity, "token"), new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse response) {
                if (isNext) {
                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                    ((StudentDetailActivity) activity).setmViewPager(1);
                    EventBus.getDefault().postSticky(new StartVision(1));
                    getInfo();
                } else {
                    Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, activity);
            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * Sets the text size to 14sp on phones only; when BaseApplication.isPad is true, the size is
     * left as it is.
     */
    private void setPhoneFont(TextView textView) {
        if (!BaseApplication.isPad) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

    }


    /**
     * Formats bytes as uppercase two-digit hex separated by spaces; {0x0A, (byte)0xFF} gives "0A
     * FF". Masking with 0xFF stops a negative byte from expanding to eight hex digits.
     */
    public String byte2HexStr(byte[] b) {
        StringBuilder sb = new StringBuilder("");
        for (int n = 0; n < b.length; n++) {
            String stmp = Integer.toHexString(b[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
            sb.append(" ");
        }
        return sb.toString().toUpperCase().trim();
    }

    // 注册接收BLE服务广播的动作
    private IntentFilter makeGattUpdateIntentFilter() {
        // Five actions are registered, but onReceive below acts only on the connected and
        // data-available actions; the others arrive and are ignored.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        intentFilter.addAction(BluetoothDevice.ACTION_UUID);
        return intentFilter;
    }

    /**
     * 此处接收数据数据.
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        // Takes readings from ACTION_DATA_AVAILABLE broadcasts. A payload needs at least 9 bytes,
        // and bytes 5 to 8 fill right naked, left naked, right aided and left aided in that order.
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.e("TAG", "Only gatt, just wait");

            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
                Log.e(" ", "RECV DATA");
                byte[] txValue = intent.getByteArrayExtra("com.example.bluetooth.le.EXTRA_DATA");

                // 十进制数字/10 即是视力值，0x00和0x70表示无数据
                if (txValue != null && txValue.length > 8) {
                    // Only devices whose stored name starts with "CM" use this byte layout;
                    // broadcasts from other devices are ignored.
                    if (BaseApplication.strName.startsWith("CM")) {
                        DecimalFormat decimalFormat = new DecimalFormat(".0");
                        // Each accepted byte is divided by 10 and formatted with one decimal
                        // place: byte 50 shows "5.0". A field whose byte is 0x00 or 0x70 keeps its
                        // old text.
                        if (txValue[5] != 0x00 && txValue[5] != 0x70) {
                            float odvisionTemp = (float) txValue[5];
                            odVision.setText(decimalFormat.format(odvisionTemp / 10) + "");
                        }
                        if (txValue[6] != 0x00 && txValue[6] != 0x70) {
                            float osvisionTemp = (float) txValue[6];
                            osVision.setText(decimalFormat.format(osvisionTemp / 10) + "");
                        }
                        if (txValue[7] != 0x00 && txValue[7] != 0x70) {
                            float odeysightTemp = (float) txValue[7];
                            odEyesight.setText(decimalFormat.format(odeysightTemp / 10) + "");
                        }
                        if (txValue[8] != 0x00 && txValue[8] != 0x70) {
                            float osEysightTemp = (float) txValue[8];
                            osEsysight.setText(decimalFormat.format(osEysightTemp / 10) + "");
                        }
                        changeBottomSave();
                    }


                }
            }

        }

    };

    /**
     * Must run before initView, which registers the receiver through this activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Unregisters the receiver registered in initView and the EventBus subscription made in
     * initData, so neither can deliver into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        LogUtil.e("VisionFragment---","onDestroy");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        activity.unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("VisionFragment---","onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("VisionFragment---","onStop");
    }

    /**
     * Resubscribes to BLE notifications only when this page was the last one shown, as recorded by
     * setUserVisibleHint.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (BaseApplication.lastFragment==0){
            notifyBLE("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
        }
    }
    /**
     * Only logs type-4 events. Being sticky, the last BlueTooth event posted is delivered again on
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(BlueTooth mBlueTooth) {
        if (mBlueTooth.type==4){
            Log.e("VisionFragment---","onMessageEvent");
        }
    }
    /**
     * Filled by the StudentSEQ response in getInfo and read by getDiopter. An empty string means
     * no server value, which leads to the typed fallback or "-1".
     */
    String leftDiopter = "";
    String rightDiopter = "";
    /**
     * Subscribes to notifications from the current BLE device. It returns quietly when no device
     * is set or after more than two failures. On each failure it counts the attempt and retries
     * with the second service and characteristic pair, so at most three notify attempts are made
     * per instance.
     */
    private void notifyBLE(String serviceUuid, String characteristicUuid) {
        if (BaseApplication.currentBleDevice == null) {
            return;
        }
        if (bleCount > 2) {
            return;
        }
        BluetoothGatt mBluetoothGatt = BleManager.getInstance().getBluetoothGatt(BaseApplication.currentBleDevice);
        // Asks for a larger MTU before subscribing, so that longer JSON chunks can arrive in fewer
        // notifications.
        mBluetoothGatt.requestMtu(512);
        BleManager.getInstance().notify(
                BaseApplication.currentBleDevice,
                serviceUuid,
                characteristicUuid,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        System.out.println("diopater打开通知操作成功");
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        bleCount++;
                        System.out.println("diopater打开通知操作失败");
                        notifyBLE("0000181C-0000-1000-8000-00805F9B34FB", "0000C101-0000-1000-8000-00805F9B3402");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {

                        // Every chunk is appended first. Each chunk also schedules its own parse
                        // one second later, so chunks arriving within that second are joined
                        // before the first scheduled parse reads tempData.
                        tempData += new String(data);

                        new Handler().postDelayed(() -> {
                            if (data != null) {
                                if (BaseApplication.strName.startsWith("CM")) {
                                    // Shorter packets are dropped. Longer ones use the same byte
                                    // layout and the same 0x00/0x70 skip rule as the broadcast
                                    // receiver.
                                    if (data.length <= 8) {
                                        return;
                                    }
                                    DecimalFormat decimalFormat = new DecimalFormat(".0");
                                    System.out.println("vision   " + (int) data[5]);
                                    if (data[5] != 0x00 && data[5] != 0x70) {
                                        float odvisionTemp = (float) data[5];
                                        odVision.setText(decimalFormat.format(odvisionTemp / 10) + "");
                                    }
                                    if (data[6] != 0x00 && data[6] != 0x70) {
                                        float osvisionTemp = (float) data[6];
                                        osVision.setText(decimalFormat.format(osvisionTemp / 10) + "");
                                    }
                                    if (data[7] != 0x00 && data[7] != 0x70) {
                                        float odeysightTemp = (float) data[7];
                                        odEyesight.setText(decimalFormat.format(odeysightTemp / 10) + "");
                                    }
                                    if (data[8] != 0x00 && data[8] != 0x70) {
                                        float osEysightTemp = (float) data[8];
                                        osEsysight.setText(decimalFormat.format(osEysightTemp / 10) + "");
                                    }
                                    changeBottomSave();
                                } else {
                                    // Parses queued after the buffer was already consumed find it
                                    // empty and stop here.
                                    if (TextUtils.isEmpty(tempData)) {
                                        return;
                                    }
                                    // Removes a trailing "end" marker before parsing. For example,
                                    // {"action":"result",...}end becomes plain JSON.
                                    if (tempData.endsWith("end")) {
                                        tempData = tempData.substring(0, tempData.length() - 3);
                                    }
                                    System.out.println(tempData);
                                    try {
                                        JSONObject obj = new JSONObject(tempData);
                                        // Only messages whose action is "result" fill the fields;
                                        // any other action just clears the buffer.
                                        if (obj.optString("action").equals("result")) {
                                            JSONObject object = (JSONObject) obj.opt("payload");
                                            // A reading of 0 is shown as an empty field rather
                                            // than "0.0".
                                            odVision.setText(object.optDouble("vision_od") == 0 ? "" : object.optDouble("vision_od") + "");

                                            osVision.setText(object.optDouble("vision_os") == 0 ? "" : object.optDouble("vision_os") + "");
                                            odEyesight.setText(object.optDouble("glass_od") == 0 ? "" : object.optDouble("glass_od") + "");
                                            osEsysight.setText(object.optDouble("glass_os") == 0 ? "" : object.optDouble("glass_os") + "");
                                        } else {
                                            tempData = "";
                                            return;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The buffer is cleared after a successful parse and after a
                                    // JSON error too, so a broken message is never joined to the
                                    // next one.
                                    tempData = "";
                                }
                            }

                        }, 1000);
                    }

                });
    }

    /**
     * Records this page as the last one shown and subscribes while it is visible. When hidden, it
     * removes the notify callback for the first characteristic pair on the current device.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e("setUserVisibleHint---",isVisibleToUser+"---VisionFragment---"+getUserVisibleHint());
        if (getUserVisibleHint()){
            BaseApplication.lastFragment=0;
            notifyBLE("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
        }else {
            BleManager.getInstance().removeNotifyCallback(BaseApplication.currentBleDevice,"0000ffe1-0000-1000-8000-00805f9b34fb");
        }
    }

    /**
     * Picks the starting value for the vision picker. A non-empty field returns its own trimmed
     * text. For an empty naked-eye field it uses the last task's value, or otherwise a default
     * chosen by age. A missing age gives 4.3.
     */
    private String getNearVision(TextView tv){
        try {
            if (tv==odVision){
                if (TextUtils.isEmpty(tv.getText().toString().trim())){
                    if (studentLastTaskInfo != null && studentLastTaskInfo.odVision != null) {
                        return studentLastTaskInfo.odVision;
                    } else {
                        if (studentLastTaskInfo != null && !TextUtils.isEmpty(studentLastTaskInfo.age)) {
                            // Age buckets: over 19 gives 4.2, 15 to 19 gives 4.3, 10 to 14 gives
                            // 4.4, 8 and 9 give 4.5, and 1 to 7 give 4.6. An age of 12 therefore
                            // gives 4.4. An age of 0 or below falls through to the field's own
                            // empty text.
                            if (Integer.parseInt(studentLastTaskInfo.age) > 19) {
                                return "4.2";
                            } else if (Integer.parseInt(studentLastTaskInfo.age) > 14) {
                                return "4.3";
                            } else if (Integer.parseInt(studentLastTaskInfo.age) > 9) {
                                return "4.4";
                            } else if (Integer.parseInt(studentLastTaskInfo.age) > 7) {
                                return "4.5";
                            }else if (Integer.parseInt(studentLastTaskInfo.age) > 0) {
                                return "4.6";
                            }
                        } else {
                            return "4.3";
                        }
                    }
                }
            }

            // Same rule for the left eye, using the last task's osVision.
            if (tv==osVision){
                if (TextUtils.isEmpty(tv.getText().toString().trim())){
                    if (studentLastTaskInfo != null && studentLastTaskInfo.osVision != null) {
                        return studentLastTaskInfo.osVision;
                    } else {
                        if (studentLastTaskInfo != null && !TextUtils.isEmpty(studentLastTaskInfo.age)) {
                            if (Integer.parseInt(studentLastTaskInfo.age) > 19) {
                                return "4.2";
                            } else if (Integer.parseInt(studentLastTaskInfo.age) > 14) {
                                return "4.3";
                            } else if (Integer.parseInt(studentLastTaskInfo.age) > 9) {
                                return "4.4";
                            } else if (Integer.parseInt(studentLastTaskInfo.age) > 7) {
                                return "4.5";
                            }else if (Integer.parseInt(studentLastTaskInfo.age) > 0) {
                                return "4.6";
                            }
                        } else {
                            return "4.3";
                        }
                    }
                }
            }
        }catch (Exception e){
            // A non-numeric age makes parseInt throw; the error is reported with a toast and the
            // method falls through to return the field text.
            e.printStackTrace();
            activity.runOnUiThread(() -> {
                Toast.makeText(activity, "服务器数据异常", Toast.LENGTH_SHORT).show();
            });
        }


        // Reached for aided fields, filled fields and ages that match no bucket.
        return tv.getText().toString().trim();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onEventMainThread(Msg msg) {
    }


    /**
     * Set to true by a picked vision dialog result and by a valid OK entry; nothing in this class
     * resets it.
     */
    boolean isDataChange = false;
    /**
     * Checks an OK degree EditText against an inclusive range given by start and end, plus a fixed
     * step of 25. It shows or hides the shared hint below the OK card.
     */
    class Watcher implements TextWatcher {
        EditText etTextView;
        int start, end;//OK镜度数允许的范围，且必须是25的倍数

        public Watcher(EditText etTextView, int start, int end) {
            this.etTextView = etTextView;
            this.start = start;
            this.end = end;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Empty text hides the hint. With the range 25 to 2000, "150" hides it and sets
         * isDataChange, while "130" or "2025" shows it. Text that is not an integer makes parseInt
         * throw.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String str = etTextView.getText().toString().trim();
            if (!UtilString.isEmpty(str)) {
                if (Integer.parseInt(str) >= start && Integer.parseInt(str) <= end && Integer.parseInt(str) % 25 == 0) {
                    isDataChange = true;
                    tv_ok_remark.setVisibility(View.GONE);
                } else {
                    tv_ok_remark.setVisibility(View.VISIBLE);
                }
            } else {
                tv_ok_remark.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Restyles the two bottom buttons to match what submitData would accept. A set remark always
     * gives the active style. With OK lenses, both aided values are needed; otherwise both
     * naked-eye values are needed. Only the look changes: the buttons stay clickable, and
     * submitData repeats its own checks.
     */
    void changeBottomSave() {
        LogUtil.e("是否ok镜---------", isOkglasses + "");
        if (isEmptyRemark) {
            if (isOkglasses == 1) {
                LogUtil.e("是否ok镜odEyesight---------", odEyesight.getText().toString().trim());
                if (!UtilString.isEmpty(odEyesight.getText().toString().trim()) && !UtilString.isEmpty(osEsysight.getText().toString().trim())) {
                    btn_next.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_stroke));
                    btn_next.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                    btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_button));
                    btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    btn_next.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_grey_stroke_25));
                    btn_next.setTextColor(ContextCompat.getColor(activity, R.color.ffd3dcdc));
                    btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_light_blue_button));
                    btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
            } else {
                if (!UtilString.isEmpty(odVision.getText().toString().trim()) && !UtilString.isEmpty(osVision.getText().toString().trim())) {
                    btn_next.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_stroke));
                    btn_next.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                    btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_button));
                    btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    btn_next.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_grey_stroke_25));
                    btn_next.setTextColor(ContextCompat.getColor(activity, R.color.ffd3dcdc));
                    btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_light_blue_button));
                    btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
                }
            }

        } else {
            btn_next.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_stroke));
            btn_next.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
            btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_button));
            btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
        }
    }
}
