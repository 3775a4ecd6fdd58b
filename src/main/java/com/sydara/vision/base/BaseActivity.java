/*
 * Fixes the start-up order for every screen: set the layout, bind views, then run initState,
 * initData and initViews. It also adds helpers to start activities with optional extras, to show
 * and hide one shared loading dialog, and to hide the keyboard.
 */
package com.sydara.vision.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mContext;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutResource());
        // ButterKnife must run after setContentView, since it looks up views in the layout that
        // has just been set.
        ButterKnife.bind(this);
        // A hook that does nothing by default; subclasses override it for work that must come
        // before initData.
        initState();
        // Subclasses read their intent extras in initData, and initViews uses them.
        initData();
        initViews();
    }

    protected abstract int getLayoutResource();

    protected abstract void initViews();

    protected abstract void initData();

    public void initState() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void showProgressDialog(Context context) {
        // If a dialog is already showing, a second call neither stacks another nor resets the
        // message.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("加载中...");
        // The user cannot cancel it, so it stays until dismissProgressDialog runs.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Also called from OkHttp callback threads; Dialog.dismiss posts itself to the UI thread.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void hintKeyBoard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flag 0 hides the keyboard unconditionally. The EditText only supplies the window
            // token.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy stops a dialog from outliving its window.
        dismissProgressDialog();
        super.onDestroy();
    }
}
