// Stand-in for fotoapparat facedetector's FaceDetectorProcessor (io.fotoapparat.facedetector.processor): each camera frame "shows" the faces the run gives it (FaceDetectorProcessor.setFaces(...), else -Dfotoapparat.faces=x,y,w,h;x,y,w,h as fractions of the frame).
package io.fotoapparat.facedetector.processor;

import android.content.Context;
import android.graphics.Bitmap;

import io.fotoapparat.facedetector.Rectangle;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectorProcessor {
    private static List<Rectangle> faces;
    private final OnFacesDetectedListener listener;

    private FaceDetectorProcessor(OnFacesDetectedListener listener) {
        this.listener = listener;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    /** Looks at one frame and reports the faces in it (called on the main thread). */
    public void processFrame(Bitmap frame) {
        if (listener != null) {
            listener.onFacesDetected(faces());
        }
    }

    /** Faces in front of the camera from now on; null goes back to the fotoapparat.faces property. */
    public static synchronized void setFaces(List<Rectangle> rectangles) {
        faces = rectangles == null ? null : new ArrayList<>(rectangles);
    }

    private static synchronized List<Rectangle> faces() {
        if (faces != null) {
            return new ArrayList<>(faces);
        }
        List<Rectangle> list = new ArrayList<>();
        String property = System.getProperty("fotoapparat.faces", "").trim();
        for (String box : property.isEmpty() ? new String[0] : property.split(";")) {
            String[] v = box.split(",");
            list.add(new Rectangle(Float.parseFloat(v[0].trim()), Float.parseFloat(v[1].trim()),
                    Float.parseFloat(v[2].trim()), Float.parseFloat(v[3].trim())));
        }
        return list;
    }

    public interface OnFacesDetectedListener {
        void onFacesDetected(List<Rectangle> faces);
    }

    public static class Builder {
        private OnFacesDetectedListener listener;

        public Builder listener(OnFacesDetectedListener listener) {
            this.listener = listener;
            return this;
        }

        public FaceDetectorProcessor build() {
            return new FaceDetectorProcessor(listener);
        }
    }
}
