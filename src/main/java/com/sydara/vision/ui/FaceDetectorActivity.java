/*
 * Shows a camera preview with face detection and, once exactly two faces are seen, takes one
 * photo, rotates it and uploads it to one of three face endpoints chosen by the faceType extra.
 * The front and back cameras are both built in onCreate, render into the same view and use the
 * same listener logic. A switcher holds the current camera: it starts with the back one, is
 * started in onStart and is stopped in onStop. The detector listener and the Rx upload callbacks
 * share the flag field, which blocks further captures once a photo is taken. A successful update
 * or reset closes the screen, and a successful detect opens a student detail screen.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseAppCompatActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.databinding.ActivityFaceDetectorBinding;
import com.sydara.vision.util.BitmapUtil;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.FaceResponse;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatSwitcher;
import io.fotoapparat.facedetector.processor.FaceDetectorProcessor;
import io.fotoapparat.log.Loggers;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.selector.LensPositionSelectors;
import io.fotoapparat.result.PhotoResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;

import jz.joyoung.robot.util.LogUtil;

public class FaceDetectorActivity extends BaseAppCompatActivity{
    private ActivityFaceDetectorBinding binding;
    private Fotoapparat backFotoapparat;
    private Fotoapparat frontFotoapparat;
    private FotoapparatSwitcher fotoapparatSwitcher;
    /**
     * Capture gate shared by the detector listeners and the upload callbacks. True allows one
     * photo; it is set false when a photo is taken and set back to true only by the onError of
     * updateFace and resetFace.
     */
    private boolean flag = true;
    /**
     * Stays true until the first listener call that falls into the else branch. After that, every
     * call goes to the face-handling branch.
     */
    private boolean waitFlag = true;
    /**
     * Chooses the upload after a capture: 0 is updateFace, 1 is detectFace and 2 is resetFace. -1
     * is the default when the extra is absent, and any value other than 0, 1 or 2 uploads nothing.
     */
    private int faceType = -1;
    private String studentId;
    private String studentName;
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_detector);

        frontFotoapparat = createFotoapparat(LensPosition.FRONT);
        backFotoapparat = createFotoapparat(LensPosition.BACK);
        // The back camera is the one the switcher holds first.
        fotoapparatSwitcher = FotoapparatSwitcher.withDefault(backFotoapparat);

        // These extras feed the later uploads: studentId for update and reset, taskId for detect.
        // A missing string extra leaves the field null.
        studentId = getIntent().getStringExtra("studentId");
        faceType = getIntent().getIntExtra("faceType",-1);
        taskId = getIntent().getStringExtra("taskId");
        studentName = getIntent().getStringExtra("studentName");

        binding.setStudentName(studentName);
        binding.setHandlers(new EventHandlers());
        binding.switchCamera.setOnClickListener(view -> {
            switchCamera();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the camera the switcher currently holds; onStop stops it again.
        fotoapparatSwitcher.start();
    }
    private void switchCamera(){
        // Toggles by identity: from the front camera to the back, and from any other current
        // camera to the front.
        if (fotoapparatSwitcher.getCurrentFotoapparat() == frontFotoapparat){
            fotoapparatSwitcher.switchTo(backFotoapparat);
        }else{
            fotoapparatSwitcher.switchTo(frontFotoapparat);
        }
    }

    /**
     * Time of the last listener call that took the waiting branch. It starts at 0, so the first
     * call, with a real clock value, exceeds 2000 ms.
     */
    private long firstTime = 0;
    /**
     * Builds one camera for the given lens. Each instance gets its own FaceDetectorProcessor
     * listener, but both read and write the activity's shared fields.
     */
    private Fotoapparat createFotoapparat(LensPosition position) {
        return Fotoapparat.with(this)
                .into(binding.cameraView)
                .lensPosition(LensPositionSelectors.lensPosition(position))
                .frameProcessor(
                        FaceDetectorProcessor.with(this)
                                .listener(faces -> {
                                    Log.d("&&&", "Detected faces: " + faces.size());
                                    long secondTime = System.currentTimeMillis();
                                    // Example: a first call at time t gives t - 0 > 2000, so
                                    // firstTime becomes t and nothing else happens. A call at t +
                                    // 500 then fails the test and sets waitFlag false, and from
                                    // then on every call is handled below. If the second call
                                    // comes more than 2000 ms later, this branch runs again and
                                    // resets firstTime.
                                    if ((secondTime - firstTime) > 2000 && waitFlag) {
                                        firstTime = secondTime;
                                        // Prints 0, because firstTime was just set to secondTime.
                                        System.out.println(secondTime - firstTime);
                                    } else {
                                        waitFlag = false;
                                        // Capture happens only from the camera currently shown,
                                        // only with exactly two faces and only while flag is true.
                                        // flag is cleared right after takePicture so that later
                                        // frames do not start a second photo.
                                        if (fotoapparatSwitcher.getCurrentFotoapparat() == backFotoapparat && faces.size() == 2 && flag){
                                            PhotoResult photoResult = backFotoapparat.takePicture();
                                            flag = false;
                                            photoResult.toBitmap()
                                                    .whenDone(bitmapPhoto -> {
                                                        // Back-camera bitmaps are turned by 90 degrees
                                                        // before saving, front-camera ones by -90.
                                                        Bitmap bt = BitmapUtil.rotateBitmap(bitmapPhoto.bitmap,90);
                                                        if (faceType == 0) {
                                                            // Update and reset save to a file named after the
                                                            // student id, and detect saves to a fixed temp.jpg.
                                                            // With any other faceType no file is saved and flag
                                                            // stays false, so no further photo is taken.
                                                            updateFace(studentId, BitmapUtil.saveBitmapFile(bt,studentId+".jpg"));
                                                        }else if (faceType == 1) {
                                                            detectFace(taskId, BitmapUtil.saveBitmapFile(bt,"temp.jpg"));
                                                        }else if (faceType == 2) {
                                                            resetFace(studentId, BitmapUtil.saveBitmapFile(bt,studentId+".jpg"));
                                                        }
                                                    });
                                        }
                                        // Same steps for the front camera, differing only in the
                                        // -90 degree rotation.
                                        if (fotoapparatSwitcher.getCurrentFotoapparat() == frontFotoapparat && faces.size() == 2 && flag){
                                            PhotoResult photoResult = frontFotoapparat.takePicture();
                                            flag = false;
                                            photoResult.toBitmap()
                                                    .whenDone(bitmapPhoto -> {
                                                        Bitmap bt = BitmapUtil.rotateBitmap(bitmapPhoto.bitmap,-90);
                                                        if (faceType == 0) {
                                                            updateFace(studentId, BitmapUtil.saveBitmapFile(bt,studentId+".jpg"));
                                                        }else if (faceType == 1) {
                                                            detectFace(taskId, BitmapUtil.saveBitmapFile(bt,"temp.jpg"));
                                                        }else if (faceType == 2) {
                                                            resetFace(studentId, BitmapUtil.saveBitmapFile(bt,studentId+".jpg"));
                                                        }
                                                    });
                                        }
                                        // Face rectangles are drawn on every call that reaches
                                        // this branch, whether or not a photo was taken.
                                        binding.rectanglesView.setRectangles(faces);
                                    }
                                })
                                .build()
                )
                .logger(Loggers.loggers(
                        Loggers.logcat(),
                        Loggers.fileLogger(this)
                ))
                .build();
    }

    /**
     * Uploads the saved photo as the student's face. Success closes the screen; failure reports
     * the error through NetUtil and sets flag true, so the next two-face frame takes a new photo.
     */
    private void updateFace(String studentId,File file){
        RestProxy.getInstance().updateFace(studentId, file,new Observer<FaceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Keeps capture blocked while the request is in flight.
                flag = false;
                Toast.makeText(FaceDetectorActivity.this, "正在上传", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(FaceResponse response) {
                finish();
                Toast.makeText(FaceDetectorActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e,FaceDetectorActivity.this);
                // Reopens the capture gate; the detector is still running, so another photo can
                // follow right away.
                flag = true;
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same flow as updateFace but against the reset endpoint, with the same retry on error.
     */
    private void resetFace(String studentId,File file){
        RestProxy.getInstance().resetFace(studentId, file,new Observer<FaceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                flag = false;
                Toast.makeText(FaceDetectorActivity.this, "正在上传", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(FaceResponse response) {
                finish();
                Toast.makeText(FaceDetectorActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e,FaceDetectorActivity.this);
                flag = true;
            }
            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Uploads the temp photo against the task. On success it opens a detail screen for the
     * studentId the server returned; on error it closes this screen.
     */
    private void detectFace(String taskId,File file){
        RestProxy.getInstance().detectFace(taskId, file,new Observer<FaceResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                flag = false;
                Toast.makeText(FaceDetectorActivity.this, "正在上传", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNext(FaceResponse response) {
                Toast.makeText(FaceDetectorActivity.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent intent;
                LogUtil.e("配置其他项" + BaseApplication.isShowOther);
                if (BaseApplication.isShowAxis || BaseApplication.isShowOther) { // 判断基线或其他项是否显示，来确认跳转内容
                    intent = new Intent(getApplicationContext(),  StudentDetailOtherActivity.class);//跳转到详情界面
                }
                else {
                    intent = new Intent(getApplicationContext(),  StudentDetailActivity.class);//跳转到详情界面
                }
                // The detail screen receives the student id from the response data and the task id
                // passed in, so response.data must be non-null here.
                Bundle bundle = new Bundle();
                bundle.putString("studentId",response.data.studentId);
                bundle.putString("taskId",taskId);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
            @Override
            public void onError(Throwable e) {
                // Unlike update and reset, a failed detect does not reset flag but finishes the
                // activity.
                NetUtil.onError(e,FaceDetectorActivity.this);
                finish();
                e.printStackTrace();
            }
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onStop() {
        // Cameras are stopped before the superclass handles the stop.
        fotoapparatSwitcher.stop();

        super.onStop();
    }


}
