/*
 * Searches the students of one task by the text typed into the search box and lists them with
 * their collection status. A search runs on pull-down refresh or on any editor action of the box;
 * it calls RestProxy.getStudentList and replaces the shared list with the result, which MyAdapter
 * then shows. Tapping a row opens FaceCheckActivity when the student's isFinish is 1 and
 * FaceDetectorInfoActivity otherwise. Each request's subscription is gathered in
 * studentListDisposables and disposed in onDestroy.
 */
package com.sydara.vision.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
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

public class CollectSearchStudentActivity extends BaseActivity {

    @BindView(R.id.recyclerView_student_list)
    RecyclerView recyclerView_student_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.ed_search)
    EditText ed_search;

    /**
     * Rows shown by MyAdapter; each successful search replaces the whole content rather than
     * appending to it.
     */
    List<Student> list = new ArrayList<Student>();

    CollectSearchStudentActivity.MyAdapter myAdapter;

    Bundle bundle;
    String taskId;
    /**
     * Collects the subscription of every search started on this screen so onDestroy can dispose
     * them together.
     */
    private final CompositeDisposable studentListDisposables = new CompositeDisposable();

    @Override
    protected void initViews() {
        myAdapter = new CollectSearchStudentActivity.MyAdapter();
        recyclerView_student_list.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_student_list.setAdapter(myAdapter);


        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // With load more off the footer does not trigger paging, so only pull-down refresh and the
        // search box start a request.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getStudentList();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });

        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Runs for any action id, including the Enter key, and returning true consumes the
                // event.
                getStudentList();
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Read before any search can run; getStudentList sends it unchanged with every request.
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so a pending response no longer reaches the adapter or
        // the refresh layout; clear disposes the subscriptions but leaves the container usable.
        studentListDisposables.clear();
        super.onDestroy();
    }

    private void getStudentList() {
        // The query is trimmed, so a box holding only spaces sends an empty query. The refresh
        // spinner is stopped by onComplete or onError, whichever ends the stream.
        RestProxy.getInstance().getStudentList(taskId, "", "0",ed_search.getText().toString().trim(), new Observer<StudentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                studentListDisposables.add(d);
            }

            @Override
            public void onNext(StudentResponse response) {
                // Clearing first makes each response replace the earlier rows: a search returning
                // 3 students after one returning 10 leaves exactly 3 rows.
                list.clear();
                list.addAll(response.data.classStudentList.list);
                myAdapter.notifyDataSetChanged();
                // An empty result has already removed the old rows by the time the toast appears.
                if (list.size() == 0) {
                    Toast.makeText(CollectSearchStudentActivity.this, "暂无学生", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The spinner is stopped here as well because onComplete does not follow onError.
                refreshLayout.finishRefresh();
                NetUtil.onError(e, CollectSearchStudentActivity.this);
            }

            @Override
            public void onComplete() {
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_search;
    }

    class MyAdapter extends RecyclerView.Adapter<CollectSearchStudentActivity.MyAdapter.StudentHolder> {
        @Override
        public CollectSearchStudentActivity.MyAdapter.StudentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CollectSearchStudentActivity.MyAdapter.StudentHolder(getLayoutInflater().inflate(R.layout.item_collect_student
                    , parent, false));
        }

        @Override
        public void onBindViewHolder(CollectSearchStudentActivity.MyAdapter.StudentHolder holder, final int position) {

            holder.tv_name.setText(list.get(position).studentName);

            // Set on every bind so a recycled row always starts from the same background.
            holder.container.setBackgroundResource(R.drawable.round_white);
            holder.tv_name.setText(list.get(position).studentName);

           // Only 0 gives the first label and red text; any other value, such as 2, gives the
           // second label in teal.
           if (list.get(position).isFinish == 0) {
               holder.tv_status.setText("未采集");
               holder.tv_status.setTextColor(Color.parseColor("#F54C4C"));
            } else {
               holder.tv_status.setText("已采集");
               holder.tv_status.setTextColor(Color.parseColor("#3EBFC7"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This test is for exactly 1, so a value such as 2 shows the second label yet
                    // still opens FaceDetectorInfoActivity.
                    if(list.get(position).isFinish == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("studentId", list.get(position).studentId);
                        bundle.putString("studentName", list.get(position).studentName);
                        bundle.putString("faceImg", list.get(position).faceImg);
                        // Type 1 travels with one studentId, its faceImg and taskId, while the
                        // class screen opens the same activity with type 0 and a classId.
                        bundle.putInt("type", 1);
                        bundle.putString("taskId", taskId);
                        startActivity(FaceCheckActivity.class,bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("studentId",list.get(position).studentId);
                        bundle.putString("studentName",list.get(position).studentName);
                        // Only the id and name are passed on this path, without taskId.
                        startActivity(FaceDetectorInfoActivity.class,bundle);
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Finds the row's views once per holder so binding only sets text, colors and the click
         * listener.
         */
        class StudentHolder extends RecyclerView.ViewHolder {

            TextView tv_name;

            //item_background
            CardView container;

            View line;
            TextView tv_status;

            public StudentHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                // The row layout's container is cast to the colorcardview CardView type.
                container = (CardView) itemView.findViewById(R.id.container);
                line = itemView.findViewById(R.id.line);
                tv_status = itemView.findViewById(R.id.tv_status);
            }
        }
    }
}
