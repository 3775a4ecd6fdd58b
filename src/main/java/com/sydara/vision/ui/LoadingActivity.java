/*
 * Acts as the launch screen: with no stored "domain" it opens LoginActivity. Otherwise it points
 * the REST host at that domain and logs in again with the saved username and password. A
 * successful login stores the token, sets BaseApplication permission flags from the returned codes
 * and opens TypeActivity; a failed login falls back to LoginActivity.
 */
package com.sydara.vision.ui;

import android.text.TextUtils;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.rest.business.RestProxy;
import com.rest.client.RestClient;
import com.rest.constant.Constant;
import com.rest.response.LoginResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import jz.joyoung.robot.util.LogUtil;

import util.PreferencesHelper;

public class LoadingActivity extends BaseActivity {
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

        LogUtil.e("domain-------", PreferencesHelper.getInstance().getString(this, "domain"));
        // "model" is written as 1 on every launch, before either branch runs.
        PreferencesHelper.getInstance().set(this, "model", 1);
        // An empty or absent domain means there is nowhere to log in to, so the user must enter
        // one on the login screen.
        if (TextUtils.isEmpty(PreferencesHelper.getInstance().getString(this, "domain"))) {
            startActivity(LoginActivity.class);
            finish();
        } else {
            // Both host constants must be set before login(), since the request goes to whatever
            // host is current.
            Constant.USER_HOST = PreferencesHelper.getInstance().getString(this, "domain");
            Constant.HOST = Constant.USER_HOST;

            login();
        }
    }

    private void login() {
        RestProxy.getInstance().login(PreferencesHelper.getInstance().getString(this, "username"),
                PreferencesHelper.getInstance().getString(this, "password"), new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                        // Only these three flags are reset, so each ends true only if this
                        // response grants it; faceAdd and faceSearch are only ever set to true
                        // here.
                        BaseApplication.permission = false;
                        BaseApplication.addUnChina = false;
                        BaseApplication.addChinaNoId = false;
                    }

                    @Override
                    public void onNext(LoginResponse value) {
                        // The token is both persisted and handed to RestClient, so later requests
                        // in this process carry it without reading preferences.
                        PreferencesHelper.getInstance().set(LoadingActivity.this, "token", value.data.token);
                        RestClient.getInstance().token = value.data.token;
                        // TypeActivity is requested before the flags are set, but in the same
                        // callback, and this screen finishes only after the loop.
                        startActivity(TypeActivity.class);
                        // Each returned code is matched exactly, e.g. "1150" sets addUnChina;
                        // unknown codes are printed and otherwise ignored, and a repeated code
                        // just sets the same flag again.
                        for (String type : value.data.permission) {
                            System.out.println(type);
                            if (type.equals("1002"))
                                BaseApplication.permission = true;
                            if (type.equals("1150")) {
                                BaseApplication.addUnChina = true;
                            }
                            if (type.equals("1149")) {
                                BaseApplication.addChinaNoId = true;
                            }
                            if (type.equals("1156")) {
                                BaseApplication.faceAdd = true;
                            }
                            if (type.equals("1157")) {
                                BaseApplication.faceSearch = true;
                            }
                        }
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whether network or rejected credentials, sends the user to
                        // the login screen and closes this one.
                        startActivity(LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
