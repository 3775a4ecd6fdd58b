/*
 * Shows short toasts, reusing one shared Toast so that repeated calls replace its text instead of
 * queueing new toasts.
 */
package com.sydara.vision.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    public static Toast toast;

    public static void show(Context activity, String toastStr) {
        try {
            if (toast != null) {
                toast.setText(toastStr);
            } else {
                // Only the first call's Context is kept, because later calls reuse this toast and
                // just set new text.
                toast = Toast.makeText(activity, toastStr, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
            // If creating or showing the toast throws, for example on a thread without a Looper, a
            // new toast is shown from the main thread instead.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(activity, toastStr, Toast.LENGTH_SHORT).show());
        }
    }

}
