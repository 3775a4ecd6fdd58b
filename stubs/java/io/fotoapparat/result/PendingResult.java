// Stand-in for Fotoapparat 1.x PendingResult (io.fotoapparat.result): the result is made and handed over on the main thread.
package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public class PendingResult<T> {
    private final Callable<T> task;

    public PendingResult(Callable<T> task) {
        this.task = task;
    }

    public void whenDone(Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            T result;
            try {
                result = task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            callback.onResult(result);
        });
    }

    public interface Callback<T> {
        void onResult(T result);
    }
}
