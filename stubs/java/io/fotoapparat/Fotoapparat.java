// Stand-in for Fotoapparat 1.x (io.fotoapparat.Fotoapparat): the camera "sees" the image the run gives it (Fotoapparat.setPhoto(path), else -Dfotoapparat.photo=<path>, else a plain grey picture); while started it hands a frame to its processor every 500 ms.
package io.fotoapparat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import io.fotoapparat.facedetector.processor.FaceDetectorProcessor;
import io.fotoapparat.log.Logger;
import io.fotoapparat.parameter.LensPosition;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

public class Fotoapparat {
    static final long FRAME_INTERVAL_MS = 500;
    private static String photoPath;

    private final CameraView view;
    private final SelectorFunction<Collection<LensPosition>, LensPosition> lensSelector;
    private final FaceDetectorProcessor processor;
    private final Logger logger;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private Bitmap frame;
    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (started) {
                processor.processFrame(frame);
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    Fotoapparat(FotoapparatBuilder builder) {
        view = builder.view;
        lensSelector = builder.lensPosition;
        processor = builder.frameProcessor;
        logger = builder.logger;
    }

    public static FotoapparatBuilder with(android.content.Context context) {
        return new FotoapparatBuilder(context);
    }

    public void start() {
        LensPosition lens = lensSelector.select(Arrays.asList(LensPosition.BACK, LensPosition.FRONT));
        if (lens == null) {
            logger.log("No camera has the lens asked for.");
            return;
        }
        logger.log("Start " + lens + " camera.");
        started = true;
        frame = photo();
        view.showPreview(frame);
        if (processor != null) {
            handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
        }
    }

    public void stop() {
        logger.log("Stop camera.");
        started = false;
        handler.removeCallbacks(nextFrame);
    }

    public PhotoResult takePicture() {
        logger.log("Take picture.");
        return new PhotoResult();
    }

    /** The image in front of the camera from now on; null goes back to the fotoapparat.photo property. */
    public static synchronized void setPhoto(String path) {
        photoPath = path;
    }

    /** A fresh copy of the image the camera sees. */
    public static synchronized Bitmap photo() {
        String path = photoPath != null ? photoPath : System.getProperty("fotoapparat.photo");
        Bitmap bitmap = null;
        // A stream rather than decodeFile: Robolectric's native graphics cannot read a file descriptor.
        try (FileInputStream in = path == null ? null : new FileInputStream(path)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException ignored) {
        }
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.GRAY);
        }
        return bitmap;
    }
}
