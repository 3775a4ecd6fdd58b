// Stand-in for Fotoapparat 1.x FotoapparatBuilder (io.fotoapparat).
package io.fotoapparat;

import android.content.Context;

import io.fotoapparat.facedetector.processor.FaceDetectorProcessor;
import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.selector.LensPositionSelectors;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.view.CameraView;

import java.util.Collection;

public class FotoapparatBuilder {
    final Context context;
    CameraView view;
    SelectorFunction<Collection<LensPosition>, LensPosition> lensPosition = LensPositionSelectors.lensPosition(LensPosition.BACK);
    FaceDetectorProcessor frameProcessor;
    Logger logger = message -> {
    };

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    public FotoapparatBuilder into(CameraView view) {
        this.view = view;
        return this;
    }

    public FotoapparatBuilder lensPosition(SelectorFunction<Collection<LensPosition>, LensPosition> selector) {
        this.lensPosition = selector;
        return this;
    }

    /**
     * Takes a FaceDetectorProcessor, where Fotoapparat's builder takes any FrameProcessor.
     */
    public FotoapparatBuilder frameProcessor(FaceDetectorProcessor processor) {
        this.frameProcessor = processor;
        return this;
    }

    public FotoapparatBuilder logger(Logger logger) {
        this.logger = logger;
        return this;
    }

    public Fotoapparat build() {
        if (view == null) {
            throw new IllegalStateException("CameraView is mandatory.");
        }
        return new Fotoapparat(this);
    }
}
