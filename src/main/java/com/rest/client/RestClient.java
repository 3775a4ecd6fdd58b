/*
 * Builds one shared OkHttpClient, created on the first getInstance call, that logs full request
 * and response bodies, checks API result codes, adds auth and device headers to every request and
 * keeps cookies in memory per host. The header interceptor reads the public token field on each
 * request, so a new token applies to calls made after it is set. Cookies stay in cookieStore until
 * clearSession empties it.
 */
package com.rest.client;

import android.os.Build;

import com.rest.converter.CommonInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jz.joyoung.robot.util.LogUtil;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class RestClient {
    /**
     * Keyed by host name only, and each response replaces the whole list for its host with no path
     * or expiry filtering. Every access synchronizes on this map because OkHttp may call the jar
     * from several threads.
     */
    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
    private static final String TAG = "jy-" + RestClient.class.getSimpleName();
    private static final int DEFAULT_CONNECT_TIMEOUT = 10;
    private static final int DEFAULT_RW_TIMEOUT = 25;

    /**
     * Sent as the Authorization header exactly as stored, so requests carry an empty value until a
     * caller assigns it.
     */
    public String token = "";

    private OkHttpClient mOkHttpClient;

    public static RestClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, on first access, under class-initialization
     * locking.
     */
    private static class SingletonHolder {
        private static final RestClient INSTANCE = new RestClient();
    }

    private RestClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                LogUtil.d(TAG, s);
            }
        });

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order added, so CommonInterceptor gets the response
        // after the header interceptor has run. The logging network interceptor sees the final
        // request with those headers.
        mOkHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(logging)
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request().newBuilder()
                                .addHeader("Authorization", token)
                                .addHeader("Source","Android")
                                .addHeader("DeviceInfo",Build.MODEL+";"+Build.VERSION.RELEASE)
                                .build());
                    }
                })
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_RW_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_RW_TIMEOUT, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        synchronized (cookieStore) {
                            cookieStore.put(url.host(), cookies);
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookies;
                        synchronized (cookieStore) {
                            cookies = cookieStore.get(url.host());
                        }
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }

                })
                .build();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void clearSession() {
        synchronized (cookieStore) {
            cookieStore.clear();
        }
    }
}
