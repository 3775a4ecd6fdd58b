// Stand-in for fotoapparat facedetector's Rectangle (io.fotoapparat.facedetector): a face's box, as fractions of the frame.
package io.fotoapparat.facedetector;

public class Rectangle {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
