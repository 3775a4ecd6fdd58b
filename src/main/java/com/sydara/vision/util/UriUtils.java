package com.sydara.vision.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns a picked image Uri into the Base64 string the face search takes.
 */
public class UriUtils {

    /**
     * Returns "" when the image cannot be read.
     */
    public static String formatUri(Context context, Uri uri) {
        if (uri == null) {
            return "";
        }
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? "" : BitmapUtil.bitmaptoString(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
