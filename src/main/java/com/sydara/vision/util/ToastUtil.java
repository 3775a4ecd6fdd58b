/*
 * Shows toasts in two ways and turns API errors into messages or a return to the login screen. The
 * showTost family uses a context stored by init behind a weak reference and hops to the main
 * thread when needed. The showToast family reuses one static Toast, re-centred and given new text
 * on every call. onError handles a 401 by showing a centred message, posting a sticky Logout event
 * and opening LoginActivity; any other API error shows its message.
 */
package com.sydara.vision.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.sydara.vision.eventbus.Logout;
import com.sydara.vision.ui.LoginActivity;
import com.rest.converter.ApiException;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class ToastUtil {

    /**
     * Set by init and null until then, which makes showTostOne throw. Because the reference is
     * weak, the context can be collected, after which show drops messages without any error.
     */
    private static WeakReference<Context> contextWeakReference;

    public static void init(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    public static void showTost(final String msg) {
        showTostOne(msg, true);
    }

    public static void showTostOne(final String msg, final boolean isShort) {
        if (contextWeakReference == null) {
            throw new NullPointerException("请调用init在app模块的application中初始化上下文!");
        }
        // Toasts need a thread with a Looper, so calls from other threads are posted to the main one.
        boolean isUIThread = Looper.myLooper() == Looper.getMainLooper();

        if (isUIThread) {
            show(msg, isShort);
        } else {
            // The toast shows asynchronously, after this method returns.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    show(msg, isShort);
                }
            });
        }
    }

    private static void show(final String msg, final boolean isShort) {
        if (contextWeakReference.get() != null) {
            if (isShort) {
                Toast.makeText(contextWeakReference.get(), msg, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(contextWeakReference.get(), msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static void onError(Context context, Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Only 401 leads to the logout path. Any other ApiException shows its errorMessage
            // centred, and a throwable that is not an ApiException shows nothing at all.
            if (apiException.mErrorCode == 401) {
                showToastCenter(context, "请先登录");
                // 发送退出登录事件
                EventBus.getDefault().postSticky(new Logout(1));
                // 跳转到登录界面
                context.startActivity(new Intent(context, LoginActivity.class));
            }else {
                ToastUtil.showToastCenter(context, apiException.errorMessage);
            }
        }
    }

    /**
     * Shared by showToast, showToastCenter and showToastCenterLong. Whichever runs first fixes the
     * context and duration, since later calls only update gravity and text. For example, if
     * showToastCenter runs first, later showToast calls still use the short duration.
     */
    private static Toast toast = null;

    public static void showToast(Context mContext, String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }

    public static void showToastCenter(Context mContext, String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }

    public static void showToastCenterLong(Context mContext, String msg) {
        if (toast == null) {
            toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }

    /**
     * Always posts, even when already on the main thread, so the toast appears only after this
     * method returns.
     */
    public static void showToastOnUIThread(final Context mContext, final String msg) {
        Handler handler = new Handler(mContext.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast(mContext, msg);
            }
        });
    }

}
