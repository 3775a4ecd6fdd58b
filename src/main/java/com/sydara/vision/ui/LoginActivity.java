/*
 * Runs a login screen. A click on the login button looks up a stored host for the typed account in
 * the LitePal table. If none is stored, getDomain fetches one from the server. The host then goes
 * into Constant.HOST and USER_HOST before login is called. On success, login stores the token and
 * form values in preferences, records the account's host through saveDomainName, sets the
 * BaseApplication permission flags and opens TypeActivity. On failure it blanks that host. The
 * domainName field carries the chosen host from the lookup to saveDomainName.
 */
package com.sydara.vision.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.model.DomainNameInfo;
import com.sydara.vision.ui.widget.ClearEditText;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.client.RestClient;
import com.rest.constant.Constant;
import com.rest.converter.ApiException;
import com.rest.response.IaBaseResponse;
import com.rest.response.LoginResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.litepal.LitePal;

import util.PreferencesHelper;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.username)
    ClearEditText username;
    @BindView(R.id.password)
    ClearEditText password;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.checkbox)
    ImageView checkbox;

    /**
     * True while the username field holds text. Together with isPasswordNull it decides whether
     * the login button is enabled.
     */
    boolean isUsernameNull;
    boolean isPasswordNull;
    /**
     * Whether the remember box is ticked. It decides if the password is kept in preferences at
     * login, and check_container flips it.
     */
    boolean isCheckBox;
    /**
     * Host chosen for the current attempt, written by btn_login or getDomain and read by
     * saveDomainName. It is empty when no host was found locally.
     */
    String domainName="";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    public void initState() {
    }


    @Override
    protected void initViews() {
        // When the box was saved as ticked, both fields are refilled from preferences. setText
        // runs before setLoginButtonState adds its watchers, so the first button state there comes
        // from the stored values rather than from watcher calls.
        if (PreferencesHelper.getInstance().getBoolean(this, "isCheckBox")) {
            checkbox.setImageResource(R.mipmap.check_focus);
            isCheckBox = true;
            username.setText(PreferencesHelper.getInstance().getString(this, "username"));
            password.setText(PreferencesHelper.getInstance().getString(this, "password"));
        } else {
            checkbox.setImageResource(R.mipmap.check);
            isCheckBox = false;
        }
        setLoginButtonState();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void initData() {
        // Opens the LitePal database, creating it if needed, before the first DomainNameInfo
        // query.
        LitePal.getDatabase();
    }


    @OnClick(R.id.btn_login)
    void btn_login() {
        // Drops any earlier session on the REST client so the new attempt starts without it.
        RestClient.getInstance().clearSession();
        // Rows are matched by the trimmed account name, while getDomain and login send the
        // untrimmed text.
        List<DomainNameInfo> queryList = LitePal.where("account=?",
                username.getText().toString().trim()).find(DomainNameInfo.class);
        Log.e("queryList----", queryList.size() + "");
        if (queryList.size() > 0) {
            // Each row is handled on its own: a row with a host sets it and calls login, and a row
            // without one triggers getDomain. An account with two rows therefore starts two
            // requests.
            for (DomainNameInfo bean : queryList) {
                Log.d("queryList----", "book pages is " + bean.getDomainName());
                if (!UtilString.isEmpty(bean.getDomainName())) {
                    domainName = bean.getDomainName();
                    // Both host constants are set before login so its request goes to this
                    // account's host. The value is also kept in preferences under "domain".
                    Constant.USER_HOST = bean.getDomainName();
                    Constant.HOST = bean.getDomainName();
                    PreferencesHelper.getInstance().set(this, "domain", bean.getDomainName());
                    login();
                } else {
                    domainName = "";
                    getDomain();
                }
            }
        } else {
            // With no stored row, the host has to come from the server.
            domainName = "";
            getDomain();
        }
    }

    /**
     * Asks the server for the account's host while a progress dialog shows. On success, the
     * returned data becomes the host constants, domainName and the "domain" preference before
     * login runs. On error, NetUtil reports it and no login is tried.
     */
    private void getDomain() {
        showProgressDialog(this);
        RestProxy.getInstance().getDomainName(username.getText().toString(), new Observer<IaBaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(IaBaseResponse iaBaseResponse) {
                dismissProgressDialog();
                Log.e("域名====", iaBaseResponse.data);
                Constant.USER_HOST = iaBaseResponse.data;
                Constant.HOST = iaBaseResponse.data;
                domainName = iaBaseResponse.data;
                PreferencesHelper.getInstance().set(mContext, "domain", iaBaseResponse.data);
                login();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                NetUtil.onError(e, LoginActivity.this);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Sends username and password to the host the caller has just set. The callbacks store the
     * session on success or blank the account's saved host on failure.
     */
    private void login() {
        showProgressDialog(this);
        RestProxy.getInstance().login(username.getText().toString(), password.getText().toString(), new Observer<LoginResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // All permission flags are reset at subscribe time, so rights from an earlier
                // account do not carry into this login.
                BaseApplication.permission = false;
                BaseApplication.addUnChina = false;
                BaseApplication.addChinaNoId = false;
                BaseApplication.faceAdd = false;
                BaseApplication.faceSearch = false;
            }

            @Override
            public void onNext(LoginResponse loginResponse) {
                // saveDomainName also dismisses the progress dialog, which is why it runs first in
                // both outcomes.
                saveDomainName(username.getText().toString().trim(), true);
                PreferencesHelper.getInstance().set(LoginActivity.this, "username",
                        username.getText().toString());
                // The password is stored only when the box is ticked. Otherwise an empty string
                // replaces any earlier value, so initViews later shows an empty field.
                PreferencesHelper.getInstance().set(LoginActivity.this, "password",
                        isCheckBox ? password.getText().toString() : "");
                PreferencesHelper.getInstance().set(LoginActivity.this, "token", loginResponse.data.token);
                PreferencesHelper.getInstance().set(LoginActivity.this, "isCheckBox", isCheckBox);
                PreferencesHelper.getInstance().set(LoginActivity.this, "model", 1);
                // The token is handed to RestClient directly so later requests in this process
                // carry it without reading preferences.
                RestClient.getInstance().token = loginResponse.data.token;
                startActivity(TypeActivity.class);
                // Each permission code in the response sets its own flag. Codes not checked here
                // leave the flags at the false values set in onSubscribe.
                for (String temp : loginResponse.data.permission) {
                    if (temp.equals("1002")) {
                        BaseApplication.permission = true;
                    }
                    if (temp.equals("1150")) {
                        BaseApplication.addUnChina = true;
                    }
                    if (temp.equals("1149")) {
                        BaseApplication.addChinaNoId = true;
                    }
                    if (temp.equals("1156")) {
                        BaseApplication.faceAdd = true;
                    }

                    if (temp.equals("1157")) {
                        BaseApplication.faceSearch = true;
                    }
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // A failed login blanks this account's stored host, so the next click asks the
                // server again through getDomain.
                saveDomainName(username.getText().toString().trim(), false);
                try {
                    // An ApiException carries a server message, which is shown as is. Any other
                    // error gets a fixed network message.
                    if (e instanceof ApiException) {
                        String msg = ((ApiException) e).errorMessage;
                        Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(LoginActivity.this, "网络不佳，请切换网络后重试", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Keeps the host per account in DomainNameInfo. With isOne true, it inserts a row when none
     * exists or otherwise overwrites the host of every matching row. With isOne false, it blanks
     * existing rows and inserts nothing. Example: a first successful login for "alice" saves a new
     * row with the fetched host; a later failed login sets that host to "", and the next btn_login
     * goes to getDomain.
     */
    private void saveDomainName(String account, Boolean isOne) {
        dismissProgressDialog();
        List<DomainNameInfo> saveList =
                LitePal.where("account=?", account)
                        .find(DomainNameInfo.class);
        Log.e("saveList----", saveList.size() + "");
        if (saveList.size() == 0) {
            if (isOne) {
                DomainNameInfo book = new DomainNameInfo();
                book.setAccount(account);
                book.setDomainName(domainName);
                book.save();
            }
        } else {
            if (isOne) {
                DomainNameInfo book = new DomainNameInfo();
                book.setDomainName(domainName);
                // updateAll writes the host set on this new object into every row with this
                // account.
                book.updateAll("account=?", account);
            } else {
                DomainNameInfo book = new DomainNameInfo();
                book.setDomainName("");
                book.updateAll("account=?", account);
            }

        }
    }

    /**
     * Sets the first button state from the saved username and password, then adds watchers that
     * recompute it on each edit. Here the flags are only set to true, relying on both starting
     * false.
     */
    private void setLoginButtonState() {
        if (PreferencesHelper.getInstance().getString(this,
                "username").length() > 0) {
            isUsernameNull = true;
        }
        if (PreferencesHelper.getInstance().getString(this,
                "password").length() > 0) {
            isPasswordNull = true;
        }
        if (isUsernameNull && isPasswordNull) {
            btn_login.setBackgroundResource(R.drawable.item_bg_blue_button);
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field clears its flag, and the button turns light blue and stays
                // disabled until both flags are true again.
                if (s.toString().length() > 0) {
                    isUsernameNull = true;
                } else {
                    isUsernameNull = false;
                }
                if (isUsernameNull && isPasswordNull) {
                    btn_login.setBackgroundResource(R.drawable.item_bg_blue_button);
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.item_bg_light_blue_button);
                    btn_login.setEnabled(false);
                }
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    isPasswordNull = true;
                } else {
                    isPasswordNull = false;
                }
                if (isUsernameNull && isPasswordNull) {
                    btn_login.setBackgroundResource(R.drawable.item_bg_blue_button);
                    btn_login.setEnabled(true);
                } else {
                    btn_login.setBackgroundResource(R.drawable.item_bg_light_blue_button);
                    btn_login.setEnabled(false);
                }
            }
        });
    }

    /**
     * Flips the remember box and its icon. The choice reaches preferences only through a
     * successful login.
     */
    @OnClick(R.id.check_container)
    void check_container() {
        if (isCheckBox) {
            checkbox.setImageResource(R.mipmap.check);
        } else {
            checkbox.setImageResource(R.mipmap.check_focus);
        }
        isCheckBox = !isCheckBox;
    }
}
