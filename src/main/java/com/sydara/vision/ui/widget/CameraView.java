/*
 * Holds an android.hardware.Camera for a SurfaceView. The camera is opened when the view is
 * constructed or attached to a window and released when the view is detached. The surface
 * callbacks do nothing.
 */
package com.sydara.vision.ui.widget;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera mCamera;

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor may already have opened the camera, so this check prevents a second
        // open. After a detach it reopens the camera.
        if (mCamera == null) {
            try {
                mCamera = Camera.open();
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releasing frees the device for other users, and nulling the field lets the next attach
        // open it again.
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public CameraView(Context context) {
        super(context);
        try{
            mCamera = Camera.open();
        }catch (Exception e){

        }
    }
}
