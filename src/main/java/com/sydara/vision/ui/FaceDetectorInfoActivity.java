/*
 * Confirmation screen that shows a student's name and sends the user to face capture in update
 * mode (faceType 0). The name comes from the launching intent, or from getStudentInfo when that
 * extra is empty. The view field and the click handlers are wired by
 * FaceDetectorInfoActivity_ViewBinding.
 */
package com.sydara.vision.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.StudentInfoResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FaceDetectorInfoActivity extends BaseActivity {
    TextView tv_name;
    String studentId;
    String studentName;
    String taskId;
    @Override
    protected void initViews() {
        // tv_name must already be bound by the view binding when this runs.
        tv_name.setText(getIntent().getStringExtra("studentName"));
        studentName = getIntent().getStringExtra("studentName");
        studentId = getIntent().getStringExtra("studentId");
        taskId = getIntent().getStringExtra("taskId");
        // Only a missing or empty name triggers the lookup. Its result updates tv_name only, so
        // the studentName passed on by the buttons keeps the intent's value.
        if (TextUtils.isEmpty(studentName)){
            getStudentInfo();
        }
    }

    /**
     * Both buttons pass the same extras with faceType 0, so each leads to updateFace in
     * FaceDetectorActivity, and this screen closes.
     */
    void btn_confirm(){
        Bundle bundle = new Bundle();
        bundle.putString("studentId",studentId);
        bundle.putString("studentName",studentName);
        bundle.putInt("faceType",0);
        startActivity(FaceDetectorActivity.class,bundle);
        finish();
    }

    void btn_add_face(){
        Bundle bundle = new Bundle();
        bundle.putString("studentId",studentId);
        bundle.putString("studentName",studentName);
        bundle.putInt("faceType",0);
        startActivity(FaceDetectorActivity.class,bundle);
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_face_detector_info;
    }

    @Override
    protected void initData() {

    }

    private void getStudentInfo(){
        RestProxy.getInstance().getStudentInfo(taskId, studentId,new Observer<StudentInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(StudentInfoResponse response) {
                tv_name.setText(response.data.studentName);
            }
            @Override
            public void onError(Throwable e) {
                // A failed lookup closes the screen after NetUtil reports the error.
                NetUtil.onError(e,FaceDetectorInfoActivity.this);
                finish();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
