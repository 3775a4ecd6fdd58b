// Stand-in for Fotoapparat 1.x PhotoResult (io.fotoapparat.result): the photo taken, as the run's image.
package io.fotoapparat.result;

import io.fotoapparat.Fotoapparat;

public class PhotoResult {

    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(() -> new BitmapPhoto(Fotoapparat.photo(), 0));
    }
}
