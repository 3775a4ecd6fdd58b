/*
 * Shows the signed-in user's profile screen. It displays name, account and organisation fetched
 * from the server, the app version, and the device brand and model when a brand is known. Rows
 * open the user-info and password screens. The confirm button opens a logout dialog, and
 * confirming there clears the stored login and returns to LoginActivity.
 */
package com.sydara.vision.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.eventbus.Logout;
import com.sydara.vision.ui.dialog.LogoutDialog;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.PackageUtils;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.client.RestClient;
import com.rest.response.UserInfoResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import util.PreferencesHelper;

public class UserActivity extends BaseActivity {
    ImageView btnBack;
    RelativeLayout btnUserinfo;
    RelativeLayout btnPassword;
    RelativeLayout rlSystemModel;
    TextView tvSystemModel;
    ImageView iconSystemModel;
    TextView btn_confirm;
    RelativeLayout title;
    TextView tv_name;
    TextView tv_account;
    TextView tv_school;
    TextView tv_version;
    ImageView imgPerson;
    ImageView imgPassword;
    ImageView iconVersion;

    void btn_userinfo() {
        startActivity(UserInfoActivity.class);
    }

    void btn_password() {
        startActivity(PasswordActivity.class);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The request is asynchronous, so the name, account and school texts keep their layout
        // values until onNext fills them. Failures are passed to NetUtil.onError.
        getUserInfo();
        tv_version.setText(PackageUtils.getVersionName(this));
        // An empty brand hides the whole system-model row instead of showing the model name alone.
        if (UtilString.isEmpty(PackageUtils.getDeviceBrand())) {
            rlSystemModel.setVisibility(View.GONE);
        } else {
            rlSystemModel.setVisibility(View.VISIBLE);
            tvSystemModel.setText(PackageUtils.getDeviceBrand() + " " + PackageUtils.getSystemModel());
        }
    }

    private void getUserInfo() {
        RestProxy.getInstance().getUserInfo(new Observer<UserInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(UserInfoResponse userInfoResponse) {
                tv_name.setText(userInfoResponse.data.realName);
                tv_account.setText(userInfoResponse.data.account);
                tv_school.setText(userInfoResponse.data.orgName);
            }

            @Override
            public void onError(Throwable e) {
                NetUtil.onError(e, UserActivity.this);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    void btn_confirm() {
        showLogoutDialog();
    }

    /**
     * A new dialog is created and stored on each call, so onCancel always dismisses the most
     * recent one.
     */
    private void showLogoutDialog() {
        mLogoutDialog = LogoutDialog.newInstance(true);
        mLogoutDialog.show(getSupportFragmentManager(), "mQualifiedDialog");
        mLogoutDialog.setmListener(new LogoutDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Clears the token in the in-memory client and in preferences, along with the
                // saved domain, so both places lose the old login.
                RestClient.getInstance().token = "";
                PreferencesHelper.getInstance().set(UserActivity.this, "token", "");
                PreferencesHelper.getInstance().set(UserActivity.this, "domain", "");
                startActivity(LoginActivity.class);
                // Posted as sticky, so subscribers that register after this point still receive
                // the Logout event.
                EventBus.getDefault().postSticky(new Logout(1));
                finish();
            }

            @Override
            public void onCancel() {
                mLogoutDialog.dismiss();
            }
        });
    }

    private LogoutDialog mLogoutDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this activity's view fields through ButterKnife once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_user;
    }
}
