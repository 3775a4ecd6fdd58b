/*
 * Reacts to a failed request. An ApiException shows its error message as a toast when that message
 * is non-empty and, for certain error codes, also opens LoginActivity; any other throwable is only
 * logged. Exceptions thrown during this handling are caught and printed.
 */
package com.sydara.vision.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sydara.vision.ui.LoginActivity;
import com.rest.converter.ApiException;

import jz.joyoung.robot.util.LogUtil;

public class NetUtil {

    //处理接口请求异常，登录失效时跳转到登录界面
    public static void onError(final Throwable e, Context context) {
        try {
            if (e instanceof ApiException) {
                String errorMessage = ((ApiException) e).errorMessage;
                if (!UtilString.isEmpty(errorMessage)) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                }
                // LoginActivity opens only for codes 600 to 603, 605, 612, 614 and 615, after the
                // toast above. A code such as 604 or 613 shows the toast and leaves the user on
                // the current screen.
                if (((ApiException) e).mErrorCode == 600 ||
                        ((ApiException) e).mErrorCode == 601 ||
                        ((ApiException) e).mErrorCode == 602 ||
                        ((ApiException) e).mErrorCode == 603 ||
                        ((ApiException) e).mErrorCode == 605 ||
                        ((ApiException) e).mErrorCode == 612 ||
                        ((ApiException) e).mErrorCode == 614 ||
                        ((ApiException) e).mErrorCode == 615) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            } else {
                // A null e also reaches this branch, because instanceof is false for null;
                // e.getMessage() then throws, and the catch below prints that exception instead.
                LogUtil.e("异常----", e.getMessage());
            }
        } catch (Exception ex) {
            // This prints the exception ex that was caught.
            ex.printStackTrace();
        }

    }


}
