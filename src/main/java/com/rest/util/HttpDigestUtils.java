/*
 * Sends a GET request to the given URL and answers an HTTP Digest challenge with fixed
 * credentials, then passes the body text or a failure to the registered CallBackResponse. Each
 * getScreenData call builds its own client and authentication cache, so nothing is shared between
 * calls. The request is enqueued, so results arrive on an OkHttp worker thread rather than the
 * caller's thread. The callback field is read only when the response arrives, and a null callback
 * drops the result.
 */
package com.rest.util;

import android.content.Context;

import com.burgstaller.okhttp.AuthenticationCacheInterceptor;
import com.burgstaller.okhttp.CachingAuthenticatorDecorator;
import com.burgstaller.okhttp.DispatchingAuthenticator;
import com.burgstaller.okhttp.digest.CachingAuthenticator;
import com.burgstaller.okhttp.digest.Credentials;
import com.burgstaller.okhttp.digest.DigestAuthenticator;
import com.rest.client.SSLSocketClient;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import jz.joyoung.robot.util.LogUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Http摘要算法
 */

public class HttpDigestUtils {

    private Context context;

    public HttpDigestUtils(Context context) {
        this.context = context;
    }

    /**
     * onSuccess receives the whole body of a successful response; onFail covers both network
     * errors and unsuccessful status codes.
     */
    public interface CallBackResponse {
        void onSuccess(String response);

        void onFail();
    }


    public void setOnCallback(CallBackResponse callBackResponse) {
        this.callback = callBackResponse;
    }

    /**
     * Read from the OkHttp thread when the call finishes, so it should be set before
     * getScreenData.
     */
    private CallBackResponse callback;


    public void getScreenData(String url) {

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The decorator stores the authenticator here after a challenge, and
        // AuthenticationCacheInterceptor reads it to authenticate later requests up front; it
        // lasts only as long as this call's client.
        final ConcurrentHashMap<String, CachingAuthenticator> authCache = new ConcurrentHashMap<>();
        final Credentials credentials = new Credentials("spot", "0000");
        final DigestAuthenticator authenticator = new DigestAuthenticator(credentials);
        // Only the digest scheme is registered, so challenges with any other scheme get no answer.
        DispatchingAuthenticator dispatchingAuthenticator = new DispatchingAuthenticator.Builder()
                .with("digest", authenticator)
                .build();

        Request request = new Request.Builder()
                .url(url).get()
                .header("X-User-Id", "spot")
                .header("X-Google-Ad-Id", "0000")
                .build();

        builder
                .authenticator(new CachingAuthenticatorDecorator(dispatchingAuthenticator, authCache))
                .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        LogUtil.d("HttpDigestUtils", message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new AuthenticationCacheInterceptor(authCache))
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .build()
                .newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail();
                }
                LogUtil.e("设备IP与手机不在同一局域网");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is closed to free the connection; a 401 reaching here means the digest
                // answer was rejected.
                if (!response.isSuccessful()) {
                    response.close();
                    if (callback != null) {
                        callback.onFail();
                    }
                    return;
                }
                // string() reads and closes the whole body; if it throws, the exception leaves
                // onResponse and no callback method runs.
                final String body = response.body().string();
                if (callback != null) {
                    callback.onSuccess(body);
                }
            }
        });
    }
}
