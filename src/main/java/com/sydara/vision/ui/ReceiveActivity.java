/*
 * Shows a task the user was invited to join and lets them accept it. initData reads taskId, userId
 * and username from the launching Intent and requests the task list from RestProxy with taskId and
 * userId; the first entry fills the text views. The receive button calls accept, which sends
 * userId and taskId and closes the screen on success, while errors go to NetUtil.onError.
 * onViewClicked toggles the project section and its open/close icon.
 */
package com.sydara.vision.ui;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.BaseResponse;
import com.rest.response.TaskListResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ReceiveActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_worker)
    TextView tv_worker;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_twice)
    TextView tv_twice;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.iv_open_close)
    ImageView ivOpenClose;
    @BindView(R.id.ll_open_close)
    LinearLayout llOpenClose;
    @BindView(R.id.btn_receive)
    TextView btn_receive;

    String taskId;
    String userId;
    String username;

    @OnClick(R.id.btn_receive)
    void btn_receive() {
        accept();
    }

    @Override
    protected void initViews() {
        // username is only assigned in initData, so this label depends on initData having run
        // first; a null username makes the text begin with "null".
        tv_name.setText(username + "邀请你加入下列任务");
    }

    @Override
    protected void initData() {
        taskId = getIntent().getStringExtra("taskId");
        userId = getIntent().getStringExtra("userId");
        username = getIntent().getStringExtra("username");
        getTaskList();
    }


    private void getTaskList() {
        // Besides taskId and userId, the first argument is 0 and the other filter arguments are
        // empty strings.
        RestProxy.getInstance().getTaskList(0, "", "", taskId, userId, "", "", new Observer<TaskListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TaskListResponse value) {
                // An empty list leaves the views unchanged; with several entries only the first
                // one is shown.
                if (value.data.list.size() > 0) {
                    tv_project.setText(value.data.list.get(0).checkOption);
                    tv_date.setText(value.data.list.get(0).taskTime);
                    tv_school.setText(value.data.list.get(0).taskOrgName);
                    tv_worker.setText(value.data.list.get(0).workers);
                    tv_twice.setText(value.data.list.get(0).planName);

                }

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    private void accept() {
        RestProxy.getInstance().accept(userId, taskId, new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse value) {
                // Shows a success toast and closes the screen; nothing is returned to the calling
                // activity.
                Toast.makeText(ReceiveActivity.this, "成功加入任务", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {

            }
        });

    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_receive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btn_receive click handler to this activity's views.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // Visible becomes GONE with the open icon; any other state, GONE or INVISIBLE, becomes
        // VISIBLE with the close icon.
        if (llProject.getVisibility() == View.VISIBLE) {
            llProject.setVisibility(View.GONE);
            ivOpenClose.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_open));
        } else {
            llProject.setVisibility(View.VISIBLE);
            ivOpenClose.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_close_task));
        }
    }

}
