/*
 * Shows a searchable list of the students in one task, whose id comes from the launching intent.
 * Each search, started from the keyboard or by pull-to-refresh, sends the trimmed search text and
 * the task id to RestProxy.getStudentList. The reply replaces the shared list, sets two flags that
 * decide whether the axis and other-exam columns appear, and redraws the inner adapter. Tapping a
 * row or an exam cell opens a student detail screen. The reason cell opens a RemarkDialog whose
 * confirmed text is sent to the server before the list is reloaded.
 */
package com.sydara.vision.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.sydara.vision.ui.dialog.RemarkDialog;
import com.sydara.vision.util.IntentUtil;
import com.sydara.vision.util.NetUtil;
import com.sydara.vision.util.UtilString;
import com.rest.business.RestProxy;
import com.rest.response.IaBaseResponse;
import com.rest.response.Student;
import com.rest.response.StudentResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SearchStudentActivity extends BaseActivity {

    @BindView(R.id.recyclerView_student_list)
    RecyclerView recyclerView_student_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.ed_search)
    EditText ed_search;
    /**
     * Backing list shared by getStudentList and MyAdapter; it is cleared and refilled in place, so
     * the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    List<Student> list = new ArrayList<>();
    MyAdapter myAdapter;
    String taskId;
    /**
     * Both flags start false and are set only from a reply whose matching option object is
     * non-null; otherwise the value from an earlier reply stays. MyAdapter reads them on every
     * bind and every click.
     */
    private boolean hasAxisExamineOption;//是否有视轴检查选项
    private boolean hasOtherExamineOption;//是否有其他检查选项
    Bundle  bundle;
    /**
     * Holds the subscriptions of list requests so onDestroy can dispose them together.
     */
    private final CompositeDisposable studentListDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        // The adapter must exist before it is attached; it reads the outer list, which starts
        // empty, so the first layout shows no rows.
        myAdapter = new MyAdapter();
        recyclerView_student_list.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_student_list.setAdapter(myAdapter);
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-down refresh is active, and each refresh reloads the full result in one
        // request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getStudentList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
        // Any editor action on the search box, such as the keyboard's search or enter key, runs a
        // search; returning true reports the action as handled.
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                getStudentList();
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // The task id is sent with every list request and remark upload and passed to every detail
        // screen opened from a row.
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes every pending list subscription, so a reply arriving after destruction
        // is not delivered to this observer, which touches views.
        studentListDisposables.clear();
        super.onDestroy();
    }

    /**
     * Sends the task id, fixed empty and "0" arguments, and the trimmed search text; an empty
     * search box sends an empty keyword. onError and onComplete both end the refresh animation, so
     * it stops however the request ends.
     */
    void getStudentList() {
        RestProxy.getInstance().getStudentList(taskId, "", "0", ed_search.getText().toString().trim(), new Observer<StudentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                studentListDisposables.add(d);
            }

            @Override
            public void onNext(StudentResponse baseResponse) {
                // The result replaces the list rather than adding to it: with 30 rows shown, a
                // search that returns 2 students leaves exactly 2 rows.
                list.clear();
                list.addAll(baseResponse.data.classStudentList.list);
                myAdapter.notifyDataSetChanged();
                if (baseResponse.data.axisOption != null) {
                    hasAxisExamineOption = baseResponse.data.axisOption.hasAxisExamineOption;
                }
                if (baseResponse.data.otherOption != null) {
                    hasOtherExamineOption = baseResponse.data.otherOption.hasOtherExamineOption;
                }
                // The list is already cleared at this point, so an empty result removes the old
                // rows as well as showing a short toast.
                if (list.size() == 0) {
                    Toast.makeText(SearchStudentActivity.this, "暂无学生", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NetUtil.onError(e, SearchStudentActivity.this);
                // The refresh must be finished here too, since an observable that fails does not
                // go on to call onComplete.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Binds rows from the outer list and reads the outer flags and taskId, so it sees the latest
     * reply without its own copy.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.StudentHolder> {


        @NonNull
        @Override
        public StudentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new StudentHolder(getLayoutInflater().inflate(R.layout.item_student, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull StudentHolder holder, int position) {
            // Each bind sets every view state in both branches because holders are recycled; a
            // skipped branch would leave another student's icons or text on the row.
            holder.tv_name.setText(list.get(position).studentName);
            holder.container.setBackgroundResource(R.drawable.round_white);
            // isCheck drives two icons: 0 gives neither selected, 1 vision only, 2 diopter only, 3
            // both; any other value leaves the icons as the recycled holder had them.
            if (list.get(position).isCheck == 0) {
                holder.img_vision.setImageResource(R.mipmap.unselected);
                holder.img_diopter.setImageResource(R.mipmap.unselected);
            } else if (list.get(position).isCheck == 1) {

                holder.img_vision.setImageResource(R.mipmap.selected);
                holder.img_diopter.setImageResource(R.mipmap.unselected);
            } else if (list.get(position).isCheck == 2) {
                holder.img_vision.setImageResource(R.mipmap.unselected);
                holder.img_diopter.setImageResource(R.mipmap.selected);
            } else if (list.get(position).isCheck == 3) {
                holder.img_vision.setImageResource(R.mipmap.selected);
                holder.img_diopter.setImageResource(R.mipmap.selected);
            }
            if (list.get(position).checkAxis) {
                holder.img_axis.setImageResource(R.mipmap.selected);
            } else {
                holder.img_axis.setImageResource(R.mipmap.unselected);
            }
            if (list.get(position).checkOther) {
                holder.img_other.setImageResource(R.mipmap.selected);
            } else {
                holder.img_other.setImageResource(R.mipmap.unselected);
            }

            // INVISIBLE rather than GONE keeps the space of a hidden column, so the remaining
            // cells keep their positions.
            if (hasAxisExamineOption) {
                holder.ll_axis.setVisibility(View.VISIBLE);
            } else {
                holder.ll_axis.setVisibility(View.INVISIBLE);
            }
            if (hasOtherExamineOption) {
                holder.ll_other.setVisibility(View.VISIBLE);
            } else {
                holder.ll_other.setVisibility(View.INVISIBLE);
            }
            if (!UtilString.isEmpty(list.get(position).notExamReason)) {
                holder.tv_reason.setVisibility(View.VISIBLE);
                holder.tv_reason.setText(list.get(position).notExamReason);
            } else {
                holder.tv_reason.setVisibility(View.INVISIBLE);
            }
            // The row and the vision cell open the detail screen with 0, diopter with 1, other
            // with 2; hasOtherExamineOption chooses the "other" detail screen over the plain one.
            holder.itemView.setOnClickListener(v -> {
                if (hasOtherExamineOption) {
                    IntentUtil.ToStudentDetailOtherActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 0, list.get(position).notExamReason);
                } else {
                    IntentUtil.ToStudentDetailActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 0, list.get(position).notExamReason);
                }
            });
            holder.ll_vision.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasOtherExamineOption) {
                        IntentUtil.ToStudentDetailOtherActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 0, list.get(position).notExamReason);
                    } else {
                        IntentUtil.ToStudentDetailActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 0, list.get(position).notExamReason);
                    }
                }
            });
            holder.ll_diopter.setOnClickListener(v -> {
                if (hasOtherExamineOption) {
                    IntentUtil.ToStudentDetailOtherActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 1, list.get(position).notExamReason);
                } else {
                    IntentUtil.ToStudentDetailActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 1, list.get(position).notExamReason);
                }

            });
            holder.ll_other.setOnClickListener(v -> {
                if (hasOtherExamineOption) {
                    IntentUtil.ToStudentDetailOtherActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 2, list.get(position).notExamReason);
                } else {
                    IntentUtil.ToStudentDetailActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 2, list.get(position).notExamReason);
                }

            });
            // The axis cell always opens the "other" detail screen with 2, whatever the flags
            // hold.
            holder.ll_axis.setOnClickListener(v -> {
                IntentUtil.ToStudentDetailOtherActivity(SearchStudentActivity.this, list.get(position).studentId, taskId, 2, list.get(position).notExamReason);
            });
            // The first newInstance argument is true only when the student already has a reason;
            // the dialog's listener is set after show, inside this click.
            holder.ll_reason.setOnClickListener(v -> {
                RemarkDialog dialog;
                if (!UtilString.isEmpty(list.get(position).notExamReason)) {
                    dialog = RemarkDialog.newInstance(true, true, list.get(position).studentId, taskId);
                } else {
                    dialog = RemarkDialog.newInstance(false, true, list.get(position).studentId, taskId);
                }
                dialog.show(getSupportFragmentManager(), "mRemarkDialog");
                // A one-element array lets the anonymous listener write a value into a local it
                // can capture.
                final String[] notExamReason = new String[1];
                dialog.setmListener(new RemarkDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm(String remark, int which) {
                        // A blank remark hides the row's reason and sends an empty string; either
                        // way the row is updated at once, before the server replies.
                        if (!UtilString.isEmpty(remark)) {
                            notExamReason[0] = remark;
                            holder.tv_reason.setVisibility(View.VISIBLE);
                            holder.tv_reason.setText(remark);
                        } else {
                            notExamReason[0] = "";
                            holder.tv_reason.setVisibility(View.INVISIBLE);
                        }
                        // On success the dialog closes and the whole list is reloaded, rebinding
                        // the row from server data; on error the dialog closes and the row keeps
                        // the local text until the next reload.
                        RestProxy.getInstance().notExamReason(taskId, list.get(position).studentId, notExamReason[0], new Observer<IaBaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(IaBaseResponse baseResponse) {
                                dialog.dismiss();
                                getStudentList();
                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.dismiss();
                                e.printStackTrace();
                                NetUtil.onError(e, SearchStudentActivity.this);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                });
            });
            // The plain img marker follows dataLegal and is hidden otherwise.
            if (list.get(position).dataLegal) {
                holder.img.setVisibility(View.VISIBLE);
            } else {
                holder.img.setVisibility(View.INVISIBLE);
            }
            holder.tv_class.setText(list.get(position).classNameStr);
            holder.tv_class.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Looks up its child views once, when the holder is created, so binds reuse the references
         * instead of searching the row each time.
         */
        class StudentHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_class;
            TextView tv_reason;
            ImageView img;
            ImageView img_vision;
            ImageView img_diopter;
            ImageView img_axis;
            ImageView img_other;
            ImageView img_diagnose;
            LinearLayout container;
            View line;
            LinearLayout ll_vision;
            LinearLayout ll_diopter;
            LinearLayout ll_axis;
            LinearLayout ll_other;
            LinearLayout ll_reason;

            public StudentHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_class = itemView.findViewById(R.id.tv_class);
                tv_reason = itemView.findViewById(R.id.tv_reason);
                img = itemView.findViewById(R.id.img);
                img_vision = itemView.findViewById(R.id.img_vision);
                img_diopter = itemView.findViewById(R.id.img_diopter);
                img_axis = itemView.findViewById(R.id.img_axis);
                img_other = itemView.findViewById(R.id.img_other);
                container = itemView.findViewById(R.id.container);
                line = itemView.findViewById(R.id.line);
                ll_vision = itemView.findViewById(R.id.ll_vision);
                ll_diopter = itemView.findViewById(R.id.ll_diopter);
                ll_axis = itemView.findViewById(R.id.ll_axis);
                ll_other = itemView.findViewById(R.id.ll_other);
                ll_reason = itemView.findViewById(R.id.ll_reason);
            }
        }
    }
}
