/*
 * Loads the user's name, email, phone and sex from RestProxy when initData() runs, fills the three
 * text fields and highlights one of the two sex buttons. The man() and woman() handlers switch the
 * highlight and record the choice in the shared sex field. btn_confirm() sends the trimmed text
 * fields with that value back through RestProxy and closes the screen once a response arrives.
 * Both requests report failures through NetUtil.onError. The view fields are assigned by
 * UserInfoActivity_ViewBinding and must be set before the load callback runs.
 */
package com.sydara.vision.ui;

import android.widget.EditText;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.BaseResponse;
import com.rest.response.UserInfoResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import jz.joyoung.robot.util.LogUtil;

public class UserInfoActivity extends BaseActivity {
    /**
     * The layout must contain every id UserInfoActivity_ViewBinding looks up: edt_name, edt_email,
     * edt_phone, man, woman and btn_confirm.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        getUserInfo();
    }

    private void getUserInfo() {

        // Only onNext and onError act; onNext fills the form from the response's data object.
        RestProxy.getInstance().getUserInfo(new Observer<UserInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfoResponse userInfoResponse) {
                edt_name.setText(userInfoResponse.data.realName);
                edt_email.setText(userInfoResponse.data.email);
                edt_phone.setText(userInfoResponse.data.phone);

                // Any value other than the one man() stores highlights the woman button. The loaded
                // value is kept in the sex field so confirming without a choice sends it back.
                sex = userInfoResponse.data.sex;
                if (userInfoResponse.data.sex.equals("男")) {
                    man.setBackgroundResource(R.drawable.item_bg_blue_button);
                    woman.setBackgroundResource(R.drawable.item_bg_grey_button);

                    man.setTextColor(getResources().getColor(R.color.white));
                    woman.setTextColor(getResources().getColor(R.color.commonBlack));
                } else {
                    woman.setBackgroundResource(R.drawable.item_bg_blue_button);
                    man.setBackgroundResource(R.drawable.item_bg_grey_button);

                    woman.setTextColor(getResources().getColor(R.color.white));
                    man.setTextColor(getResources().getColor(R.color.commonBlack));
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a load failure the fields stay as they were and sex keeps its starting value,
                // which is what confirming would then send.
                NetUtil.onError(e,UserInfoActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Restyles both buttons so exactly one looks selected and records the choice that
     * updateUserInfo() will send.
     */
    void man() {
        man.setBackgroundResource(R.drawable.item_bg_blue_button);
        woman.setBackgroundResource(R.drawable.item_bg_grey_button);

        man.setTextColor(getResources().getColor(R.color.white));
        woman.setTextColor(getResources().getColor(R.color.commonBlack));
        sex = "男";
    }


    /**
     * Mirror of man(): selects the woman view and stores its value in sex.
     */
    void woman() {
        woman.setBackgroundResource(R.drawable.item_bg_blue_button);
        man.setBackgroundResource(R.drawable.item_bg_grey_button);

        woman.setTextColor(getResources().getColor(R.color.white));
        man.setTextColor(getResources().getColor(R.color.commonBlack));
        sex = "女";
    }


    void btn_confirm() {
        updateUserInfo();
    }

    private void updateUserInfo() {
        // Arguments go in the order name, phone, sex, email; each text is trimmed, so " abc " is
        // sent as "abc" and a blank field as an empty string.
        RestProxy.getInstance().updateUserInfo(edt_name.getText().toString().trim(), edt_phone.getText().toString().trim(), sex, edt_email.getText().toString().trim(), new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // The screen closes only after the server answers; on error it stays open with the
                // edited values.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                NetUtil.onError(e,UserInfoActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Assigned by UserInfoActivity_ViewBinding; null before binding and again after its unbind().
     */
    EditText edt_name;
    EditText edt_email;
    EditText edt_phone;
    TextView man;
    TextView woman;

    /**
     * Starts at the value man() stores until the loaded value replaces it; confirming without a
     * choice sends what it holds.
     */
    String sex = "男";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.e("UserInfoActivity-------","onDestroy");
    }
}
