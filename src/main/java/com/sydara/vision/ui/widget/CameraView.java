package com.sydara.vision.ui.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * The constructor opens the camera. Any exception from opening is caught, so creating the view
     * never fails because of it.
     */
    public CameraView(Context context) {
        super(context);
        try{
            Camera.open();
        }catch (Exception e){

        }
    }
}
