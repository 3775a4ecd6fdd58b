// Stand-in for zbar's QrManager (cn.bertsir.zbar): the camera scanner "reads" the texts the run gives it (QrManager.offer(text), else -Dzbar.scan=<text> on every scan).
package cn.bertsir.zbar;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.bertsir.zbar.Qr.ScanResult;

import java.util.ArrayDeque;
import java.util.Queue;

public class QrManager {
    private static final QrManager INSTANCE = new QrManager();
    private static final Queue<String> offered = new ArrayDeque<>();
    private QrConfig config;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    /** Scans once: the next offered text, else the zbar.scan property; nothing is delivered when neither is there. */
    public void startScan(Activity activity, OnScanResultCallback callback) {
        String text;
        synchronized (offered) {
            text = offered.poll();
        }
        if (text == null) {
            text = System.getProperty("zbar.scan");
        }
        if (text == null) {
            return;
        }
        ScanResult result = new ScanResult(text);
        new Handler(Looper.getMainLooper()).post(() -> callback.onScanSuccess(result));
    }

    /** The next scan reads this text. */
    public static void offer(String text) {
        synchronized (offered) {
            offered.add(text);
        }
    }

    public static void clearOffers() {
        synchronized (offered) {
            offered.clear();
        }
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
