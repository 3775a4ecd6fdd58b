// Stand-in for fotoapparat facedetector's RectanglesView (io.fotoapparat.facedetector.view): draws the detected faces' boxes.
package io.fotoapparat.facedetector.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import io.fotoapparat.facedetector.Rectangle;

import java.util.ArrayList;
import java.util.List;

public class RectanglesView extends View {
    private final Paint paint = new Paint();
    private final List<Rectangle> rectangles = new ArrayList<>();

    public RectanglesView(Context context) {
        this(context, null);
    }

    public RectanglesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectanglesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The colour and stroke width are fixed here and XML attributes are ignored. The library
        // reads both from the view's attributes.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(4);
    }

    public void setRectangles(List<Rectangle> rectangles) {
        this.rectangles.clear();
        this.rectangles.addAll(rectangles);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (Rectangle r : rectangles) {
            canvas.drawRect(r.x * w, r.y * h, (r.x + r.width) * w, (r.y + r.height) * h, paint);
        }
    }
}
