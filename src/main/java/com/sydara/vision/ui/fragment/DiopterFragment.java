/*
 * Fills a per-student form of od and os Sph, Cyl, Axial, R1/R2 mm and D, AX, ocular and Al values,
 * and uploads it through RestProxy. Values arrive three ways: getInfo loads the saved record;
 * Bluetooth notifications are buffered in receivedData and turned into sticky BlueTooth events
 * whose type code picks a parser in onMessageEvent; and a type 20 event makes getScreenData read a
 * CSV over HTTPS. After most device parses, a sticky Clear event empties the buffer.
 * BaseApplication.currentEditId, set by getInfo, decides whether submitData saves or updates, and
 * isEmptyRemark decides whether empty Sph, Cyl and Axial fields block saving.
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.exception.BleException;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.Clear;
import com.sydara.vision.eventbus.StartVision;
import com.sydara.vision.model.BlueToothDataJson;
import com.sydara.vision.service.SocketService;
import com.sydara.vision.ui.DeviceTypeActivity;
import com.sydara.vision.ui.StudentDetailActivity;
import com.sydara.vision.ui.StudentDetailOtherActivity;
import com.sydara.vision.ui.dialog.QualifiedDialog;
import com.sydara.vision.ui.dialog.RemarkDialog;
import com.sydara.vision.util.BleBlueToothUtils;
import com.sydara.vision.util.DiopterDataUtil;
import com.sydara.vision.util.FastBleLibUtil;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.ToastUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.response.QualifiedResponse;
import com.rest.response.StudentInfoResponse;
import com.rest.util.HttpDigestUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import jz.joyoung.robot.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;
import util.UtilList;

/**
 * Several paths cast the host activity to one of two classes. When the "type" argument is "1" the
 * host must be a StudentDetailActivity, and when it is "3" a StudentDetailOtherActivity. Any other
 * type skips those casts and the osVision/odVision exchange with the host.
 */
public class DiopterFragment extends BaseFragment {
    @BindView(R.id.tv_bleTest)
    TextView tvBleTest;
    @BindView(R.id.odSph)
    EditText odSph;
    @BindView(R.id.osSph)
    EditText osSph;
    @BindView(R.id.odCyl)
    EditText odCyl;
    @BindView(R.id.osCyl)
    EditText osCyl;
    @BindView(R.id.odAxial)
    EditText odAxial;
    @BindView(R.id.osAxial)
    EditText osAxial;
    @BindView(R.id.odR1mm)
    EditText odR1mm;
    @BindView(R.id.odR1d)
    EditText odR1d;
    @BindView(R.id.odR2mm)
    EditText odR2mm;
    @BindView(R.id.odR2d)
    EditText odR2d;
    @BindView(R.id.odAX)
    EditText odAX;
    @BindView(R.id.osR1mm)
    EditText osR1mm;
    @BindView(R.id.osR1d)
    EditText osR1d;
    @BindView(R.id.osR2d)
    EditText osR2d;
    @BindView(R.id.osR2mm)
    EditText osR2mm;
    @BindView(R.id.osAX)
    EditText osAX;
    @BindView(R.id.odOcularMM)
    EditText odOcularMM;
    @BindView(R.id.osOcularMM)
    EditText osOcularMM;
    @BindView(R.id.stuName)
    TextView stuName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.odAl)
    EditText odAl;
    @BindView(R.id.osAl)
    EditText osAl;
    @BindView(R.id.tv_vision)
    TextView tvVision;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    /**
     * Text buffer shared by the notification callback, the delayed dispatch lambdas and the type 8
     * parser. Most device branches append each packet to it. A Clear(1) event or a step of the
     * request/response handshake resets it to empty.
     */
    String receivedData = "";

    String strName = null;
    String strAddress = null;
    Unbinder unbinder;
    String studentId;
    String taskId;
    String taskType;
    /**
     * Sent as the source field of the upload. It starts at "0" and becomes "1" once a picker
     * selection differs from the text the field held. Nothing in this class sets it back to "0".
     */
    String manual = "0";
    @BindView(R.id.tv_examiner)
    TextView tv_examiner;
    @BindView(R.id.tv_examinerTime)
    TextView tvExaminerTime;
    ProgressDialog progressDialog;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.btn_remark)
    LinearLayout btnRemark;

    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.tv_odAxial)
    TextView tvOdAxial;
    @BindView(R.id.tvo_SAxial)
    TextView tvoSAxial;
    @BindView(R.id.tv_od_OcularMM)
    TextView tv_odOcular;
    @BindView(R.id.tv_os_OcularMM)
    TextView tv_osOcular;
    @BindView(R.id.tv_odR1mm)
    TextView tvOdR1mm;
    @BindView(R.id.tv_osR1mm)
    TextView tvOsR1mm;
    @BindView(R.id.tv_odR2mm)
    TextView tvOdR2mm;
    @BindView(R.id.tv_osR2mm)
    TextView tvOsR2mm;
    @BindView(R.id.tv_odR1d)
    TextView tvOdR1d;
    @BindView(R.id.tv_osR1d)
    TextView tvOsR1d;
    @BindView(R.id.tv_odR2d)
    TextView tvOdR2d;
    @BindView(R.id.tv_osR2d)
    TextView tvOsR2d;
    @BindView(R.id.tv_odAX)
    TextView tvOdAX;
    @BindView(R.id.tv_osAX)
    TextView tvOsAX;
    @BindView(R.id.tv_odAl)
    TextView tv_odAL;
    @BindView(R.id.tv_osAl)
    TextView tv_osAL;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private InputStream mmInStream;
    private OutputStream mmOutStream;

    private QualifiedDialog mQualifiedDialog;
    private RemarkDialog mRemarkDialog;
    Activity activity;
    /**
     * Picker wheels filled once by initList. options1Items is the first wheel of the Sph picker,
     * options3Items the first wheel of the Cyl picker, and options2Items is the second wheel of
     * both. A picked text is a first-wheel entry followed by a second-wheel entry.
     */
    List<String> options1Items = new ArrayList<>();
    List<String> options3Items = new ArrayList<>();
    List<String> options2Items = new ArrayList<>();

    /**
     * Field that the next picker selection writes into. The odSph/osSph/odCyl/osCyl helpers set
     * it, and both picker callbacks dereference it, so a picker must not report a selection before
     * one of those helpers has run.
     */
    TextView currentView;
    OptionsPickerView pvOptions_qiujing;
    OptionsPickerView pvOptions_zhujing;
    /**
     * Extra readings filled only from device events (type 110/12 JSON or type 14 text) and sent
     * unchanged by requestInterface. They have no field on screen, and they stay null until such
     * an event arrives.
     */
    private String right_r2_ax;
    private String left_r2_ax;
    private String right_avg_mm;
    private String right_avg_d;
    private String right_kc;
    private String left_avg_mm;
    private String left_avg_d;
    private String left_kc;
    private String pd;
    private String ep_model;
    private String brand;
    private String software_version;
    private String Id;

    private boolean isCanSave = false;
    /**
     * True while no remark is recorded. getInfo and the remark dialog keep it in step with
     * tv_remark. It decides both the button styling and whether submitData demands all six Sph,
     * Cyl and Axial values.
     */
    private boolean isEmptyRemark = true;
    /**
     * Counts failed notify attempts for the current visible period. It is reset to zero each time
     * the page becomes visible with a device connected, and it is only logged.
     */
    private int bleCount = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife binds to the view returned by the base class, so none of the @BindView
        // fields refer to views until this line has run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases ButterKnife's view references. Callbacks that finish after this point must not
        // touch the bound views; the upload callbacks check isAdded before doing so.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_diopter;
    }

    /**
     * Routes a tap on any listed field to focus handling. The two Axial fields use
     * requestFocusKeyBoard and every other listed field uses requestFocus. The Sph and Cyl fields
     * are not in this list.
     */
    @OnClick({R.id.odAX, R.id.odR1d, R.id.odR1mm, R.id.odR2d, R.id.odR2mm
            , R.id.osAX, R.id.odOcularMM, R.id.osOcularMM, R.id.osR1d, R.id.osR1mm, R.id.osR2d, R.id.osR2mm
            , R.id.osAl, R.id.odAl, R.id.odAxial, R.id.osAxial})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.odAX:
                requestFocus(odAX);
                break;
            case R.id.odAl:
                requestFocus(odAl);
                break;
            case R.id.odAxial:
                requestFocusKeyBoard(odAxial);
                break;
            case R.id.osAX:
                requestFocus(osAX);
                break;
            case R.id.odOcularMM:
                requestFocus(odOcularMM);
                break;
            case R.id.odR1d:
                requestFocus(odR1d);
                break;
            case R.id.odR1mm:
                requestFocus(odR1mm);
                break;
            case R.id.odR2d:
                requestFocus(odR2d);
                break;
            case R.id.odR2mm:
                requestFocus(odR2mm);
                break;
            case R.id.osOcularMM:
                requestFocus(osOcularMM);
                break;
            case R.id.osAl:
                requestFocus(osAl);
                break;
            case R.id.osAxial:
                requestFocusKeyBoard(osAxial);
                break;
            case R.id.osR1d:
                requestFocus(osR1d);
                break;
            case R.id.osR1mm:
                requestFocus(osR1mm);
                break;
            case R.id.osR2d:
                requestFocus(osR2d);
                break;
            case R.id.osR2mm:
                requestFocus(osR2mm);
                break;
        }
    }

    @Override
    protected void initView() {
        // The dialog is shown by each upload's onSubscribe and dismissed in onNext or onError.
        // setCancelable(false) keeps the user from dismissing it while a request runs.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("数据上传中...");
        // initList must run before the pickers below are built, because setNPicker is handed these
        // same lists.
        initList();

        // Each Watcher checks one field against an inclusive numeric range and shows the paired
        // warning view when the check fails. For example, 8.5 in odR1mm (range 5 to 10) hides
        // tvOdR1mm, while 12 shows it.
        odR1mm.addTextChangedListener(new Watcher(odR1mm, tvOdR1mm, 5, 10));
        osR1mm.addTextChangedListener(new Watcher(osR1mm, tvOsR1mm, 5, 10));
        odOcularMM.addTextChangedListener(new Watcher(odOcularMM, tv_odOcular, 15, 40));
        osOcularMM.addTextChangedListener(new Watcher(osOcularMM, tv_osOcular, 15, 40));
        odR2mm.addTextChangedListener(new Watcher(odR2mm, tvOdR2mm, 5, 10));
        osR2mm.addTextChangedListener(new Watcher(osR2mm, tvOsR2mm, 5, 10));
        odR1d.addTextChangedListener(new Watcher(odR1d, tvOdR1d, 33.75, 67.5));
        osR1d.addTextChangedListener(new Watcher(osR1d, tvOsR1d, 33.75, 67.5));
        odR2d.addTextChangedListener(new Watcher(odR2d, tvOdR2d, 33.75, 67.5));
        osR2d.addTextChangedListener(new Watcher(osR2d, tvOsR2d, 33.75, 67.5));
        odAX.addTextChangedListener(new Watcher(odAX, tvOdAX, 0, 180));
        osAX.addTextChangedListener(new Watcher(osAX, tvOsAX, 0, 180));
        odAl.addTextChangedListener(new Watcher(odAl, tv_odAL, 0, 10));
        osAl.addTextChangedListener(new Watcher(osAl, tv_osAL, 0, 10));
        // WatcherCyl rewrites any zero Cyl entry as -0.00. WatcherZW accepts Axial text from 0 to
        // 180 and shows the paired warning view otherwise.
        odCyl.addTextChangedListener(new WatcherCyl(odCyl,odCyl));
        osCyl.addTextChangedListener(new WatcherCyl(osCyl,osCyl));
        odAxial.addTextChangedListener(new WatcherZW(odAxial,tvOdAxial));
        osAxial.addTextChangedListener(new WatcherZW(osAxial,tvoSAxial));

        // Cyl picker. Its callback joins the chosen entries of options3Items and options2Items,
        // writes the result into currentView, marks the value as manual when it changed, and
        // restyles the buttons.
        pvOptions_zhujing = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options3Items.get(options1) + options2Items.get(option2);
            // Comparing with the trimmed current text keeps manual at "0" when the user re-picks
            // the value already shown, such as one that came from a device.
            if (!currentView.getText().toString().trim().equals(tx)) {
                manual = "1";
            }
            currentView.setText(tx);
            changeBottomSave();
        }).build();
        pvOptions_zhujing.setNPicker(options3Items, options2Items, null);
        // Sph picker. It works like the Cyl picker, but its first wheel is options1Items.
        pvOptions_qiujing = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1) + options2Items.get(option2);
            if (!currentView.getText().toString().trim().equals(tx)) {
                manual = "1";
            }
            currentView.setText(tx);
            changeBottomSave();
        }).build();
        pvOptions_qiujing.setNPicker(options1Items, options2Items, null);
        refreshLayout.setPrimaryColors(Color.WHITE, 0xff55b8a9);
        refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh restarts SocketService. The service is stopped first so that the start
        // creates a fresh instance. On API 26 and later startForegroundService is used, because
        // plain background service starts are restricted there.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mContext.stopService(new Intent(mContext, SocketService.class));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(new Intent(mContext, SocketService.class));
            } else {
                mContext.startService(new Intent(mContext, SocketService.class));
            }
            // The spinner is closed after a fixed 1000 ms; it does not wait for the service to
            // report anything.
            new Handler().postDelayed(() -> refreshLayout.finishRefresh(true), 1000);
        });
    }

    void btn_connect_device() {
        startActivity(DeviceTypeActivity.class);
    }


    /**
     * Hides the keyboard for odSph, preselects the picker wheels from the field's current text,
     * and shows the Sph picker. currentView is assigned right after show(), which is before the
     * user can make a selection. osSph() does the same for the other field.
     */
    void odSph() {
        hintKeyBoard(odSph);
        showCurrentQiuJingData(odSph.getText().toString().trim());
        pvOptions_qiujing.show();
        currentView = odSph;
    }

    void osSph() {
        hintKeyBoard(osSph);
        showCurrentQiuJingData(osSph.getText().toString().trim());
        pvOptions_qiujing.show();
        currentView = osSph;
    }

    /**
     * Same sequence as odSph(), but for odCyl and the Cyl picker. osCyl() repeats it for osCyl.
     */
    void odCyl() {
        hintKeyBoard(odCyl);
        showCurrentZhuJingData(odCyl.getText().toString().trim());
        pvOptions_zhujing.show();
        currentView = odCyl;
    }

    void osCyl() {
        hintKeyBoard(osCyl);
        showCurrentZhuJingData(osCyl.getText().toString().trim());
        pvOptions_zhujing.show();
        currentView = osCyl;
    }

    /**
     * If the host activity already holds an osVision value, this saves with isNextVision true even
     * when currentEditId is set. Otherwise it saves when currentEditId is empty and updates when
     * it is not, and a successful upload then finishes the activity instead of moving on to
     * vision.
     */
    @OnClick(R.id.btn_confirm)
    void btn_confirm() {
        Log.e("currentEditId===", BaseApplication.currentEditId + "");
        if ("1".equals(taskType)) {
            if (!((StudentDetailActivity) activity).osVision.isEmpty()) {
                submitData("save", true);
                return;
            }
        } else if ("3".equals(taskType)) {
            if (!((StudentDetailOtherActivity) activity).osVision.isEmpty()) {
                submitData("save", true);
                return;
            }
        }
        // currentEditId comes from getInfo. An empty id means no record exists yet, so the data is
        // created with save rather than update.
        if (TextUtils.isEmpty(BaseApplication.currentEditId)) {
            submitData("save", false);
        } else {
            submitData("update", false);

        }

    }


    /**
     * Makes the same save/update choice as the confirm button, but always with isNextVision true.
     * A successful upload therefore switches the host pager to page 0 and posts StartVision
     * instead of finishing.
     */
    @OnClick(R.id.tv_vision)
    void tv_vision() {
        Log.e("currentEditId===", BaseApplication.currentEditId + "");
        if (TextUtils.isEmpty(BaseApplication.currentEditId)) {
            submitData("save", true);
        } else {
            submitData("update", true);
        }

    }

    @Override
    protected void initData() {
        // The guard matters because EventBus throws if the same subscriber registers twice. Both
        // subscribers are sticky, so registering immediately delivers the last posted BlueTooth
        // and Clear events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        strName = BaseApplication.strName;
        strAddress = BaseApplication.strAddress;
        // Arguments come from newInstance. Creating the fragment any other way leaves
        // getArguments() null, and this line then throws.
        studentId = getArguments().getString("studentId");
        taskId = getArguments().getString("taskId");
        taskType = getArguments().getString("type");
    }

    /**
     * Byte accumulator for the branch of onCharacteristicChanged that assembles raw bytes. It
     * starts empty and grows by each packet received.
     */
    byte[] testByte = new byte[0];

    /**
     * Subscribes to one GATT characteristic of BaseApplication.currentBleDevice and handles every
     * notification in onCharacteristicChanged. It returns without subscribing when no device is
     * connected. Every branch decision is made on BaseApplication.strName, so that name must be
     * set whenever a device is.
     */
    private void notifyBLE(String serviceUUID, String characteristicUUID) throws JSONException {
        if (BaseApplication.currentBleDevice == null) {
            return;
        }

        BleManager.getInstance().notify(
                BaseApplication.currentBleDevice,
                serviceUUID,
                characteristicUUID,
                new BleNotifyCallback() {
                    // Running total of characters received. It is logged, and two of the delayed
                    // lambdas reset it to zero.
                    private int length;

                    @Override
                    public void onNotifySuccess() {
                        // 打开通道成功
                        LogUtil.e("蓝牙读取---diopater打开通知操作成功");
                        // Every device name except the one tested next asks for a 512-byte MTU, so
                        // that larger packets fit in one notification. The matched device instead
                        // receives two written commands.
                        if (!BaseApplication.strName.contains("VisionScreener")) {
                            BleManager.getInstance().getBluetoothGatt(BaseApplication.currentBleDevice).requestMtu(512);
                        }
                        if (BaseApplication.strName.contains("VisionScreener")) {
                            String sendDataOne = BlueToothDataJson.getSendDataOne();
                            System.out.println("发送第一条指令---" + sendDataOne);
                            FastBleLibUtil.write(sendDataOne, "00000001-1E3C-FAD4-74E2-97A033F1BFAA", "00000002-1E3C-FAD4-74E2-97A033F1BFAA");
                            // The second command is written 1000 ms after the first and is built
                            // from the student fields that getInfo sets. If getInfo has not
                            // answered yet, those fields are still null when the command is built.
                            new Handler().postDelayed(() -> {
                                String sendData = BlueToothDataJson.getSendData(studentId, studentName, stuSex, stuBirth);
                                System.out.println("发送第2条指令" + sendData);
                                FastBleLibUtil.writeTwo(sendData, "00000001-1E3C-FAD4-74E2-97A033F1BFAA", "00000002-1E3C-FAD4-74E2-97A033F1BFAA");
                            }, 1000);
                        }
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        // A failure only increments the counter and shows a toast; no retry is
                        // made here.
                        bleCount++;
                        ToastUtil.showToastCenter(mContext, "蓝牙读取数据失败");
                        LogUtil.e("蓝牙读取---diopater打开通知操作失败---" + bleCount);
                    }

                    //蓝牙连接成功后 获取数据
                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // new String(data) decodes with the platform default charset.
                        String str = new String(data);
                        length = length + str.length();
                        Log.e("dataChanged---", str);
                        Log.e("strName---", BaseApplication.strName);
                        // Buffer handling depends on the device name. One branch keeps only the
                        // latest packet, one assembles raw bytes in testByte, and all others
                        // append the packet's text to receivedData.
                        if (BaseApplication.strName.contains("VisionScreener")) {
                            receivedData = new String(data);
                        } else if (BaseApplication.strName.contains("BLECMN")) {
                            testByte = UtilString.addBytes(testByte, data);
                            String sim = testByte.length + "";
                            Log.e("字节长度", "******:" + sim);
                            // Parsing happens only when the assembled bytes total exactly 160.
                            // DiopterDataUtil.setCVSX is handed the six Sph, Cyl and Axial fields,
                            // and the first two items of its list are copied to the host
                            // activity's osVision and odVision.
                            if (testByte.length == 160) {
                                List<String> dataList = DiopterDataUtil.setCVSX(testByte, odSph, odCyl, odAxial, osSph, osCyl, osAxial);
                                if (!dataList.isEmpty()) {
                                    // taskType "1" or "3" picks the host activity class that
                                    // receives the two values; any other type keeps them only in
                                    // the returned list.
                                    if ("1".equals(taskType)) {
                                        ((StudentDetailActivity) activity).osVision = dataList.get(0);
                                        ((StudentDetailActivity) activity).odVision = dataList.get(1);
                                    } else if ("3".equals(taskType)) {
                                        ((StudentDetailOtherActivity) activity).osVision = dataList.get(0);
                                        ((StudentDetailOtherActivity) activity).odVision = dataList.get(1);
                                    }
                                }

                            }
                        } else {
                            receivedData += new String(data);
                        }

                        // These checks run on the whole buffer after every packet. A sticky event
                        // is therefore posted as soon as all required markers are present, and
                        // until then later packets keep appending.
                        if (BaseApplication.strName.contains("SW800") && receivedData.contains("SW-800")
                                && receivedData.contains("EyeType")) {
                            EventBus.getDefault().postSticky(new BlueTooth(receivedData, 30));
                        }

                        // From here, the first device-name branch that matches decides when the
                        // buffer is forwarded. The delays give further packets time to append,
                        // because each lambda reads the receivedData field when it runs, not when
                        // it was posted.
                        if (BaseApplication.strName.contains("RMK150")) {
                            if (receivedData.startsWith("S No=") && receivedData.endsWith("E")) {
                                Log.e("RMK150蓝牙---", "" + receivedData);
                                EventBus.getDefault().postSticky(new BlueTooth(receivedData, 9));
                            }
                        } else if (BaseApplication.strName.contains("BT578_BLE") && receivedData.contains(" SCHOOL:")) {
                            Log.e("BT578_BLE蓝牙---", "" + receivedData);
                            new Handler().postDelayed(() -> EventBus.getDefault().postSticky(new BlueTooth(receivedData, 14)), 700);
                        } else if ("BT-AR-1".equals(BaseApplication.strName) && receivedData.contains("IDNIDEK/AR-1")) {
                            Log.e("尼德克BT-AR-1蓝牙---", "" + receivedData);
                            new Handler().postDelayed(() -> EventBus.getDefault().postSticky(new BlueTooth(receivedData, 10)), 500);
                        } else if ("BT-AR-1".equals(BaseApplication.strName) && receivedData.contains("IDNIDEK/ARK-1")) {
                            Log.e("尼德克BT-ARK-1蓝牙---", "" + receivedData);
                            new Handler().postDelayed(() -> EventBus.getDefault().postSticky(new BlueTooth(receivedData, 10)), 500);
                        } else if ("WSRMK8000-001".equals(BaseApplication.strName) && receivedData.contains("software_version")) {
                            // This branch posts type 12, which onMessageEvent parses as JSON
                            // together with type 110.
                            new Handler().postDelayed(() -> {
                                Log.e("WSRMK8000蓝牙---", "" + receivedData);
                                Log.e("dataChanged字节---", "" + length);
                                length = 0;
                                EventBus.getDefault().postSticky(new BlueTooth(receivedData, 12));
                            }, 200);
                        } else if (BaseApplication.strName.contains("RKOB")) {
                            // This branch only logs after 200 ms and posts no event.
                            new Handler().postDelayed(() -> {
                                Log.e("RKOB", receivedData);
                                Log.e("dataChanged字节---", "" + length);
                                length = 0;
                            }, 200);
                        } else {
                            // Fallback branch: one second after each packet, the current buffer is
                            // classified. Each packet schedules its own lambda, so one buffer can
                            // be classified several times until a Clear event empties it.
                            new Handler().postDelayed(() -> {
                                if (!TextUtils.isEmpty(receivedData)) {
                                    Log.e("CharaChanged---", receivedData);

                                    // JSON payloads become type 110. For the device name checked
                                    // next, that happens only when the text of its OS array is not
                                    // empty by UtilString.isEmpty.
                                    if (BleBlueToothUtils.getJSONType(receivedData)) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(receivedData);
                                            if (BaseApplication.strName.contains("VisionScreener")) {
                                                if (!UtilString.isEmpty(jsonObject.getJSONArray("OS").toString())) {
                                                    EventBus.getDefault().postSticky(new BlueTooth(receivedData, 110));
                                                }

                                            } else {
                                                EventBus.getDefault().postSticky(new BlueTooth(receivedData, 110));
                                            }


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // Non-JSON text is classified by fixed markers in this
                                        // order, and the first match wins: types 5, 6, 13, 7 and
                                        // 8, then the three handshake cases, then type 1.
                                        if (receivedData.contains("NIDEK")) {
                                            EventBus.getDefault().postSticky(new BlueTooth(receivedData, 5));
                                        } else if (receivedData.contains("A\rR") || receivedData.contains("A\rL")) {
                                            EventBus.getDefault().postSticky(new BlueTooth(receivedData, 6));

                                        } else if (receivedData.contains("KR-800")) {
                                            EventBus.getDefault().postSticky(new BlueTooth(receivedData, 13));
                                        } else if (receivedData.startsWith("<")) {
                                            EventBus.getDefault().postSticky(new BlueTooth(receivedData, 7));
                                        } else if (receivedData.contains("SCHOOL:")) {
                                            EventBus.getDefault().postSticky(new BlueTooth(receivedData, 8));
                                        } else if (receivedData.equals("#!<DATY00#!>")) {
                                            receivedData = "";
                                            FastBleLibUtil.write("#!<REFR01#!>", "0000ffe0-0000-1000-8000-00805f9b34fb"
                                                    , "0000ffe1-0000-1000-8000-00805F9B34FB");

                                        } else if (receivedData.startsWith("#!<REFR") && receivedData.endsWith("#!>")) {
                                            try {
                                                // The reply is read at fixed positions: characters
                                                // 26–31, 32–37 and 38–40 become odSph, odCyl and
                                                // odAxial. A shorter reply throws inside the try,
                                                // the fields keep their text, and the next request
                                                // is still written.
                                                String rightOne = receivedData.substring(26, 32);
                                                String rightTwo = receivedData.substring(32, 38);
                                                String rightThree = receivedData.substring(38, 41);
                                                odSph.setText(rightOne);
                                                odCyl.setText(rightTwo);
                                                odAxial.setText(rightThree);
                                            } catch (Exception e) {


                                            }

                                            // The buffer is emptied before the second request is
                                            // written, so that its answer is not appended to this
                                            // reply.
                                            receivedData = "";
                                            FastBleLibUtil.write("#!<REFL01#!>", "0000ffe0-0000-1000-8000-00805f9b34fb"
                                                    , "0000ffe1-0000-1000-8000-00805F9B34FB");

                                        } else if (receivedData.startsWith("#!<REFL") && receivedData.endsWith("#!>")) {
                                            try {
                                                // Reads the same fixed positions as the first reply,
                                                // into the os fields. This is the last step of the
                                                // handshake, so afterwards only the buffer is
                                                // cleared.
                                                String leftOne = receivedData.substring(26, 32);
                                                String leftTwo = receivedData.substring(32, 38);
                                                String leftThree = receivedData.substring(38, 41);
                                                osSph.setText(leftOne);
                                                osCyl.setText(leftTwo);
                                                osAxial.setText(leftThree);


                                            } catch (Exception e) {

                                            }
                                            receivedData = "";

                                        } else if (receivedData.startsWith("S No=")) {
                                            EventBus.getDefault().postSticky(new BlueTooth(receivedData, 1));
                                        }
                                    }
                                }
                            }, 1000);
                        }

                    }
                });
    }

    private String studentName;

    /**
     * Stores the three values under the keys initData reads. A type of "1" or "3" picks which host
     * activity class is cast later.
     */
    public static DiopterFragment newInstance(String id, String taskId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("studentId", id);
        bundle.putString("taskId", taskId);
        bundle.putString("type", type);
        DiopterFragment fragment = new DiopterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * 获取屈光仪数据
     *
     * @param address 本地地址
     */
    void getScreenData(String address) {
        // The progress dialog opened here is closed in the success lambda, in onFail, and in the
        // catch below.
        try {
            showProgressDialog();
            String url = "https://" + address + "/db/SpotResultsExtended.csv";
            HttpDigestUtils httpDigestUtils = new HttpDigestUtils(getContext());
            httpDigestUtils.setOnCallback(new HttpDigestUtils.CallBackResponse() {
                @Override
                public void onSuccess(String response) {
                    // The response may arrive after the fragment is detached. In that case
                    // getActivity() is null and nothing is touched.
                    if (getActivity() == null) {
                        return;
                    }
                    String[] responses = response.split("\n");
                    // Row 0 holds the column names and row 1 the values. Fewer than two rows means
                    // there is no result row, so only a toast is shown.
                    if (responses.length < 2) {
                        Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                            ToastUtil.showToast(getContext(), "请先进行屈光筛查");
                            dismissProgressDialog();
                        });
                        return;

                    }

                    Map<String, String> map = new HashMap<>();
                    //分隔表格数据：需要注意此处并非一般的逗号分隔，需要识别字符串中的逗号-除在第一行和第二行第一个外，不需要识别引号中的逗号
                    String[] linKeys = responses[0].split(",");
                    // The lookahead splits only on commas followed by an even number of quotes,
                    // that is, on commas outside quoted text. For example, 1,"a,b",3 gives 1,
                    // "a,b" and 3. The limit of -1 keeps trailing empty fields, so 1,2, gives
                    // three values.
                    String[] linValues = responses[1].split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
                    //将每个数据和对应的Key的添加到Map里面
                    for (int i = 0; i <= linKeys.length - 1; i++) {
                        // Keys and values are paired by column index, so each header position
                        // needs a value at the same position in row 1.
                        map.put(linKeys[i], linValues[i]);
                    }

                    // %+.2f always prints a sign and two decimals: -1.5 becomes -1.50 and 0.75
                    // becomes +0.75. The column lookups must match the header text exactly, and a
                    // missing column makes requireNonNull throw inside this lambda.
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        //遍历存在的Key，如果需要其他字段可自行添加，但需要注意表格里面的字符串是由引号包含的，需要加上引号或者将引号replace掉。
                        odSph.setText(String.format("%+.2f", Float.valueOf(Objects.requireNonNull(map.get("格式化右眼 DS")))));
                        osSph.setText(String.format("%+.2f", Float.valueOf(Objects.requireNonNull(map.get("格式化左眼 DS")))));
                        odCyl.setText(String.format("%+.2f", Float.valueOf(Objects.requireNonNull(map.get("格式化右眼 DC")))));
                        osCyl.setText(String.format("%+.2f", Float.valueOf(Objects.requireNonNull(map.get("格式化左眼 DC")))));
                        // An empty axis is shown as 0. Otherwise @ and ° are stripped, so @90°
                        // becomes 90.
                        if (TextUtils.isEmpty(map.get("格式化右眼散光轴"))) {
                            odAxial.setText("0");
                        } else {
                            odAxial.setText(Objects.requireNonNull(map.get("格式化右眼散光轴")).replace("@", "").replace("°", ""));
                        }

                        if (TextUtils.isEmpty(map.get("格式化左眼散光轴"))) {
                            osAxial.setText("0");
                        } else {
                            osAxial.setText(Objects.requireNonNull(map.get("格式化左眼散光轴")).replace("@", "").replace("°", ""));


                        }


                        dismissProgressDialog();
                    });
                }

                @Override
                public void onFail() {
                    // On failure the dialog is closed without any message.
                    if (getActivity() == null) {
                        return;
                    }
                    Objects.requireNonNull(getActivity()).runOnUiThread(() -> dismissProgressDialog());
                }
            });
            // The request runs through HttpDigestUtils. Only an exception thrown while starting it
            // reaches the catch below.
            httpDigestUtils.getScreenData(url);
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to this fragment reloads the saved record and replaces
        // the values shown with the server's values.
        getInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        int lastFragment = BaseApplication.lastFragment;
    }

    /**
     * When the page becomes visible with a device connected, this subscribes to the characteristic
     * that matches the device name. Names are tested in a fixed order and the first substring
     * match wins. A name that matches none of them subscribes to nothing. Each service and
     * characteristic pair is passed to notifyBLE exactly as written.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.e("setUserVisibleHint---", isVisibleToUser + "---DiopterFragment---" + getUserVisibleHint());
        if (isVisibleToUser) {
            // Records this page as the last one shown, even when no device is connected.
            BaseApplication.lastFragment = 1;
            if (BaseApplication.currentBleDevice == null) {
                return;
            }
            // Failure counting restarts with each new visible period.
            bleCount = 0;
            LogUtil.e("strName----" + BaseApplication.strName);
            if (BaseApplication.strName.contains("SW800")) {
                try {
                    notifyBLE("0000180d-0000-1000-8000-00805f9b34fb", "00002a39-0000-1000-8000-00805f9b34fb");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (BaseApplication.strName.contains("VisionScreener")) {
                try {
                    notifyBLE("00000001-1E3C-FAD4-74E2-97A033F1BFAA", "00000002-1E3C-FAD4-74E2-97A033F1BFAA");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (BaseApplication.strName.contains("WH-BLE") || BaseApplication.strName.contains("WSRMK8000-001")) {
                try {
                    notifyBLE("0003CDD0-0000-1000-8000-00805F9B0131", "0003CDD1-0000-1000-8000-00805F9B0131");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (BaseApplication.strName.contains("FA-6500")) {
                try {
                    notifyBLE("0000FFF0-0000-1000-8000-00805F9B34FB", "0000FFF1-0000-1000-8000-00805F9B34FB");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (BaseApplication.strName.contains("BLECMN")) {
                try {
                    notifyBLE("0000fff2-0000-1000-8000-00805f9b34fb", "00009997-0000-1000-8000-00805f9b34fb");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (BaseApplication.strName.contains("AXL-800")) {
                try {
                    notifyBLE("0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (BaseApplication.strName.contains("RKOB")) {
                try {
                    notifyBLE("FFF1", "FF11");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override

    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is stored as the Activity used for dialogs, toasts, colors and casts.
        // onAttach runs before the view is created, so the field is already set when initView
        // builds the progress dialog.
        activity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initData. After this call, no BlueTooth or Clear
        // events reach this instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.e("DiopterFragment---", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.e("DiopterFragment---", "onStop");
    }

    private String stuBirth;
    private String stuSex;

    /**
     * Loads the saved record for studentId and taskId and fills every form field from it, showing
     * null values as empty text. It also sets currentEditId, which later decides save versus
     * update, and the name, sex and birth used by the device command.
     */
    public void getInfo() {
        RestProxy.getInstance().getStudentInfoQG(studentId + "", taskId, new Observer<StudentInfoResponse>() {


            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(StudentInfoResponse studentInfoResponse) {
                try {
                    // Set first, so the save/update choice reflects this record even if a later
                    // line throws.
                    BaseApplication.currentEditId = studentInfoResponse.data.id;
                    // Each setText also runs the field's watcher. A loaded Cyl of 0 is therefore
                    // shown as -0.00, and out-of-range values show their warnings right away.
                    odSph.setText(studentInfoResponse.data.dpOdSph == null ? "" :
                            studentInfoResponse.data.dpOdSph);
                    odCyl.setText(studentInfoResponse.data.dpOdCyl == null ? "" :
                            studentInfoResponse.data.dpOdCyl);
                    odAxial.setText(studentInfoResponse.data.dpOdAxial == null ? "" :
                            studentInfoResponse.data.dpOdAxial);
                    osSph.setText(studentInfoResponse.data.dpOsSph == null ? "" :
                            studentInfoResponse.data.dpOsSph);
                    osCyl.setText(studentInfoResponse.data.dpOsCyl == null ? "" :
                            studentInfoResponse.data.dpOsCyl);
                    osAxial.setText(studentInfoResponse.data.dpOsAxial == null ? "" :
                            studentInfoResponse.data.dpOsAxial);


                    odR1mm.setText(studentInfoResponse.data.orbRightR1Mm == null ? "" :
                            studentInfoResponse.data.orbRightR1Mm);
                    odR2mm.setText(studentInfoResponse.data.orbRightR2Mm == null ? "" :
                            studentInfoResponse.data.orbRightR2Mm);
                    odR1d.setText(studentInfoResponse.data.orbRightR1D == null ? "" :
                            studentInfoResponse.data.orbRightR1D);
                    odR2d.setText(studentInfoResponse.data.orbRightR2D == null ? "" :
                            studentInfoResponse.data.orbRightR2D);
                    odAX.setText(studentInfoResponse.data.orbRightR1Ax == null ? "" :
                            studentInfoResponse.data.orbRightR1Ax);


                    osR1mm.setText(studentInfoResponse.data.orbLeftR1Mm == null ? "" :
                            studentInfoResponse.data.orbLeftR1Mm);
                    osR2mm.setText(studentInfoResponse.data.orbLeftR2Mm == null ? "" :
                            studentInfoResponse.data.orbLeftR2Mm);
                    osR1d.setText(studentInfoResponse.data.orbLeftR1D == null ? "" :
                            studentInfoResponse.data.orbLeftR1D);
                    osR2d.setText(studentInfoResponse.data.orbLeftR2D == null ? "" :
                            studentInfoResponse.data.orbLeftR2D);
                    osAX.setText(studentInfoResponse.data.orbLeftR1Ax == null ? "" :
                            studentInfoResponse.data.orbLeftR1Ax);

                    odOcularMM.setText(studentInfoResponse.data.od_ocular_axis == null ? "" :
                            studentInfoResponse.data.od_ocular_axis);
                    osOcularMM.setText(studentInfoResponse.data.os_ocular_axis == null ? "" :
                            studentInfoResponse.data.os_ocular_axis);

                    odAl.setText(studentInfoResponse.data.os_al_cr == null ? "" :
                            studentInfoResponse.data.os_al_cr);
                    osAl.setText(studentInfoResponse.data.od_al_cr == null ? "" :
                            studentInfoResponse.data.od_al_cr);

                    stuName.setText(String.format("%s  %s", studentInfoResponse.data.fullClassName, studentInfoResponse.data.studentName));
                    // Name, sex and birth are kept for the second command that notifyBLE writes to
                    // the device.
                    studentName = studentInfoResponse.data.studentName;
                    stuSex = studentInfoResponse.data.sex;
                    stuBirth = studentInfoResponse.data.birth;
                    tv_examiner.setText(String.format("检查人:%s", studentInfoResponse.data.checker));
                    tvExaminerTime.setText(String.format("检查时间:%s", studentInfoResponse.data.checkedTime == null ? "" : studentInfoResponse.data.checkedTime));
                    // An empty remark keeps isEmptyRemark true, so saving then requires all six
                    // Sph, Cyl and Axial values.
                    if (!TextUtils.isEmpty(studentInfoResponse.data.remark)) {
                        tv_remark.setTextColor(ContextCompat.getColor(activity, R.color.lightBlack));
                        tv_remark.setText(studentInfoResponse.data.remark);
                        isEmptyRemark = false;
                    } else {
                        tv_remark.setText("");
                        isEmptyRemark = true;
                    }
                    // Button styling is recomputed only after all fields and the remark are in
                    // place.
                    changeBottomSave();

                } catch (Exception e) {
                    // Any exception while filling, such as a null data object, only shows a toast.
                    // Fields set before the exception keep their new values.
                    e.printStackTrace();
                    activity.runOnUiThread(() -> {
                        Toast.makeText(activity, "服务器数据异常", Toast.LENGTH_SHORT).show();
                    });

                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Network errors are passed to NetUtil.onError; the form keeps what it shows.
                NetUtil.onError(e, activity);
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Parses a BlueTooth event on the main thread according to its type code and writes the values
     * into the fields. Because it is sticky, it also receives the last posted event when this
     * instance registers. Most branches then post Clear(1) to empty receivedData. Types 2, 4, 5,
     * 20 and 25 do not, and type 30 does so only when it read a result.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueTooth blueTooth) {

        if (blueTooth.type == 110 || blueTooth.type == 12) {
            Log.e("onMessageEvent11======", blueTooth.output);
            try {
                // One device name is parsed by the BlueToothDataJson helpers. Every other 110 or
                // 12 payload is read as a flat JSON object.
                if (BaseApplication.strName.contains("VisionScreener")) {
                    osSph.setText(BlueToothDataJson.showReceiveDataDSOS(blueTooth.output));
                    osCyl.setText(BlueToothDataJson.showReceiveDataDCOS(blueTooth.output));
                    osAxial.setText(BlueToothDataJson.showReceiveDataAxisOS(blueTooth.output));
                    odSph.setText(BlueToothDataJson.showReceiveDataDSOD(blueTooth.output));
                    odCyl.setText(BlueToothDataJson.showReceiveDataDCOD(blueTooth.output));
                    odAxial.setText(BlueToothDataJson.showReceiveDataAxisOD(blueTooth.output));
                } else {
                    JSONObject jsonObject = new JSONObject(blueTooth.output);
                    // optString returns an empty string for a missing key, so an absent reading
                    // clears its field instead of throwing.
                    String right_s_avg = jsonObject.optString("right_s_avg");
                    String right_c_avg = jsonObject.optString("right_c_avg");
                    String right_a_avg = jsonObject.optString("right_a_avg");
                    String left_s_avg = jsonObject.optString("left_s_avg");
                    String left_c_avg = jsonObject.optString("left_c_avg");
                    String left_a_avg = jsonObject.optString("left_a_avg");
                    String right_r1_mm = jsonObject.optString("right_r1_mm");
                    String right_r1_d = jsonObject.optString("right_r1_d");
                    String right_r1_ax = jsonObject.optString("right_r1_ax");
                    String right_r2_d = jsonObject.optString("right_r2_d");
                    String right_r2_mm = jsonObject.optString("right_r2_mm");
                    String left_r1_mm = jsonObject.optString("left_r1_mm");
                    String left_r1_d = jsonObject.optString("left_r1_d");
                    String left_r1_ax = jsonObject.optString("left_r1_ax");
                    String left_r2_d = jsonObject.optString("left_r2_d");
                    String left_r2_mm = jsonObject.optString("left_r2_mm");
                    // These readings have no field on screen; they are kept for requestInterface
                    // to upload.
                    right_r2_ax = jsonObject.optString("right_r2_ax");
                    right_avg_mm = jsonObject.optString("right_avg_mm");
                    right_avg_d = jsonObject.optString("right_avg_d");
                    right_kc = jsonObject.optString("right_kc");
                    left_r2_ax = jsonObject.optString("left_r2_ax");
                    left_avg_mm = jsonObject.optString("left_avg_mm");
                    left_avg_d = jsonObject.optString("left_avg_d");
                    left_kc = jsonObject.optString("left_kc");
                    pd = jsonObject.optString("pd");
                    ep_model = jsonObject.optString("ep_model");
                    brand = jsonObject.optString("brand");
                    software_version = jsonObject.optString("software_version");
                    Id = jsonObject.optString("Id");
                    odSph.setText(right_s_avg);
                    odCyl.setText(right_c_avg);
                    odAxial.setText(right_a_avg);
                    osSph.setText(left_s_avg);
                    osCyl.setText(left_c_avg);
                    osAxial.setText(left_a_avg);
                    odR1mm.setText(right_r1_mm);
                    odR2mm.setText(right_r2_mm);
                    odR1d.setText(right_r1_d);
                    odR2d.setText(right_r2_d);
                    odAX.setText(right_r1_ax);
                    osR1mm.setText(left_r1_mm);
                    osR2mm.setText(left_r2_mm);
                    osR1d.setText(left_r1_d);
                    osR2d.setText(left_r2_d);
                    osAX.setText(left_r1_ax);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Posted after both paths, even after a JSON error, so the buffer is emptied for these
            // two types.
            EventBus.getDefault().postSticky(new Clear(1));
        }
        // Type 25 uses getString, which throws on a missing key; the exception is rethrown
        // unchecked. An empty axis is shown as 0.
        if (blueTooth.type == 25) {
            JSONObject object = null;
            try {
                object = new JSONObject(blueTooth.output);
                odSph.setText(object.getString("right_s_avg"));
                odCyl.setText(object.getString("right_c_avg"));
                odAxial.setText(object.getString("right_a_avg"));
                if (odAxial.getText().length() == 0) {
                    odAxial.setText("0");
                }

                osSph.setText(object.getString("left_s_avg"));
                osCyl.setText(object.getString("left_c_avg"));
                osAxial.setText(object.getString("left_a_avg"));
                if (osAxial.getText().length() == 0) {
                    osAxial.setText("0");
                }

            } catch (Exception e) {
                throw new RuntimeException(e);
            }


        }
        if (blueTooth.type == 1) {
            final List<String> stringList = new ArrayList<>();
            // Splitting on single spaces leaves empty tokens between repeated spaces: "a  b" gives
            // a, an empty token, and b. The empty tokens are dropped, so positions count only real
            // tokens. At least 13 tokens are needed; tokens 5–7 fill the od fields and tokens
            // 10–12 the os fields.
            for (int i = 0; i < blueTooth.output.split(" ").length; i++) {
                if (!TextUtils.isEmpty(blueTooth.output.split(" ")[i])) {
                    try {
                        Log.e("验光仪蓝牙数据------", blueTooth.output.split(" ")[i]);
                        stringList.add(blueTooth.output.split(" ")[i]);
                    } catch (Exception e) {

                    }
                }
            }
            for (int i = 0; i < stringList.size(); i++) {
                Log.e("验光仪------", stringList.get(i));
            }
            if (stringList.size() >= 13) {
                odSph.setText(stringList.get(5));
                odCyl.setText(stringList.get(6));
                odAxial.setText(stringList.get(7));
                osSph.setText(stringList.get(10));
                osCyl.setText(stringList.get(11));
                osAxial.setText(stringList.get(12));
            }
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 9) {
            final List<String> stringList = new ArrayList<>();
            for (int i = 0; i < blueTooth.output.split(" ").length; i++) {
                if (!UtilString.isEmpty(blueTooth.output.split(" ")[i])) {
                    try {
                        stringList.add(blueTooth.output.split(" ")[i]);
                    } catch (Exception e) {

                    }
                }
            }
            for (int i = 0; i < stringList.size(); i++) {
                Log.e("RMK150验光仪------", stringList.get(i));
            }
            // A list shorter than 13 tokens is skipped. Positions 5–12 are read with the same
            // layout as type 1.
            if (stringList.size() >= 13) {
                odSph.setText(stringList.get(5));
                odCyl.setText(stringList.get(6));
                odAxial.setText(stringList.get(7));
                osSph.setText(stringList.get(10));
                osCyl.setText(stringList.get(11));
                osAxial.setText(stringList.get(12));
            }
            stringList.clear();
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 6) {
            List<String> stringList = new ArrayList<String>(Arrays.asList(blueTooth.output.split("\r")));
            if (blueTooth.output.contains("R") && blueTooth.output.contains("L")) {
                odSph.setText(stringList.get(2).replace(" ", ""));
                odCyl.setText(stringList.get(3).replace(" ", ""));
                odAxial.setText(stringList.get(4).replace(" ", ""));
                osSph.setText(stringList.get(7).replace(" ", ""));
                osCyl.setText(stringList.get(8).replace(" ", ""));
                osAxial.setText(stringList.get(9).replace(" ", ""));
                if (BaseApplication.currentBleDevice.getName().contains("BT578")) {

                    odR1d.setText(stringList.get(14).replace(" ", ""));
                    odR1mm.setText(stringList.get(15).replace(" ", ""));
                    odR2d.setText(stringList.get(17).replace(" ", ""));
                    odR2mm.setText(stringList.get(18).replace(" ", ""));
                    odAX.setText(stringList.get(16).replace(" ", ""));
                    osR1d.setText(stringList.get(25).replace(" ", ""));
                    osR1mm.setText(stringList.get(26).replace(" ", ""));
                    osR2d.setText(stringList.get(28).replace(" ", ""));
                    osR2mm.setText(stringList.get(29).replace(" ", ""));
                    osAX.setText(stringList.get(27).replace(" ", ""));
                }

            } else if (blueTooth.output.contains("R")) {
                odSph.setText(stringList.get(2).replace(" ", ""));
                odCyl.setText(stringList.get(3).replace(" ", ""));
                odAxial.setText(stringList.get(4).replace(" ", ""));

                if (BaseApplication.currentBleDevice.getName().contains("BT578")) {
                    odR1d.setText(stringList.get(8).replace(" ", ""));
                    odR1mm.setText(stringList.get(9).replace(" ", ""));
                    odR2d.setText(stringList.get(11).replace(" ", ""));
                    odR2mm.setText(stringList.get(12).replace(" ", ""));
                    odAX.setText(stringList.get(10).replace(" ", ""));
                }


            } else if (blueTooth.output.contains("L")) {
                osSph.setText(stringList.get(2).replace(" ", ""));
                osCyl.setText(stringList.get(3).replace(" ", ""));
                osAxial.setText(stringList.get(4).replace(" ", ""));

                if (BaseApplication.currentBleDevice.getName().contains("BT578")) {
                    osR1d.setText(stringList.get(8).replace(" ", ""));
                    osR1mm.setText(stringList.get(9).replace(" ", ""));
                    osR2d.setText(stringList.get(11).replace(" ", ""));
                    osR2mm.setText(stringList.get(12).replace(" ", ""));
                    osAX.setText(stringList.get(10).replace(" ", ""));
                }
            }
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 2) {
            // Type 2 is six comma-separated values in this order: od Sph, Cyl, Axial, then os Sph,
            // Cyl, Axial. No Clear follows.
            String[] split = blueTooth.output.split(",");
            odSph.setText(split[0].trim());
            odCyl.setText(split[1].trim());
            odAxial.setText(split[2].trim());
            osSph.setText(split[3].trim());
            osCyl.setText(split[4].trim());
            osAxial.setText(split[5].trim());
        } else if (blueTooth.type == 4) {
            Log.e("DiopterFragment---", "onMessageEvent");
        } else if (blueTooth.type == 5) {
            // The text after OL is split at OR: the part before OR holds the os reading and the
            // part after it the od reading. Each reading is fixed width, 6 + 6 + 3 characters, so
            // +01.50-00.75180 gives +01.50, -00.75 and 180.
            String strOS = blueTooth.output.split("OL")[1].split("OR")[0];
            String strOD = blueTooth.output.split("OL")[1].split("OR")[1];
            odSph.setText(strOD.substring(0, 6));
            odCyl.setText(strOD.substring(6, 12));
            odAxial.setText(strOD.substring(12, 15));
            osSph.setText(strOS.substring(0, 6));
            osCyl.setText(strOS.substring(6, 12));
            osAxial.setText(strOS.substring(12, 15));
        } else if (blueTooth.type == 7) {
            final List<String> stringList = new ArrayList<>();
            // Each comma-separated item keeps only its second =-separated part. Items without an =
            // throw inside the try and are skipped, which shifts the positions of later items.
            // Positions 1–3 go to od and positions 5–7 to os.
            for (int i = 0; i < blueTooth.output.split(",").length; i++) {
                if (!TextUtils.isEmpty(blueTooth.output.split(",")[i])) {
                    try {
                        System.out.println(blueTooth.output.split(",")[i].split("=")[1]);
                        stringList.add(blueTooth.output.split(",")[i].split("=")[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            odSph.setText(stringList.get(1));
            odCyl.setText(stringList.get(2));
            odAxial.setText(stringList.get(3));
            osSph.setText(stringList.get(5));
            osCyl.setText(stringList.get(6));
            osAxial.setText(stringList.get(7));
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 8) {
            // Type 8 parses the receivedData field, not the event's text. It therefore relies on
            // the buffer still holding the data when the event is delivered.
            String data = DiopterDataUtil.replaceString(receivedData);
            // The headers present choose the helpers: both R: and L:, R: only, or L: only, each
            // with an optional D MM A section. In every D MM A list, index 0 is R1 D, 1 is R1 mm,
            // 2 is AX, 4 is R2 D and 5 is R2 mm.
            if (data.contains("R: S C A") && data.contains("L: S C A")) {
                List<String> rightList = DiopterDataUtil.getListRight(data);
                List<String> leftList = DiopterDataUtil.getListLeft(data);
                odSph.setText(rightList.get(0).replace(" ", ""));
                odCyl.setText(rightList.get(1).replace(" ", ""));
                odAxial.setText(rightList.get(2).replace(" ", ""));
                osSph.setText(leftList.get(0).replace(" ", ""));
                osCyl.setText(leftList.get(1).replace(" ", ""));
                osAxial.setText(leftList.get(2).replace(" ", ""));

                if (data.contains("R: D MM A")) {
                    List<String> rdaList = DiopterDataUtil.getListRightRA(data);
                    odR1mm.setText(rdaList.get(1).replace(" ", ""));
                    odR1d.setText(rdaList.get(0).replace(" ", ""));
                    odAX.setText(rdaList.get(2).replace(" ", ""));
                    odR2mm.setText(rdaList.get(5).replace(" ", ""));
                    odR2d.setText(rdaList.get(4).replace(" ", ""));

                    List<String> ldaList = DiopterDataUtil.getListLeftRA(data);
                    osR1mm.setText(ldaList.get(1).replace(" ", ""));
                    osR1d.setText(ldaList.get(0).replace(" ", ""));
                    osAX.setText(ldaList.get(2).replace(" ", ""));
                    osR2mm.setText(ldaList.get(5).replace(" ", ""));
                    osR2d.setText(ldaList.get(4).replace(" ", ""));
                }
            } else if (data.contains("R: S C A") && !data.contains("L: S C A")) {
                List<String> rightList = DiopterDataUtil.getListRightOnly(data);
                odSph.setText(rightList.get(0).replace(" ", ""));
                odCyl.setText(rightList.get(1).replace(" ", ""));
                odAxial.setText(rightList.get(2).replace(" ", ""));

                if (data.contains("R: D MM A")) {
                    List<String> rdaList = DiopterDataUtil.getListRightRAOnly(data);
                    odR1mm.setText(rdaList.get(1).replace(" ", ""));
                    odR1d.setText(rdaList.get(0).replace(" ", ""));
                    odAX.setText(rdaList.get(2).replace(" ", ""));
                    odR2mm.setText(rdaList.get(5).replace(" ", ""));
                    odR2d.setText(rdaList.get(4).replace(" ", ""));
                }
            } else if (!data.contains("R: S C A") && data.contains("L: S C A")) {
                List<String> leftList = DiopterDataUtil.getListLeftOnly(data);
                osSph.setText(leftList.get(0).replace(" ", ""));
                osCyl.setText(leftList.get(1).replace(" ", ""));
                osAxial.setText(leftList.get(2).replace(" ", ""));

                if (data.contains("L: D MM A")) {
                    List<String> ldaList = DiopterDataUtil.getListLeftRAOnly(data);
                    osR1mm.setText(ldaList.get(1).replace(" ", ""));
                    osR1d.setText(ldaList.get(0).replace(" ", ""));
                    osAX.setText(ldaList.get(2).replace(" ", ""));
                    osR2mm.setText(ldaList.get(5).replace(" ", ""));
                    osR2d.setText(ldaList.get(4).replace(" ", ""));
                }
            }
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 10) {
            // Types 10 and 13 hand the text and the six Sph, Cyl and Axial fields to
            // DiopterDataUtil parsers.
            DiopterDataUtil.setNIDEKAR1(blueTooth.output, odSph, odCyl, odAxial, osSph, osCyl, osAxial);
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 13) {
            DiopterDataUtil.setKR800(blueTooth.output, odSph, odCyl, odAxial, osSph, osCyl, osAxial);
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 20) {
            // Type 20 carries an address, which getScreenData turns into the CSV URL.
            getScreenData(blueTooth.output);
        } else if (blueTooth.type == 14) {
            Log.e("onMessageEvent11======", blueTooth.output);
            // Line breaks are removed first, so that each header stays inside one segment when the
            // text is split at S.E. markers.
            String output = blueTooth.output.replace("\r", "").replace("\n", "");
            final List<String> stringList = new ArrayList<>();
            // Tokens after the R: S C A header, minus the first one, go into stringList, and the
            // same is done for L:. The R1/R2 tokens and the PD part follow. The fixed indexes
            // below rely on that order: 0–2 od and 3–5 os refraction, 7–9 and 11–13 od R1/R2,
            // 17–19 and 21–23 os R1/R2, and 28 pd.
            Optional<String> sphStr0 = Arrays.stream(output.split("S.E."))
                    .filter(i -> i.contains("R:        S         C        A")).findFirst();
            if (sphStr0.isPresent()) {
                String sphString0 = sphStr0.get().replace("R:        S         C        A"
                        , " ");
                stringList.addAll(Arrays.stream(sphString0.split(" "))
                        .filter(s -> !s.isEmpty()).skip(1).collect(Collectors.toList()));
            }
            Optional<String> sphStr1 = Arrays.stream(output.split("S.E."))
                    .filter(i -> i.contains("L:        S         C        A")).findFirst();
            if (sphStr1.isPresent()) {
                String sphString1 = sphStr1.get().replace("L:        S         C        A"
                        , " ");
                stringList.addAll(Arrays.stream(sphString1.split(" "))
                        .filter(s -> !s.isEmpty()).skip(1).collect(Collectors.toList()));
            }

            Optional<String> dmaStrOpt = Arrays.stream(output.split("S.E."))
                    .filter(i -> i.contains("R:        D         MM       A")).findFirst();
            if (dmaStrOpt.isPresent()) {
                String dmaStr = dmaStrOpt.get();
                // The corneal segment is split at the L: D MM A header. The part holding the R:
                // header adds its tokens after the first one. The part containing PD= is added
                // whole, with no token skipped, and it supplies the os R1/R2 values as well as pd.
                Optional<String> dmaStr0 = Arrays.stream(dmaStr.split("L:        D         MM       A"))
                        .filter(i -> i.contains("R:        D         MM       A")).findFirst();
                if (dmaStr0.isPresent()) {
                    String dma0 = dmaStr0.get().replace("R:        D         MM       A", " ");
                    List<String> list = Arrays.stream(dma0.split(" "))
                            .filter(s -> !s.isEmpty()).skip(1).collect(Collectors.toList());
                    stringList.addAll(list);
                }
                Optional<String> pdOpt = Arrays.stream(dmaStr.split("L:        D         MM       A"))
                        .filter(i -> i.contains("PD=")).findFirst();
                if (pdOpt.isPresent()) {
                    String pdStr = pdOpt.get();
                    List<String> pdList = Arrays.stream(pdStr.split(" "))
                            .filter(s -> !s.isEmpty()).collect(Collectors.toList());
                    stringList.addAll(pdList);
                }
            }

            odSph.setText(stringList.get(0));
            // Cyl signs are forced negative, so +0.50 becomes -0.50.
            odCyl.setText(stringList.get(1).replace("+", "-"));
            odAxial.setText(stringList.get(2));
            osSph.setText(stringList.get(3));
            osCyl.setText(stringList.get(4).replace("+", "-"));
            osAxial.setText(stringList.get(5));

            odR1d.setText(stringList.get(7));
            odR1mm.setText(stringList.get(8));
            odAX.setText(stringList.get(9));
            odR2d.setText(stringList.get(11));
            odR2mm.setText(stringList.get(12));
            // The R2 axes and pd have no field on screen; they are kept for the upload.
            right_r2_ax = stringList.get(13);

            osR1d.setText(stringList.get(17));
            osR1mm.setText(stringList.get(18));
            osAX.setText(stringList.get(19));
            osR2d.setText(stringList.get(21));
            osR2mm.setText(stringList.get(22));
            left_r2_ax = stringList.get(23);

            pd = stringList.get(28);
            EventBus.getDefault().postSticky(new Clear(1));
        } else if (blueTooth.type == 30) {
            try {

                JSONObject jsonObject = new JSONObject(blueTooth.output);
                // Only the first ClinicResult entry is read. An empty array changes nothing and
                // posts no Clear.
                JSONArray jsonArray = jsonObject.getJSONArray("ClinicResult");
                if (jsonArray.length() > 0) {
                    JSONObject object = jsonArray.getJSONObject(0);
                    // optDouble gives NaN for a missing key, which %.2f prints as NaN. A present
                    // value of -1.5 prints as -1.50.
                    Double rightS = object.optDouble("RDS1");
                    Double rightC = object.optDouble("RDC1");
                    String rightA = object.optString("RAxis1");
                    Double leftS = object.optDouble("LDS1");
                    Double leftC = object.optDouble("LDC1");
                    String leftA = object.optString("LAxis1");

                    odSph.setText(String.format("%.2f", rightS));
                    odCyl.setText(String.format("%.2f", rightC));
                    odAxial.setText(rightA);
                    // An empty axis is shown as 0.
                    if (odAxial.getText().length() == 0) {
                        odAxial.setText("0");
                    }

                    osSph.setText(String.format("%.2f", leftS));
                    osCyl.setText(String.format("%.2f", leftC));
                    osAxial.setText(leftA);
                    if (osAxial.getText().length() == 0) {
                        osAxial.setText("0");
                    }

                    EventBus.getDefault().postSticky(new Clear(1));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }

    private void showQualifiedDialog() {
        // Shown when the upload reply's data is true. Confirm only closes the dialog so the user
        // can edit; cancel closes the whole activity.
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

    @OnClick(R.id.btn_remark)
    void btn_remark() {
        showRemarkDialog();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Clear clear) {
        // Only code 1 clears the buffer. A delayed dispatch lambda that runs afterwards sees the
        // empty buffer and skips it or matches nothing.
        if (clear.clear == 1) {
            receivedData = "";
        }
    }

    /**
     * The dialog is created once and then reused. Its listener updates tv_remark, isEmptyRemark
     * and the button styling, and shows a placeholder in grey when the content is empty.
     */
    private void showRemarkDialog() {
        if (mRemarkDialog == null) {
            mRemarkDialog = RemarkDialog.newInstance(true, false,studentId,taskId);
            mRemarkDialog.show(getChildFragmentManager(), "mRemarkDialog");
            mRemarkDialog.setmListener((content, isCheck) -> {
                if (!UtilString.isEmpty(content)) {
                    isEmptyRemark = false;
                    tv_remark.setTextColor(ContextCompat.getColor(activity, R.color.lightBlack));
                    tv_remark.setText(content);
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
            // Showing only when the dialog is neither added nor showing avoids adding the same
            // dialog fragment twice, which the FragmentManager rejects.
            if (!mRemarkDialog.isAdded() && !mRemarkDialog.isShowing()) {
                mRemarkDialog.show(getChildFragmentManager(), "mRemarkDialog");
            }
        }
    }

    /**
     * 判断字符串是否表示零值（“-0.00”除外）
     *
     * @param str 从Edit取出的字符串
     * @return 是否为零
     */
    public static boolean isZero(String str) {
        // Parses with BigDecimal and compares with compareTo, so 0, 0.00 and +0 all equal zero
        // whatever their scale. Text that is not a number, including an empty string, returns
        // false.
        try {
            String trimmed = str.trim();
            // -0.00 is rejected by its text before parsing, because BigDecimal would otherwise
            // treat it as zero.
            if (trimmed.equals("-0.00")) {
                return false;
            }
            return (new BigDecimal(trimmed)).compareTo(BigDecimal.ZERO) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Validates the form, then passes status and isNextVision on to requestInterface. If any of
     * the six Sph, Cyl and Axial fields has text, either a remark is recorded or all six must be
     * filled, and the ten R1/R2/AX fields must pass DiopterDataUtil's checks. If all six are
     * empty, a remark alone is uploaded; without a remark only a toast appears.
     */
    private void submitData(String status, boolean isNextVision) {
        String sph;
        String cyl;
        String axial;
        sph = odSph.getText().toString();
        String odSpH = odSph.getText().toString().trim();
        String osSph2 = osSph.getText().toString().trim();
        String odCyl2 = odCyl.getText().toString().trim();
        String osCyl2 = osCyl.getText().toString().trim();
        String odAxial2 = odAxial.getText().toString().trim();
        String osAxial2 = osAxial.getText().toString().trim();

        cyl = odCyl.getText().toString();

        axial = odAxial.getText().toString();
        String[] sphList = new String[2];
        // sphList holds the Sph texts with + added when unsigned: 1.25 becomes +1.25, while -0.50
        // and empty text stay unchanged. Only their emptiness is checked below.
        sphList[0] = sph.isEmpty() || sph.contains("-") || sph.contains("+") ? sph : "+" + sph;
        sph = osSph.getText().toString();
        sphList[1] = sph.isEmpty() || sph.contains("-") || sph.contains("+") ? sph : "+" + sph;
        String[] cylList = new String[2];
        cylList[0] = cyl;
        cyl = osCyl.getText().toString();

        cylList[1] = cyl;
        String[] axialList = new String[2];
        axialList[0] = axial;
        axialList[1] = osAxial.getText().toString();
        String remark = "";
        // True unless all six Sph, Cyl and Axial fields are empty.
        if (!(TextUtils.isEmpty(odSph.getText().toString()) && TextUtils.isEmpty(osSph.getText().toString())
                && TextUtils.isEmpty(odCyl.getText().toString()) && TextUtils.isEmpty(osCyl.getText().toString())
                && TextUtils.isEmpty(odAxial.getText().toString()) && TextUtils.isEmpty(osAxial.getText().toString()))) {
            // A recorded remark waives the three emptiness checks and is sent along with the data.
            if (!isEmptyRemark) {
                remark = tv_remark.getText().toString().trim();
            } else {
                for (String str : sphList) {
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(activity, "球镜数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                for (String str : cylList) {
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(activity, "柱镜数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                for (String str : axialList) {
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(activity, "轴位数据不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            String odR1mmText = odR1mm.getText().toString().trim();
            String osR1mmText = osR1mm.getText().toString().trim();
            String odR1dText = odR1d.getText().toString().trim();
            String osR1dText = osR1d.getText().toString().trim();
            String odR2mmText = odR2mm.getText().toString().trim();
            String osR2mmText = osR2mm.getText().toString().trim();
            String odR2dText = odR2d.getText().toString().trim();
            String osR2dText = osR2d.getText().toString().trim();
            String odAXText = odAX.getText().toString().trim();
            String osAXText = osAX.getText().toString().trim();
            // Each R1/R2 mm, D and AX text is checked by DiopterDataUtil, which also receives the
            // field itself. A single failure blocks the upload.
            if (!(DiopterDataUtil.checkR1MM(odR1mm, odR1mmText) && DiopterDataUtil.checkR1MM(osR1mm, osR1mmText)
                    && DiopterDataUtil.checkR1MM(odR2mm, odR2mmText) && DiopterDataUtil.checkR1MM(osR2mm, osR2mmText)
                    && DiopterDataUtil.checkR1D(odR1d, odR1dText) && DiopterDataUtil.checkR1D(osR1d, osR1dText)
                    && DiopterDataUtil.checkR1D(odR2d, odR2dText) && DiopterDataUtil.checkR1D(osR2d, osR2dText)
                    && DiopterDataUtil.checkAX(odAX, odAXText) && DiopterDataUtil.checkAX(osAX, osAXText))) {
                Toast.makeText(activity, "角膜曲率格式错误, 无法保存", Toast.LENGTH_SHORT).show();
                return;
            }
            requestInterface(status, isNextVision, remark);

        } else {
            // With no Sph, Cyl or Axial data at all, the remark is the only content, so without
            // one nothing is sent.
            if (isEmptyRemark) {
                Toast.makeText(activity, "请填写球柱镜轴位数据或者备注", Toast.LENGTH_SHORT).show();
            } else {
                requestInterface(status, isNextVision, tv_remark.getText().toString().trim());
            }
        }
    }

    /**
     * Builds the upload map from every field and the device-only readings, and sends it with
     * saveStudentSecondInfo or updateStudentSecondInfo. A status other than save or update sends
     * nothing. The ygyDevice preference is read at send time and sent as device.
     */
    private void requestInterface(String status, boolean isNextVision, String remark) {
        String ygyDevice=PreferencesHelper.getInstance().getString(activity,"ygyDevice");
        LogUtil.e("ygy设备类型----",ygyDevice);
        Map<String, String> map = new HashMap<>();
        String left = odSph.getText().toString().trim();
        String right = osSph.getText().toString().trim();
        // Unsigned Sph text gets a + and unsigned Cyl text gets a -: 1.25 is sent as +1.25 and
        // 0.75 as -0.75. Signed and empty text is sent as typed.
        left = left.isEmpty() || left.contains("-") || left.contains("+") ? left : "+" + left;
        right = right.isEmpty() || right.contains("-") || right.contains("+") ? right : "+" + right;
        String leftCyl = odCyl.getText().toString().trim();
        String rightCyl = osCyl.getText().toString().trim();
        leftCyl = leftCyl.isEmpty() || leftCyl.contains("-") || leftCyl.contains("+") ? leftCyl : "-" + leftCyl;
        rightCyl = rightCyl.isEmpty() || rightCyl.contains("-") || rightCyl.contains("+") ? rightCyl : "-" + rightCyl;
        leftCyl.replace("+", "-");
        rightCyl.replace("+", "-");
        map.put("studentId", studentId + "");
        map.put("dpOdSph", left);
        map.put("dpOsSph", right);
        map.put("dpOdCyl", leftCyl);
        map.put("dpOsCyl", rightCyl);
        map.put("dpOdAxial", odAxial.getText().toString().trim());
        map.put("dpOsAxial", osAxial.getText().toString().trim());
        map.put("orbRightR1Mm", odR1mm.getText().toString().trim());
        map.put("orbRightR1D", odR1d.getText().toString().trim());
        map.put("orbRightR1Ax", odAX.getText().toString().trim());
        map.put("orbRightR2Mm", odR2mm.getText().toString().trim());
        map.put("orbRightR2D", odR2d.getText().toString().trim());
        map.put("orbLeftR1Mm", osR1mm.getText().toString().trim());
        map.put("orbLeftR1D", osR1d.getText().toString().trim());
        map.put("orbLeftR1Ax", osAX.getText().toString().trim());
        map.put("orbLeftR2Mm", osR2mm.getText().toString().trim());
        map.put("orbLeftR2D", osR2d.getText().toString().trim());
        map.put("od_ocular_axis", odOcularMM.getText().toString().trim());
        map.put("os_ocular_axis", osOcularMM.getText().toString().trim());
        map.put("os_al_cr", odAl.getText().toString().trim());
        map.put("od_al_cr", osAl.getText().toString().trim());
        map.put("taskId", taskId);
        map.put("dpRemark", remark);
        // source is "1" once any picker changed a value, otherwise "0".
        map.put("source", manual);
        // Device-only readings are sent as they were last set by onMessageEvent. If no device
        // event set them, they are null.
        map.put("orbRightR2Ax", right_r2_ax);
        map.put("orbRightAvgMm", right_avg_mm);
        map.put("orbRightAvgD", right_avg_d);
        map.put("orbRightKc", right_kc);
        map.put("orbLeftR2Ax", left_r2_ax);
        map.put("orbLeftAvgMm", left_avg_mm);
        map.put("orbLeftAvgD", left_avg_d);
        map.put("orbLeftKc", left_kc);
        map.put("pd", pd);
        map.put("epModel", ep_model);
        map.put("brand", brand);
        map.put("softwareVersion", software_version);
        map.put("autoRefractorId", Id);
        map.put("device",ygyDevice);
        if ("update".equals(status)) {
            // An update targets the record id that getInfo stored.
            map.put("id", BaseApplication.currentEditId);
            RestProxy.getInstance().updateStudentSecondInfo(map, new Observer<QualifiedResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    progressDialog.show();

                }

                @Override
                public void onNext(QualifiedResponse jsonObject) {
                    // The response can arrive after the fragment is detached; then nothing runs.
                    if (!isAdded()) {
                        return;
                    }
                    progressDialog.dismiss();
                    // data true opens the QualifiedDialog; false counts as saved.
                    if (jsonObject.data) {
                        showQualifiedDialog();
                    } else {
                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                        // With isNextVision, the host pager moves to page 0, a sticky
                        // StartVision(0) is posted, and the form reloads. Otherwise the activity
                        // finishes.
                        if (isNextVision) {
                            if ("1".equals(taskType)) {
                                ((StudentDetailActivity) activity).setmViewPager(0);
                            } else if ("3".equals(taskType)) {
                                ((StudentDetailOtherActivity) activity).setmViewPager(0);
                            }

                            // StartVision is posted sticky, so a subscriber that registers later
                            // still receives it.
                            EventBus.getDefault().postSticky(new StartVision(0));
                            getInfo();
                        } else {
                            activity.finish();


                        }
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // Errors close the dialog and go to NetUtil.onError; the form stays as
                    // entered, so the user can retry.
                    progressDialog.dismiss();
                    NetUtil.onError(e, activity);
                }

                @Override
                public void onComplete() {

                }
            });
        } else if ("save".equals(status)) {
            RestProxy.getInstance().saveStudentSecondInfo(map, new Observer<QualifiedResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    progressDialog.show();

                }

                @Override
                public void onNext(QualifiedResponse jsonObject) {
                    // The same detached-fragment guard and outcome handling as in the update
                    // branch.
                    if (!isAdded()) {
                        return;
                    }
                    progressDialog.dismiss();
                    if (jsonObject.data) {
                        showQualifiedDialog();
                    } else {
                        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                        if (isNextVision) {
                            if ("1".equals(taskType)) {
                                ((StudentDetailActivity) activity).setmViewPager(0);
                            } else if ("3".equals(taskType)) {
                                ((StudentDetailOtherActivity) activity).setmViewPager(0);
                            }
                            EventBus.getDefault().postSticky(new StartVision(0));

                            getInfo();
                        } else {
                            activity.finish();

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                    NetUtil.onError(e, activity);
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 初始化列表数据
     */
    private void initList() {
        // The three lists back both pickers and the two preselection helpers.
        options1Items.addAll(DiopterDataUtil.initListItemsOne());
        options2Items.addAll(DiopterDataUtil.initListItemsTwo());
        options3Items.addAll(DiopterDataUtil.initListItemsThree());
    }

    /**
     * 显示当前球镜数据
     *
     * @param currentStr 当前球镜值
     */
    private void showCurrentQiuJingData(String currentStr) {
        // Preselects only when the text equals some options1Items entry joined with an
        // options2Items entry. Other text leaves the wheels as they were, and empty text selects
        // position 20, 0.
        if (!TextUtils.isEmpty(currentStr)) {
            for (String items1 : options1Items) {
                for (String items2 : options2Items) {
                    if (currentStr.equals(items1 + items2)) {
                        String[] items = currentStr.split("\\.");
                        LogUtil.e("回显数据" + currentStr);
                        // Sphere picker index, worked. "+2.75" has integer part 2, so wheel one is
                        // 2 and wheel two is 75 / 25 = 3. "-1.25" gives |-1 - 21| = 22 and 1.
                        // "-0.50" starts with a minus sign, so the index is |0 - 21| = 21. The
                        // decimal part divided by 25 maps .00/.25/.50/.75 to 0–3.
                        if (!items[0].startsWith("-")) {
                            pvOptions_qiujing.setSelectOptions(Math.abs(Integer.parseInt(items[0])), Integer.parseInt(items[1]) / 25);

                        } else {
                            pvOptions_qiujing.setSelectOptions(Math.abs(Integer.parseInt(items[0]) - 21), Integer.parseInt(items[1]) / 25);

                        }

                    }
                }

            }
        } else {
            pvOptions_qiujing.setSelectOptions(20, 0);
        }

    }

    /**
     * 显示当前柱镜数据
     */
    private void showCurrentZhuJingData(String currentStr) {
        // Matches against options1Items joined with options2Items. Empty or unmatched text leaves
        // the Cyl picker as it was. A match such as -1.50 selects index |-1| = 1 on the first
        // wheel and 50 / 25 = 2 on the second.
        if (!TextUtils.isEmpty(currentStr)) {

            for (String items1 : options1Items) {
                for (String items2 : options2Items) {
                    if (currentStr.equals(items1 + items2)) {
                        String[] items = currentStr.split("\\.");
                        pvOptions_zhujing.setSelectOptions(Math.abs(Integer.parseInt(items[0])), Integer.parseInt(items[1]) / 25);

                    }
                }

            }
        }

    }

    /**
     * Range check for one numeric field. After each edit, text that is not a number or lies
     * outside start to end inclusive shows the warning view and gives both buttons their inactive
     * look. Valid or empty text hides the warning and restores the styling through
     * changeBottomSave. Example: odR1d with range 33.75–67.5 accepts 43.25 and warns on 70.
     */
    class Watcher implements TextWatcher {
        EditText etTextView;
        TextView textView;
        double start;
        double end;

        Watcher(EditText etTextView, TextView textView, double start, double end) {
            this.etTextView = etTextView;
            this.textView = textView;
            this.start = start;
            this.end = end;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = etTextView.getText().toString().trim();
            if (!UtilString.isEmpty(str)) {
                // isNumber is checked first, so parseDouble only ever sees numeric text.
                if (!DiopterDataUtil.isNumber(str) || Double.parseDouble(str) < start || Double.parseDouble(str) > end) {
                    textView.setVisibility(View.VISIBLE);
                    tvVision.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_grey_stroke_25));
                    tvVision.setTextColor(ContextCompat.getColor(activity, R.color.ffd3dcdc));
                    btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_light_blue_button));
                    btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    changeBottomSave();
                    textView.setVisibility(View.INVISIBLE);
                }

            } else {
                changeBottomSave();
                textView.setVisibility(View.INVISIBLE);
            }

        }
    }
    /**
     * After each edit, turns any Cyl text equal to zero, such as 0 or +0.00, into -0.00.
     */
    class WatcherCyl implements TextWatcher{
        double type;
        EditText etTextView;
        TextView textView;

        WatcherCyl(EditText etTextView, TextView textView) {
            this.etTextView = etTextView;
            this.textView = textView;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String odCylText = etTextView.getText().toString().trim();
            if(isZero(odCylText)){
              // setText re-enters afterTextChanged. isZero("-0.00") is false, so the second pass
              // leaves the text alone.
              etTextView.setText("-0.00");
            }

        }
    }
    /**
     * Axial check. After each edit, text from 0 to 180, with an optional + and leading zeros,
     * hides the warning and restyles through changeBottomSave. Any other text shows the warning
     * and the inactive button look.
     */
    class WatcherZW implements TextWatcher{
        EditText etTextView;
        TextView textView;
        WatcherZW(EditText etTextView, TextView textView) {
            this.etTextView = etTextView;
            this.textView = textView;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String str = etTextView.getText().toString().trim();
            if (!UtilString.isEmpty(str)) {
                // Accepted: 7, 007, 045, +90, 179, 180. Rejected: 181, 185, -5, 1.5.
                if (!str.matches("^[+]?(0?0?\\d|0?\\d{2}|1[0-7]\\d|180)$")) {
                    textView.setVisibility(View.VISIBLE);
                    tvVision.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_grey_stroke_25));
                    tvVision.setTextColor(ContextCompat.getColor(activity, R.color.ffd3dcdc));
                    btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_light_blue_button));
                    btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    changeBottomSave();
                    textView.setVisibility(View.INVISIBLE);
                }

            } else {
                // Empty axis text only restyles the buttons; the warning view keeps its current
                // visibility.
                changeBottomSave();
            }
        }
    }
    /**
     * Gives tvVision and btn_confirm the active look when a remark is recorded or all six Sph, Cyl
     * and Axial fields have text, and the inactive look otherwise. It changes styling only;
     * submitData runs its own checks on click.
     */
    void changeBottomSave() {
        if (!isEmptyRemark) {
            tvVision.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_stroke));
            tvVision.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
            btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_button));
            btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));

        } else {
            if (TextUtils.isEmpty(odSph.getText().toString()) || TextUtils.isEmpty(osSph.getText().toString()) ||
                    TextUtils.isEmpty(odCyl.getText().toString()) || TextUtils.isEmpty(osCyl.getText().toString()) ||
                    TextUtils.isEmpty(odAxial.getText().toString()) || TextUtils.isEmpty(osAxial.getText().toString())) {
                tvVision.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_grey_stroke_25));
                tvVision.setTextColor(ContextCompat.getColor(activity, R.color.ffd3dcdc));
                btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_light_blue_button));
                btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));

            } else {
                tvVision.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_stroke));
                tvVision.setTextColor(ContextCompat.getColor(activity, R.color.mainColor));
                btn_confirm.setBackground(ContextCompat.getDrawable(activity, R.drawable.item_bg_blue_button));
                btn_confirm.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        }
    }
}
