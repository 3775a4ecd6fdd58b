/*
 * Shows the school name passed in the launching intent and, when the invite button is tapped,
 * opens the QR-code screen.
 */
package com.sydara.vision.ui;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.tv_schoolName)
    TextView tv_schoolName;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_invite;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        tv_schoolName.setText(getIntent().getStringExtra("schoolName"));
    }

    @OnClick(R.id.btn_invite)
    void btn_invite() {
        // All of this screen's extras are forwarded, so the "taskId" the QR screen reads must
        // already be in the intent that started this one.
        startActivity(InviteQRCodeActivity.class, getIntent().getExtras());
    }
}
