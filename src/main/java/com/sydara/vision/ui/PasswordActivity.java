/*
 * Screen for changing the user's password: the confirm button, bound in
 * PasswordActivity_ViewBinding, runs updateUserInfo, which checks the new password locally and
 * then sends the old and new passwords to RestProxy.updatePassword. getLayoutResource supplies the
 * layout; initViews and initData set nothing up. The screen closes on a successful response and
 * hands errors to NetUtil.onError.
 */
package com.sydara.vision.ui;

import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.response.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PasswordActivity extends BaseActivity {


    @BindView(R.id.edt_password)
    EditText edt_password;
    @BindView(R.id.edt_new_password)
    EditText edt_new_password;
    @BindView(R.id.edt_new_check_password)
    EditText edt_new_check_password;

    @OnClick(R.id.btn_confirm)
    void btn_confirm() {
        updateUserInfo();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }


    private void updateUserInfo() {

        // Checks run in order and stop at the first failure: trimmed length of the new password
        // (e.g. "abc1234", 7 characters, fails here), then UtilString.isPasswordNo, then equality
        // with the confirmation field. The old password is not checked locally.
        if (edt_new_password.getText().toString().trim().length() < 8) {
            Toast.makeText(this, "请输入至少8位数密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!UtilString.isPasswordNo(edt_new_password.getText().toString().trim())) {
            Toast.makeText(this, "请按照要求输入规则的密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!edt_new_password.getText().toString().trim().equals(edt_new_check_password.getText().toString().trim())) {
            Toast.makeText(this, "两次输入的新密码不一样", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both values are trimmed before sending, so spaces typed at either end are dropped; any
        // onNext response closes the screen.
        RestProxy.getInstance().updatePassword(edt_password.getText().toString().trim(), edt_new_password.getText().toString().trim(), new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse value) {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                NetUtil.onError(e, PasswordActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_password;
    }
}
