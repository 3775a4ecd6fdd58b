/*
 * Shows a searchable, paged list of tasks and lets the user pick one to send back to the calling
 * screen. Pressing the editor action or pulling down reloads page 1, and pulling up fetches the
 * next page and appends it. Tapping a row stores that row's ids in the shared bundle field and
 * asks the server whether the task can be opened. Only when the answer is 1 does a second request
 * store two display flags in BaseApplication statics and finish with RESULT_OK, carrying the
 * bundle's values. The adapter reads the activity's list directly, so the list must only change
 * together with a notify call.
 */
package com.sydara.vision.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.ToastUtil;
import com.rest.business.RestProxy;
import com.rest.response.AxisResponse;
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

public class SearchActivity extends BaseActivity {
    @BindView(R.id.recyclerView_student_list)
    RecyclerView recyclerView_student_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ed_search)
    EditText ed_search;
    @BindView(R.id.tv_task)
    TextView tv_task;
    MyAdapter myAdapter;
    /**
     * Written by a row click and read later in the isShowOther callback, so the returned extras
     * come from the most recently clicked row.
     */
    Bundle bundle;
    /**
     * Backing data for MyAdapter. It is cleared only when a first-page query returns a non-empty
     * list, so an empty first page hides the list but keeps the old rows in memory.
     */
    List<TaskListResponse.Task> list = new ArrayList<>();
    /**
     * 1-based page number sent to getTaskList. It is incremented before a load-more request and
     * rolled back in onError, so a failed page is requested again on the next pull.
     */
    private int currentPage = 1;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search_task;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        myAdapter = new MyAdapter();
        recyclerView_student_list.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_student_list.setAdapter(myAdapter);
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableLoadMore(true);
        // Pull-to-refresh and search both go through getTaskList(false), which resets to page 1.
        refreshLayout.setOnRefreshListener(layout -> getTaskList(false));
        refreshLayout.setOnLoadMoreListener(layout -> getTaskList(true));
        // Returns true for every editor action, consuming it, and reloads from page 1 with the
        // current text.
        ed_search.setOnEditorActionListener((v, actionId, event) -> {
            hintKeyBoard(ed_search);
            getTaskList(false);
            return true;
        });
    }

    /**
     * loadMore chooses between appending and replacing. For example, after page 2 a load-more
     * requests page 3, while a refresh or search goes back to 1. The parameter is a boxed Boolean,
     * so a null argument would throw when it is unboxed.
     */
    private void getTaskList(Boolean loadMore) {
        if (loadMore) {
            currentPage++;
        } else {
            currentPage = 1;
        }
        // Only the trimmed search text is sent as a filter; the other filter arguments are empty
        // strings.
        RestProxy.getInstance().getTaskList(currentPage, "",
                ed_search.getText().toString().trim(), "", "", "", "", new Observer<TaskListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TaskListResponse taskListResponse) {
                        // The spinner matching the request type is stopped before the body is
                        // checked, so it stops even when data or list is null.
                        if (loadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        try {
                            if (taskListResponse.data != null) {
                                if (taskListResponse.data.list != null) {
                                    if (loadMore) {
                                        // An empty later page keeps the existing rows and only
                                        // shows a toast, while currentPage stays advanced.
                                        if (taskListResponse.data.list.size() > 0) {
                                            tv_task.setVisibility(View.GONE);
                                            recyclerView_student_list.setVisibility(View.VISIBLE);
                                            list.addAll(taskListResponse.data.list);
                                            myAdapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtil.showToast(SearchActivity.this, "没有更多数据");
                                        }
                                    } else {
                                        // A non-empty first page replaces the rows. An empty one
                                        // shows the tv_task placeholder and hides the recycler
                                        // view.
                                        if (taskListResponse.data.list.size() > 0) {
                                            tv_task.setVisibility(View.GONE);
                                            recyclerView_student_list.setVisibility(View.VISIBLE);
                                            list.clear();
                                            list.addAll(taskListResponse.data.list);
                                            myAdapter.notifyDataSetChanged();
                                        } else {
                                            tv_task.setVisibility(View.VISIBLE);
                                            recyclerView_student_list.setVisibility(View.GONE);
                                        }

                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception while applying the response is only printed, and the
                            // UI keeps whatever state it had reached.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadMore) {
                            // Undoes the increment made before the request; for example, if page 3
                            // fails, currentPage goes back to 2.
                            currentPage--;
                        }
                        e.printStackTrace();
                        NetUtil.onError(e, SearchActivity.this);
                        if (loadMore) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on success and calls finishRefresh whatever the
                        // request type was.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Binds rows straight from the activity's list. checkPosition holds the last row whose expand
     * toggle was tapped and starts at -1 for none.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.TaskHolder> {
        int checkPosition = -1;

        @Override
        public TaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TaskHolder(getLayoutInflater().inflate(R.layout.item_task, parent, false));
        }

        @Override
        public void onBindViewHolder(TaskHolder holder, int position) {
            holder.tv_project.setText(list.get(position).checkOption);
            holder.tv_date.setText(list.get(position).taskTime);
            holder.tv_school.setText(list.get(position).taskOrgName);
            holder.tv_worker.setText(list.get(position).workers);
            holder.tv_twice.setText(list.get(position).planName);
            // Every bind resets the detail section to collapsed with the open icon, so an expanded
            // row collapses when it is recycled or after notifyDataSetChanged.
            holder.ll_project.setVisibility(View.GONE);
            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(SearchActivity.this, R.mipmap.icon_open));
            String status = list.get(position).status;
            String planType = list.get(position).planType;
            // Only status "0" and "1" set the text and colour; any other value leaves what the
            // reused view showed before.
            if ("0".equals(status)) {
                holder.tv_status.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.FF932D));
                holder.tv_status.setText("进行中");
            } else if ("1".equals(status)) {
                holder.tv_status.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.commonGrey));
                holder.tv_status.setText("已完成");
            }
            // Plan types "101" to "104" each map to one label; any other code leaves tv_plan_type
            // unchanged.
            if ("101".equals(planType)) {
                holder.tv_plan_type.setText("普查");
            } else if ("102".equals(planType)) {
                holder.tv_plan_type.setText("抽查");
            } else if ("103".equals(planType)) {
                holder.tv_plan_type.setText("复查");
            } else if ("104".equals(planType)) {
                holder.tv_plan_type.setText("自查");
            }

            // The lambda captures the bound position. The ids go into the shared bundle before
            // isTask runs, because its callback reads them back from there.
            holder.itemView.setOnClickListener(v -> {
                bundle = new Bundle();
                bundle.putString("taskSchoolId", list.get(position).taskOrgId);
                bundle.putString("taskId", list.get(position).taskId);
                bundle.putString("schoolName", list.get(position).taskOrgName);
                isTask(list.get(position).taskId);
            });

            holder.ll_open_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches toggle in the same way: a visible detail section is hidden and
                    // a hidden one is shown, with the icon swapped to match. checkPosition is then
                    // set to this row.
                    if (checkPosition == position) {
                        if (holder.ll_project.getVisibility() == View.VISIBLE) {
                            holder.ll_project.setVisibility(View.GONE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(SearchActivity.this, R.mipmap.icon_open));
                        } else {
                            holder.ll_project.setVisibility(View.VISIBLE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(SearchActivity.this, R.mipmap.icon_close_task));
                        }
                    } else {
                        if (holder.ll_project.getVisibility() == View.VISIBLE) {
                            holder.ll_project.setVisibility(View.GONE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(SearchActivity.this, R.mipmap.icon_open));
                        } else {
                            holder.ll_project.setVisibility(View.VISIBLE);
                            holder.iv_open_close.setImageDrawable(ContextCompat.getDrawable(SearchActivity.this, R.mipmap.icon_close_task));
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
         * Looks up the row's views from item_task once, when the holder is created, so binding
         * does not search the view tree again.
         */
        class TaskHolder extends RecyclerView.ViewHolder {

            TextView tv_project;
            TextView tv_school;
            TextView tv_worker;
            TextView tv_date;
            TextView tv_twice;
            //完成状态
            TextView tv_status;
            TextView tv_plan_type;
            LinearLayout ll_open_close;
            LinearLayout ll_project;
            ImageView iv_open_close;

            public TaskHolder(View itemView) {
                super(itemView);
                tv_project = itemView.findViewById(R.id.tv_project);
                tv_school = itemView.findViewById(R.id.tv_school);
                tv_worker = itemView.findViewById(R.id.tv_worker);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_twice = itemView.findViewById(R.id.tv_twice);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_plan_type = itemView.findViewById(R.id.tv_plan_type);
                ll_open_close = itemView.findViewById(R.id.ll_open_close);
                ll_project = itemView.findViewById(R.id.ll_project);
                iv_open_close = itemView.findViewById(R.id.iv_open_close);

            }
        }
    }

    /**
     * Asks the server whether taskId can be opened. Data 1 continues to isShowOther, 0 and 2 show
     * a toast, and any other value does nothing.
     */
    private void isTask(String taskId) {
        RestProxy.getInstance().isTask(taskId, new Observer<IsTaskDataResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(IsTaskDataResponse isTaskDataResponse) {
                if (isTaskDataResponse.data == 1) {
                    RestProxy.getInstance().isShowOther(taskId, new Observer<AxisResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AxisResponse isShowOtherResponse) {
                            LogUtil.e("配置其他项" + isShowOtherResponse.data.other + "--" + isShowOtherResponse.data.Axis);
                            // The flags go into static fields of BaseApplication before finishing,
                            // so they stay readable after this activity is gone.
                            BaseApplication.isShowOther = isShowOtherResponse.data.other;
                            BaseApplication.isShowAxis = isShowOtherResponse.data.Axis;
                            Intent intent = new Intent();
                            // The extras come from bundle, filled by the latest row click, rather
                            // than from the taskId parameter.
                            intent.putExtra("taskSchoolId", bundle.getString("taskSchoolId"));
                            intent.putExtra("taskId", bundle.getString("taskId"));
                            intent.putExtra("schoolName", bundle.getString("schoolName"));
                            setResult(RESULT_OK, intent);
                            finish();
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
                    Toast.makeText(SearchActivity.this, "任务未开始！", Toast.LENGTH_SHORT).show();
                } else if (isTaskDataResponse.data == 2) {
                    Toast.makeText(SearchActivity.this, "任务已结束！", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only reported through NetUtil; no state was changed, so there is
                // nothing to roll back.
                NetUtil.onError(e, SearchActivity.this);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
