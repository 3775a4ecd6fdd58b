/*
 * Shows a paged, pull-to-refresh list of tasks, filtered by a status tab (in progress or
 * completed), an optional plan year and the planType from the fragment arguments. initData calls
 * autoRefresh, whose listener runs getTaskList(false). Pulling up runs getTaskList(true), which
 * moves currentPage forward and appends rows to the shared list that MyAdapter renders. Tapping a
 * row saves its ids in the bundle field and calls isTask. When the server reports the task as
 * running, display flags are fetched into BaseApplication and the ids are handed back to the host
 * activity as its result before it finishes. The review and year dialogs reload the first page
 * after a successful action.
 */
package com.sydara.vision.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.ui.dialog.ReviewDialog;
import com.sydara.vision.ui.dialog.YearDialog;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.ToastUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.response.AxisResponse;
import com.rest.response.BaseResponse;
import com.rest.response.IsTaskDataResponse;
import com.rest.response.TaskListResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jz.joyoung.robot.util.LogUtil;

/**
 * Relies on BaseFragment for getLayoutResource, initView, initData and mContext. The view fields
 * below are filled by ButterKnife in onCreateView and cleared in onDestroyView.
 */
public class TaskListFragment extends BaseFragment {

    @BindView(R.id.recyclerView_student_list)
    RecyclerView recyclerView_student_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_task)
    TextView tv_task;
    /**
     * Backing store read directly by MyAdapter. It is replaced only when a first-page response has
     * rows. An empty first page hides the RecyclerView but leaves the old rows in this list.
     */
    List<TaskListResponse.Task> list = new ArrayList<>();
    MyAdapter myAdapter;
    private String schoolName;
    private long classId;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_bottom_collect)
    ImageView ivBottomCollect;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_bottom_history)
    ImageView ivBottomHistory;
    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;
    /**
     * Sent as the status query value. The two tabs switch it, and a tab tap always reloads from
     * page 1.
     */
    private int status = 0;//默认0进行中 1已完成
    /**
     * One-based page number. Load-more increments it before the request is sent, and a failed
     * load-more decrements it again.
     */
    private int currentPage = 1;
    private ReviewDialog mReviewDialog;
    private int planType;
    /**
     * Holds the ids of the last tapped row until isShowOther answers. Its values are then copied
     * into the result intent.
     */
    Bundle bundle;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.tv_year)
    TextView tvYear;
    /**
     * Stays null until a non-empty year is confirmed in YearDialog. It is passed unchanged to
     * getTaskList, so the first requests carry a null year.
     */
    private String mPlanYear;
    private YearDialog mYearDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_task_list;
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        recyclerView_student_list.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_student_list.setAdapter(myAdapter);
        refreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));//设置 Footer 为 球脉冲
        ClassicsHeader header = new ClassicsHeader(mContext);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setEnableLoadMore(true);
        // A pull-down or autoRefresh always starts over at page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getTaskList(false);
        });
        // A pull-up asks for the next page and appends it.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getTaskList(true);
        });
    }

    @Override
    protected void initData() {

        // getLong returns 0 when the key is absent. newInstance stores only planType, so a
        // fragment built through it reads classId as 0 and schoolName as null.
        classId = getArguments().getLong("classId");
        // Defaults to -1 when missing, which is then sent to the server as the string "-1".
        planType = getArguments().getInt("planType", -1);
        schoolName = getArguments().getString("schoolName");
        // Fires the refresh listener, so the first page is loaded through the same
        // getTaskList(false) path as a manual pull.
        refreshLayout.autoRefresh();
    }

    /**
     * Factory that stores only the plan type. That value later controls the request filter and
     * whether rows can be opened.
     */
    public static TaskListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("planType", type);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to the inflated layout. The Unbinder is
        // kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. Network callbacks that arrive later therefore check
        // refreshLayout for null before touching views.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_collect, R.id.rl_history, R.id.ll_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_collect:
                status = 0;
                tvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor));
                tvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.commonGrey));
                ivBottomCollect.setVisibility(View.VISIBLE);
                ivBottomHistory.setVisibility(View.GONE);
                getTaskList(false);
                break;
            case R.id.rl_history:
                status = 1;
                tvHistory.setTextColor(ContextCompat.getColor(mContext, R.color.mainColor));
                tvCollect.setTextColor(ContextCompat.getColor(mContext, R.color.commonGrey));
                ivBottomHistory.setVisibility(View.VISIBLE);
                ivBottomCollect.setVisibility(View.GONE);
                getTaskList(false);
                break;
            case R.id.ll_year:
                showYearDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Computes the page before the request. For example, with page 3 shown, a load-more asks for
     * page 4, and if that call fails the page returns to 3. Any other call resets to page 1.
     */
    private void getTaskList(Boolean isLoadMore) {

        if (isLoadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // Three filters are sent as empty strings. status and planType are sent as text, so
        // planType 102 becomes "102".
        RestProxy.getInstance().getTaskList(currentPage, status + "", "", "", "", mPlanYear, planType + "", new io.reactivex.Observer<TaskListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TaskListResponse taskListResponse) {
                // The view may have been destroyed while the request was in flight. Returning here
                // avoids using cleared view fields.
                if (refreshLayout == null) {
                    return;
                }
                // Only the indicator that started this request is stopped. A response with null
                // data still stops it.
                if (isLoadMore) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishRefresh();
                }

                try {
                    if (taskListResponse.data != null && taskListResponse.data.list != null) {
                        if (isLoadMore) {
                            // A non-empty page is appended after the rows already loaded. An empty
                            // page keeps the list and shows a "no more data" toast.
                            if (taskListResponse.data.list.size() > 0) {
                                tv_task.setVisibility(View.GONE);
                                recyclerView_student_list.setVisibility(View.VISIBLE);
                                list.addAll(taskListResponse.data.list);
                                myAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showToast(getContext(), "没有更多数据");
                            }
                        } else {
                            if (taskListResponse.data.list.size() > 0) {
                                tv_task.setVisibility(View.GONE);
                                recyclerView_student_list.setVisibility(View.VISIBLE);
                                // A first page replaces the whole list, so switching tabs or years
                                // does not mix results.
                                list.clear();
                                list.addAll(taskListResponse.data.list);
                                myAdapter.notifyDataSetChanged();
                            } else {
                                // With no rows on the first page, the empty-state text is shown
                                // instead of the list.
                                tv_task.setVisibility(View.VISIBLE);
                                recyclerView_student_list.setVisibility(View.GONE);
                            }


                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // Rolling back the page lets the next pull-up request the same page again.
                    if (isLoadMore) {
                        currentPage--;
                    }
                    e.printStackTrace();
                    if (isLoadMore) {
                        // Passing false marks the refresh or load as failed rather than
                        // successful.
                        refreshLayout.finishLoadMore(false);
                    } else {
                        refreshLayout.finishRefresh(false);
                    }
                    NetUtil.onError(e, mContext);
                } catch (Exception e1) {

                }
            }

            @Override
            public void onComplete() {
                // Called after onNext, so this second finishRefresh runs once the refresh has
                // already been stopped there.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Asks the server for the task's state before opening it. A 1 continues to the display-flag
     * lookup, 0 shows "task not started", 2 shows "task ended", and any other value does nothing.
     */
    private void isTask(String taskId) {

        RestProxy.getInstance().isTask(taskId, new io.reactivex.Observer<IsTaskDataResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IsTaskDataResponse isTaskDataResponse) {
                if (isTaskDataResponse.data == 1) {
                    // Opening the task takes two calls in order: the state check, then this flag
                    // fetch. The result is only returned after both succeed.
                    RestProxy.getInstance().isShowOther(taskId, new io.reactivex.Observer<AxisResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AxisResponse axisResponse) {
                            LogUtil.e("配置其他项" + axisResponse.data.other + "--" + axisResponse.data.Axis);
                            // Flags go into static fields on BaseApplication, so they are shared
                            // app-wide rather than passed in the intent.
                            BaseApplication.isShowOther = axisResponse.data.other;
                            BaseApplication.isShowAxis = axisResponse.data.Axis;
                            Intent intent = new Intent();
                            // The ids come from the bundle filled in the row click handler just
                            // before isTask was called.
                            intent.putExtra("taskSchoolId", bundle.getString("taskSchoolId"));
                            intent.putExtra("taskId", bundle.getString("taskId"));
                            intent.putExtra("schoolName", bundle.getString("schoolName"));
                            intent.putExtra("userId", bundle.getString("userId"));
                            // Uses mContext as an Activity to return the chosen task and close the
                            // screen.
                            mContext.setResult(Activity.RESULT_OK, intent);
                            mContext.finish();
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
                } else if (isTaskDataResponse.data == 0) {
                    Toast.makeText(mContext, "任务未开始！", Toast.LENGTH_SHORT).show();
                } else if (isTaskDataResponse.data == 2) {
                    Toast.makeText(mContext, "任务已结束！", Toast.LENGTH_SHORT).show();
                }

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

    /**
     * Submits the task update and reloads page 1 on success. Under the RxJava contract onComplete
     * does not follow onError, so the review dialog is dismissed only after success.
     */
    private void updateTask(String taskId) {
        RestProxy.getInstance().updateTask(taskId, new io.reactivex.Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {

                getTaskList(false);
                Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {
                mReviewDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as updateTask but calls createReview. It is chosen by showReviewDialog when type
     * is 1.
     */
    private void createReview(String taskId) {
        RestProxy.getInstance().createReview(taskId, new io.reactivex.Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                getTaskList(false);
                Toast.makeText(mContext, "操作成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {
                mReviewDialog.dismiss();
            }
        });
    }

    /**
     * Creates the year dialog once and attaches its listener at that point. Later calls reuse it
     * and only show it when it is neither added nor showing, so taps cannot stack copies.
     */
    private void showYearDialog() {
        if (mYearDialog == null) {
            mYearDialog = YearDialog.newInstance();
            mYearDialog.show(getChildFragmentManager(), "mYearDialog");
            mYearDialog.setmListener(new YearDialog.OnItemClickListener() {

                @Override
                public void onConfirm(String year) {
                    // An empty selection closes the dialog but keeps the current year filter and
                    // list.
                    if (!UtilString.isEmpty(year)) {
                        tvYear.setText(year);
                        mPlanYear = year;
                        getTaskList(false);
                    }
                    mYearDialog.dismiss();
                }
            });
        } else if (!mYearDialog.isAdded() && !mYearDialog.isShowing()) {
            mYearDialog.show(getChildFragmentManager(), "mYearDialog");
        }

    }

    /**
     * Builds a new dialog on each call and replaces mReviewDialog, which the update callbacks
     * later dismiss. Confirming with type 1 creates a review, and any other type updates the task.
     */
    private void showReviewDialog(String taskId, int type) {
        mReviewDialog = ReviewDialog.newInstance(type);
        mReviewDialog.show(getChildFragmentManager(), "mReviewDialog");
        mReviewDialog.setmListener(new ReviewDialog.OnItemClickListener() {

            @Override
            public void onConfirm() {
                if (type == 1) {
                    createReview(taskId);
                } else {
                    updateTask(taskId);
                }
            }

            @Override
            public void onCancel() {
                mReviewDialog.dismiss();
            }
        });
    }

    private void showSchoolDialog(String isChanshi, String isShiJiBu, String schoolId) {
    }

    /**
     * Renders the fragment's list field directly, so the fragment must call notifyDataSetChanged
     * after changing that list.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.TaskHolder> {
        /**
         * Position of the last row whose detail toggle was tapped. -1 means none yet.
         */
        int checkPosition = -1;

        @Override
        public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TaskHolder(getLayoutInflater().inflate(R.layout.item_task, parent, false));
        }

        @Override
        public void onBindViewHolder(TaskHolder holder, final int position) {
            holder.tv_project.setText(list.get(position).checkOption);
            holder.tv_date.setText(list.get(position).taskTime);
            holder.tv_school.setText(list.get(position).taskOrgName);
            holder.tv_worker.setText(list.get(position).workers);
            holder.tv_twice.setText(list.get(position).planName);
            // These locals shadow the fragment's status and planType fields and hold the row's own
            // string values.
            String status = list.get(position).status;
            String planType = list.get(position).planType;
            if ("0".equals(status)) {
                holder.tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.FF932D));
                holder.tv_status.setText("进行中");
            } else if ("1".equals(status)) {
                holder.tv_status.setTextColor(ContextCompat.getColor(mContext, R.color.commonGrey));
                holder.tv_status.setText("已完成");
            }

            // Codes 101 to 104 map to the four plan-type labels. Any other code sets no label
            // text.
            if ("101".equals(planType)) {
                holder.tv_plan_type.setText("普查");
            } else if ("102".equals(planType)) {
                holder.tv_plan_type.setText("抽查");
            } else if ("103".equals(planType)) {
                holder.tv_plan_type.setText("复查");
            } else if ("104".equals(planType)) {
                holder.tv_plan_type.setText("自查");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks the fragment's planType field, not the row's. When that field is 1,
                    // no row can be opened.
                    if (TaskListFragment.this.planType == 1) {
                        Toast.makeText(mContext, "任务已结束，无法查看", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A new bundle is built for each tap, so only the most recently tapped row's
                    // ids reach the result intent.
                    bundle = new Bundle();
                    bundle.putString("taskSchoolId", list.get(position).taskOrgId);
                    bundle.putString("taskId", list.get(position).taskId);
                    bundle.putString("userId", list.get(position).userId);
                    bundle.putString("schoolName", list.get(position).taskOrgName);
                    isTask(list.get(position).taskId);
                }
            });
            // Each bind resets the detail panel to collapsed with the open icon, so a recycled
            // holder never shows another row's expanded state.
            holder.ll_project.setVisibility(View.GONE);
            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_open));
            holder.ll_open_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each tap flips the panel between visible and hidden and swaps the icon to
                    // match. checkPosition then records this row.
                    if (checkPosition == position) {
                        if (holder.ll_project.getVisibility() == View.VISIBLE) {
                            holder.ll_project.setVisibility(View.GONE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_open));
                        } else {
                            holder.ll_project.setVisibility(View.VISIBLE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_close_task));
                        }
                    } else {
                        if (holder.ll_project.getVisibility() == View.VISIBLE) {
                            holder.ll_project.setVisibility(View.GONE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_open));
                        } else {
                            holder.ll_project.setVisibility(View.VISIBLE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_close_task));
                        }
                    }

                    checkPosition = position;
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Looks up the item views once per holder, so onBindViewHolder can set them without
         * further findViewById calls.
         */
        class TaskHolder extends RecyclerView.ViewHolder {
            TextView tv_project, tv_school, tv_worker, tv_date, tv_twice, tv_status, tv_plan_type;
            LinearLayout ll_open_close, ll_project;
            ImageView iv_open_close;

            TaskHolder(View itemView) {
                super(itemView);
                tv_project = (TextView) itemView.findViewById(R.id.tv_project);
                tv_school = (TextView) itemView.findViewById(R.id.tv_school);
                tv_worker = (TextView) itemView.findViewById(R.id.tv_worker);
                tv_date = (TextView) itemView.findViewById(R.id.tv_date);
                tv_twice = (TextView) itemView.findViewById(R.id.tv_twice);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
                tv_plan_type = (TextView) itemView.findViewById(R.id.tv_plan_type);
                ll_open_close = (LinearLayout) itemView.findViewById(R.id.ll_open_close);
                ll_project = (LinearLayout) itemView.findViewById(R.id.ll_project);
                iv_open_close = (ImageView) itemView.findViewById(R.id.iv_open_close);
            }
        }
    }
}
