/*
 * A plain ViewModel holding no state beyond its empty constructor.
 */
package com.sydara.vision.viewmodel;

import android.arch.lifecycle.ViewModel;

public class FaceDetectorViewModel extends ViewModel {

    public FaceDetectorViewModel() {

    }

}
