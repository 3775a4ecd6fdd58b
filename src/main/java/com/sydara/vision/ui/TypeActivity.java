/*
 * Serves as the home screen that holds one current task (school name, task id, user id) and routes
 * each feature button to a screen that needs that task, opening TaskListActivity for a result
 * first whenever no task is chosen yet. initData registers with EventBus and fetches the task
 * list; if exactly one task comes back, it is adopted automatically once a second request for the
 * axis and other display flags succeeds. Choices from the task picker come back through
 * onActivityResult, which fills the three current fields. A QR scan goes from startScan to
 * scanQRCode, which fetches the scanned URL and opens a student detail screen or a receive screen
 * depending on the "type" field in the JSON reply. onDestroy unregisters from EventBus to match
 * the registration in initData.
 */
package com.sydara.vision.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bertsir.zbar.QrManager;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.eventbus.BlueTooth;
import com.sydara.vision.eventbus.Logout;
import com.sydara.vision.ui.dialog.LogoutDialog;
import com.sydara.vision.ui.dialog.ScanDialog;
import com.sydara.vision.ui.dialog.UpdateDialog;
import com.sydara.vision.util.BitmapUtil;
import com.sydara.vision.util.KeyCodeUtil;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.QrConfigUtil;
import com.sydara.vision.util.ToastUtil;
import com.sydara.vision.util.ToastUtils;
import com.sydara.vision.util.UriUtils;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.converter.ApiException;
import com.rest.response.AxisResponse;
import com.rest.response.CompareFaceResponse;
import com.rest.response.TaskListResponse;
import com.rest.response.TaskResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jz.joyoung.robot.util.LogUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import util.PreferencesHelper;

/**
 * The three current fields start out null and are set only by the picker result or by the
 * single-task auto adoption. Each task-gated handler tests currentTaskId with TextUtils.isEmpty,
 * which treats both null and "" as no task chosen.
 */
public class TypeActivity extends BaseActivity {
    private static final String TAG = "TypeActivity";

    @BindView(R.id.btn_zxing)
    ImageView btn_zxing;

    @BindView(R.id.btn_class)
    ImageView btn_class;
    @BindView(R.id.task_id)
    TextView task_id;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.tv_mission_name)
    TextView tv_mission_name;

    @BindView(R.id.face_add_container)
    LinearLayout face_add_container;
    @BindView(R.id.face_search_container)
    LinearLayout face_search_container;

    @BindView(R.id.icon_switch_mission)
    ImageView icon_switch_mission;

    private LogoutDialog mLogoutDialog;
    private ScanDialog mScanDialog;
    private UpdateDialog mUpdateDialog;
    /**
     * Time of the last accepted back press in milliseconds. It starts at 0, so the first press is
     * always more than a second later and shows the confirm toast instead of exiting.
     */
    private long firstTime = 0;
    /**
     * Set by createOriImageFile and read in onActivityResult for REQUEST_CODE_FACE, so it must be
     * set before that camera result arrives.
     */
    private String imgPathOri;
    private Uri imgUriOri;
    /**
     * Each request code has a distinct value from 1 to 6, so at most one branch of
     * onActivityResult matches a given result.
     */
    public static int REQUEST_CODE_FACE = 2;
    public static int REQUEST_GALLERY = 3;
    public static int REQUEST_CODE_SCAN_IP = 4;
    public static int REQUEST_CODE_TASK = 5;
    public static int REQUEST_CODE_TASK_CLASS = 6;
    public static int REQUEST_CODE_SCAN = 1;
    /**
     * Filled together from the same source, either the picker's result extras or the first element
     * of a one-item task list.
     */
    private String currentSchoolName;
    private String currentTaskId;
    private String currentUserId;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_type;
    }

    @Override
    protected void initViews() {
        // Runtime permissions are asked for before anything else when the views are set up.
        checkPermission();
        icon_switch_mission.setVisibility(View.INVISIBLE);
        // Clears the stored "ipv4" preference each time the views are initialised, so a value from
        // an earlier run is not carried into this screen.
        PreferencesHelper.getInstance().set(this,"ipv4","");
        LogUtil.e("权限"+BaseApplication.faceAdd+"       "+BaseApplication.faceSearch);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The containers are only ever hidden here, never set back to VISIBLE in this class, so
        // once a flag is false its section stays hidden for the life of this activity.
        if(!BaseApplication.faceSearch){
            face_search_container.setVisibility(View.GONE);
        }
        if(!BaseApplication.faceAdd){
            face_add_container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so this registration is paired
        // with exactly one unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Passing true selects the auto-adopt branch of getTaskList rather than the scan branch.
        getTaskList(true);
    }
    void btn_class(){
        // With no task chosen, the picker is opened with REQUEST_CODE_TASK_CLASS rather than
        // REQUEST_CODE_TASK, so its result handler goes straight on to ClassActivity once a task
        // is picked.
        if(TextUtils.isEmpty(currentTaskId)){
            Bundle bundle=new Bundle();
            bundle.putString("title","请先选择任务");
            startActivityForResult(TaskListActivity.class,bundle,REQUEST_CODE_TASK_CLASS);
        }else{
            Bundle bundle=new Bundle();
            bundle.putString("taskId",currentTaskId);
            startActivity(ClassActivity.class,bundle);
        }
    }
    void btn_zxing(){
        startScan();
    }
    void task_id(){
        if(TextUtils.isEmpty(currentTaskId)){
            Toast.makeText(this,"请先选择任务",Toast.LENGTH_LONG).show();
        }else{
            // Fetches the task's QR image for the current task and user, then shows it in a dialog
            // built from dialog_image.
            RestProxy.getInstance().getTaskImg(currentTaskId, currentUserId, new Observer<TaskResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(TaskResponse taskResponse) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = mContext.getLayoutInflater();
                    View dialogLayout = inflater.inflate(R.layout.dialog_image, null);
                    builder.setView(dialogLayout);

                    ImageView imageView = dialogLayout.findViewById(R.id.imageView);
                    builder.setTitle("任务二维码");
                    // Only the first element of the response data is used, and its qrcodeImg field
                    // is expected to hold base64 image text.
                    String base64Image = taskResponse.data.get(0).qrcodeImg;

                    // Strips a data-URI header if present; for example "data:image/png;base64,XYZ"
                    // becomes "XYZ", while plain base64 text is passed on unchanged.
                    if (base64Image.contains("data:image/png;base64,")) {
                        base64Image = base64Image.substring(base64Image.indexOf("data:image/png;base64,") + "data:image/png;base64,".length());
                    }

                    Bitmap bitmap = base64ToBitmap(base64Image);
                    Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                    imageView.setImageDrawable(drawable);

                    builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    // 显示对话框
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    NetUtil.onError(e,mContext);
                    // NetUtil.onError sees every error; the network-failure toast is added only
                    // for errors that are not ApiException, so server-reported errors get only
                    // NetUtil's handling.
                    if (!(e instanceof ApiException)) {
                        Toast.makeText(mContext,"加载失败，请检查网络",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onComplete() {

                }
            });

        }
    }

    /**
     * Decodes with Base64.DEFAULT flags and hands the bytes to BitmapFactory, which returns null
     * when the bytes are not a decodable image.
     */
    public Bitmap base64ToBitmap(String base64Image) {
        byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    protected File createOriImageFile() throws IOException {
        // Uses a subfolder of the app-specific Pictures directory. getExternalFilesDir can return
        // null when shared storage is unavailable, and requireNonNull then throws a
        // NullPointerException.
        File storageDir = new File(Objects.requireNonNull(getExternalFilesDir(Environment.DIRECTORY_PICTURES)).getAbsolutePath() + "/OriPicture");
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        // createTempFile inserts a generated part between prefix and suffix, so each call yields a
        // new file name; the prefix must be at least three characters long.
        File image = File.createTempFile(
                "aaa",  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Remembered so the REQUEST_CODE_FACE branch of onActivityResult can read back the saved
        // photo.
        imgPathOri = image.getAbsolutePath();
        return image;
    }

    void btn_connect_device(){
        startActivity(DeviceTypeActivity.class);
        // The static marker is set after the device screen is launched; other code reads it.
        BaseApplication.lastActivity=0;
    }
    void btn_userinfo(){
        startActivity(UserActivity.class);
    }
    void btn_face_detector(){
        // With a task chosen, FaceDetectorActivity is opened with faceType 1 and the task id;
        // otherwise the picker is opened instead.
        if(TextUtils.isEmpty(currentTaskId)){
            Bundle bundle=new Bundle();
            bundle.putString("title","请先选择任务");
            startActivityForResult(TaskListActivity.class,bundle,REQUEST_CODE_TASK);
        }else{
            Bundle bundle = new Bundle();
            bundle.putInt("faceType", 1);
            bundle.putString("taskId", currentTaskId);
            startActivity(FaceDetectorActivity.class, bundle);
        }
    }
    void btn_add_face(){
            // Same gating as the other task buttons; the face-adding flow starts at
            // SelectTypeActivity with only the task id.
            if(TextUtils.isEmpty(currentTaskId)){
            Bundle bundle=new Bundle();
            bundle.putString("title","请先选择任务");
            startActivityForResult(TaskListActivity.class,bundle,REQUEST_CODE_TASK);
        }else{
                Bundle bundle=new Bundle();
                bundle.putString("taskId",currentTaskId);
                startActivity(SelectTypeActivity.class,bundle);
            }

    }

    void btn_invite() {
        if(TextUtils.isEmpty(currentTaskId)){
            Bundle bundle=new Bundle();
            bundle.putString("title","请先选择任务");
            startActivityForResult(TaskListActivity.class,bundle,REQUEST_CODE_TASK);
        }else{
            // Even with a task chosen, inviting also needs the global permission flag; without it
            // only a toast is shown.
            if(BaseApplication.permission){
                Bundle bundle=new Bundle();
                bundle.putString("schoolName",currentSchoolName);
                bundle.putString("taskId",currentTaskId);
                startActivity(InviteActivity.class,bundle);
            }else{
                Toast.makeText(this,"您没有权限",Toast.LENGTH_SHORT).show();
            }

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branches are separate if statements rather than else-if, but since the request codes
        // differ only one can match.
        if (requestCode == REQUEST_CODE_FACE && resultCode == RESULT_OK) {
            // Shrinks the camera photo to a 500 by 500 thumbnail, then turns it into a string for
            // the face comparison.
            String imgBaseString = BitmapUtil.bitmaptoString(getImageThumbnail(imgPathOri));
            compareFace(imgBaseString);
        }

        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            // The gallery result's URI is turned into a string by UriUtils and sent to the same
            // comparison as the camera path.
            String imgBaseString = UriUtils.formatUri(TypeActivity.this, data.getData());
            compareFace(imgBaseString);
        }

        // A picked task replaces all three current fields from the returned extras and relabels
        // the switch button to show that a task is now set.
        if (requestCode == REQUEST_CODE_TASK && resultCode == RESULT_OK) {
            tv_switch.setText("切换任务");
            icon_switch_mission.setVisibility(View.VISIBLE);
            currentSchoolName=data.getStringExtra("schoolName");
            tv_mission_name.setText(data.getStringExtra("schoolName"));
            currentTaskId=data.getStringExtra("taskId");
            currentUserId=data.getStringExtra("userId");
        }
        // Same state update as the REQUEST_CODE_TASK branch, then finishes the btn_class request
        // by opening ClassActivity with the new task id.
        if (requestCode == REQUEST_CODE_TASK_CLASS && resultCode == RESULT_OK) {
            tv_switch.setText("切换任务");
            icon_switch_mission.setVisibility(View.VISIBLE);
            currentSchoolName=data.getStringExtra("schoolName");
            tv_mission_name.setText(data.getStringExtra("schoolName"));
            currentTaskId=data.getStringExtra("taskId");
            currentUserId=data.getStringExtra("userId");
            Bundle bundle=new Bundle();
            bundle.putString("taskId",currentTaskId);
            startActivity(ClassActivity.class,bundle);
        }

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // KeyCodeUtil is told about every key release before the back-key handling.
        KeyCodeUtil.keyCodeUp(keyCode);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                long secondTime = System.currentTimeMillis();
                // Worked example: a press at t=5000 with firstTime 0 gives a difference of 5000,
                // which is over 1000, so the toast shows and firstTime becomes 5000. A press at
                // 5600 differs by 600 and exits. A press at 6200 instead differs by 1200 and only
                // shows the toast again.
                if (secondTime - firstTime > 1000) {
                    Toast.makeText(TypeActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    return true;
                } else {
                    // System.exit ends the whole process rather than finishing just this activity.
                    System.exit(0);
                }
            }
        }
        // Keys other than back, and back events that are not ACTION_UP, go to the default
        // handling.
        return super.onKeyUp(keyCode, event);
    }

    private void scanQRCode(String taskCode) {
        // The progress dialog shown here is dismissed in both the failure and the response
        // callbacks.
        showProgressDialog(mContext);
        LogUtil.e("scanQRCode==", taskCode);
        // A fresh client with default settings is built for every scan.
        OkHttpClient client = new OkHttpClient.Builder()
                .build();
        Request.Builder requestBuilder = new Request.Builder()
                .url(taskCode)
                .get();
        // The token goes only to the server's own origin, not to any host that a scanned code names.
        if (RestProxy.isServerUrl(taskCode))
            requestBuilder.addHeader("Authorization", PreferencesHelper.getInstance().getString(TypeActivity.this, "token"));
        // enqueue runs these callbacks on an OkHttp worker thread, which is why the toasts below
        // are posted through runOnUiThread.
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProgressDialog();
                LogUtil.e("扫描出错" + e.toString());
                LogUtil.e("扫描出错--" + e.getMessage());
                ToastUtils.show(mContext, "加载失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    dismissProgressDialog();
                    // The body can be read only once, so it is kept in a local variable for both
                    // the log and the parse.
                    String success = response.body().string();
                    runOnUiThread(() -> LogUtil.e("onResponse==",success));
                    JSONObject dataJson = new JSONObject(success);
                    // A code of 600 triggers the logout dialog; any other code goes on to parse
                    // the "data" field.
                    int code = dataJson.getInt("code");
                    if (code==600){
                        showLogoutDialog();
                    }else {
                        try {
                            // The "data" field is itself JSON text and is parsed a second time.
                            // optString gives "" when it is missing, which makes JSONObject throw
                            // and lands in the inner catch.
                            JSONObject jsonObject = new JSONObject(dataJson.optString("data"));
                            int type = jsonObject.optInt("type");
                            LogUtil.e("onResponse111==",type+"");
                            // Type 10 is a student code and needs a current task; type 1 opens the
                            // receive screen; any other type does nothing.
                            if (type == 10) {
                                String sid = jsonObject.optString("sid");
                                if(!UtilString.isEmpty(currentTaskId)){
                                    LogUtil.e("配置其他项"+BaseApplication.isShowOther);
                                    Intent intent;
                                    // If either server flag fetched for the task is set, the
                                    // "Other" detail screen is chosen over the plain one.
                                    if(BaseApplication.isShowAxis||BaseApplication.isShowOther){
                                        intent = new Intent(getApplicationContext(), StudentDetailOtherActivity.class);
                                    }else{
                                        intent = new Intent(getApplicationContext(), StudentDetailActivity.class);
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("studentId", sid);
                                    bundle.putString("taskId", currentTaskId);
                                    // isBle is "1" when the stored device name contains "BLECMN",
                                    // and "0" otherwise.
                                    if(BaseApplication.strName.contains("BLECMN")){
                                        bundle.putString("isBle","1");
                                    } else {
                                        bundle.putString("isBle","0");
                                    }
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }else{
                                     runOnUiThread(() -> Toast.makeText(mContext, "您目前无任务,无法扫描学生二维码", Toast.LENGTH_SHORT).show());
                                }
                            }else if(type == 1 ){
                                String taskId = jsonObject.optString("taskId");
                                String userId = jsonObject.optString("userId");
                                String username = jsonObject.optString("username");
                                Intent intent;
                                intent = new Intent(getApplicationContext(), ReceiveActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("taskId", taskId);
                                bundle.putString("userId", userId);
                                bundle.putString("username", username);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            String message = dataJson.getString("message");
                            ToastUtils.show(TypeActivity.this, message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(mContext, "二维码识别失败", Toast.LENGTH_SHORT).show());
                }
            }
        });
    }
    private void showLogoutDialog() {
        // On confirm the dialog opens LoginActivity and then dismisses itself; on cancel it only
        // dismisses.
        mLogoutDialog = LogoutDialog.newInstance(false);
        mLogoutDialog.show(getSupportFragmentManager(), "mQualifiedDialog");
        mLogoutDialog.setmListener(new LogoutDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                startActivity(LoginActivity.class);
                mLogoutDialog.dismiss();
            }

            @Override
            public void onCancel() {
                mLogoutDialog.dismiss();
            }
        });
    }
    /**
     * The image string is sent with an empty second argument. Only the first result's confidence
     * is checked, against a threshold of 80: "85.3" passes silently, while "80" fails because the
     * test is strictly greater than. A non-numeric value or an empty result list reaches the catch
     * and shows the same failure toast.
     */
    private void compareFace(String imgPath) {
        RestProxy.getInstance().compareFace(imgPath, "", new Observer<CompareFaceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CompareFaceResponse compareFaceResponse) {
                try {

                    float confidence = Float.parseFloat(compareFaceResponse.results.get(0).confidence);
                    if (!(confidence > 80)) {
                        Toast.makeText(TypeActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(TypeActivity.this, "识别失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Reads the file into an array sized to file.length() and encodes it with java.util.Base64,
     * which adds no line breaks, unlike android.util.Base64.DEFAULT. Any exception leaves the
     * result null.
     */
    public String fileToBase64(String imgPath) {
        String base64 = null;
        InputStream in = null;
        try {
            File file = new File(imgPath);
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            in.read(bytes);
            base64 = java.util.Base64.getEncoder().encodeToString(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released on both the success and the
            // exception paths.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64;
    }

    /**
     * Unlike the task-gated buttons, this opens the picker even when a task is already chosen,
     * which lets the user replace it.
     */
    void tv_switch(){
        Bundle bundle=new Bundle();
        bundle.putString("title","选择任务");
        startActivityForResult(TaskListActivity.class,bundle,REQUEST_CODE_TASK);
    }
    private void getTaskList(boolean isShow) {
        // With isShow true, only a list of exactly one task is adopted; an empty or longer list
        // leaves the current fields unset. With false, the list size decides the scan flow.
        RestProxy.getInstance().getTaskList(0, "0", "", "", "", "", "", new Observer<TaskListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TaskListResponse data) {
                if (isShow){
                    if(data.data.list.size()==1){
                        // The task is adopted only inside this second request's success path, so
                        // if the flag request fails, no task is set.
                        RestProxy.getInstance().isShowOther(data.data.list.get(0).taskId, new Observer<AxisResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(AxisResponse axisResponse) {
                                LogUtil.e("配置其他项"+axisResponse.data.other+"--"+axisResponse.data.Axis);
                                // The flags are stored app-wide, and scanQRCode later reads them
                                // to choose the detail screen.
                                BaseApplication.isShowOther=axisResponse.data.other;
                                BaseApplication.isShowAxis=axisResponse.data.Axis;
                                icon_switch_mission.setVisibility(View.VISIBLE);
                                tv_mission_name.setText(data.data.list.get(0).taskOrgName);
                                currentSchoolName=data.data.list.get(0).taskOrgName;
                                currentTaskId = data.data.list.get(0).taskId;
                                currentUserId=data.data.list.get(0).userId;
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                NetUtil.onError(e,mContext);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }else {
                    // When tasks exist, scanning still requires one to be chosen, so the picker
                    // opens first if none is set.
                    if (data.data.list.size() > 0) {
                        if (TextUtils.isEmpty(currentTaskId)){
                            Bundle bundle=new Bundle();
                            bundle.putString("title","请先选择任务");
                            startActivityForResult(TaskListActivity.class,bundle,REQUEST_CODE_TASK);
                        }else {
                            startScan();
                        }
                    } else {
                        // With no pending tasks, the dialog offers to start the scanner anyway.
                        mScanDialog = ScanDialog.newInstance("您当前无待完成任务，是否唤起扫一扫功能");
                        mScanDialog.show(getSupportFragmentManager(), "mQualifiedDialog");
                        mScanDialog.setmListener(new ScanDialog.OnItemClickListener() {
                            @Override
                            public void onConfirm() {
                               startScan();
                                mScanDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling with no current task opens the task picker; if a task
                                // is already set, the dialog is just dismissed.
                                if (TextUtils.isEmpty(currentTaskId)){
                                    Bundle bundle=new Bundle();
                                    bundle.putString("title","请先选择任务");
                                    startActivityForResult(TaskListActivity.class,bundle,REQUEST_CODE_TASK);
                                }else {
                                    mScanDialog.dismiss();
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("异常111----",e);
                // The failure is logged and then passed to NetUtil with this activity as the
                // context.
                NetUtil.onError(e,TypeActivity.this);
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }
    private void startScan() {
        // The scanner is configured from QrConfigUtil each time before it starts, and the lambda
        // receives the decoded result.
        QrManager.getInstance().init(QrConfigUtil.getQrConfig()).startScan(mContext, result -> {
            Log.e("onScanSuccess---",result.getContent());
            // Scans with empty content are ignored without any message.
            if(!UtilString.isEmpty(result.getContent())){
                try{
                    scanQRCode(result.getContent());
                }catch (Exception e){
                    dismissProgressDialog();
                    Toast.makeText(mContext,"二维码识别失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * With no thread mode given, EventBus delivers on the posting thread, and the activity
     * finishes whenever a Logout event is posted.
     */
    @Subscribe
    public void onMessageEvent(Logout event) {
        finish();
    }

    /**
     * Delivered on the main thread; only type 100 events produce a visible centred toast of the
     * event output.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlueTooth event) {
        LogUtil.e("onMessageEvent");
        if (event.type == 100) {
            ToastUtil.showToastCenter(mContext, event.output);
        }
    }
    /**
     * Confirm opens the given URL with ACTION_VIEW and then finishes this activity; cancel does
     * nothing.
     */
    private void showUpdateDialog(String url, int upgradeType) {
        mUpdateDialog = UpdateDialog.newInstance(upgradeType, false);
        mUpdateDialog.show(getSupportFragmentManager(), "mUpdateDialog");
        mUpdateDialog.setmListener(new UpdateDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));//Url 就是你要打开的网址
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent); //启动浏览器
                Objects.requireNonNull(mContext).finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Two decoding passes are made: the first reads only the size, the second decodes a subsampled
     * bitmap that is then centre-cropped to 500 by 500.
     */
    private android.graphics.Bitmap getImageThumbnail(String imagePath) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // 只读取图片的宽和高
        options.inJustDecodeBounds = true; // 设置了此属性一定要记得将值设置为false
        android.graphics.BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        int picHeight = options.outHeight;
        // 计算图片的采样率，取宽高两个比例中较小的一个
        int minSampleSize = options.outWidth / 500;
        int heightSampleSize = picHeight / 500;
        if(minSampleSize >= heightSampleSize) {
            minSampleSize = heightSampleSize;
        }
        // Any side under 500 pixels makes the quotient 0, so the full-size decode with a sample
        // size of 1 is used.
        if(minSampleSize > 0){
            options.inSampleSize = minSampleSize;
        }else {
            options.inSampleSize = 1;
        }

        // 生成略缩图
        return ThumbnailUtils.extractThumbnail(android.graphics.BitmapFactory.decodeFile(imagePath, options),500, 500, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so the finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }
    private void checkPermission() {
        // Runtime permission requests apply only from API level 23 onwards; below that, the
        // install-time grants apply.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }

            // Only the permissions not yet granted are asked for, in one request with code 100,
            // and nothing is requested when all five are already held.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        permissions.toArray(new String[0]),
                        100);
            }
        }
    }

}
