/*
 * Shows one task's grades as a scrolling list in which each grade has a title row followed by a
 * three-column grid of its classes, and opens StudentListActivity when a class is tapped.
 * newInstance stores type and taskId in the arguments, and initData reads them and calls
 * getAllClass, which the pull-to-refresh header also calls. getAllClass fetches through RestProxy,
 * puts the summary text into status, rebuilds the shared list with two entries per grade and
 * notifies MyAdapter. MyAdapter picks a row layout from each entry's type, and for grid rows it
 * builds a MyItemAdapter that carries the grade's identifiers into the launch intent.
 */
package com.sydara.vision.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.ui.StudentListActivity;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.GradeClassResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ClassFragment extends BaseFragment {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class;
    }

    // 全部年级

    RecyclerView recyclerView;
    /**
     * recyclerView, refreshLayout and status are assigned by ClassFragment_ViewBinding and reset
     * to null by its unbind, which is why the response callbacks check them for null.
     */
    RefreshLayout refreshLayout;
    TextView status;
    String taskId;
    /**
     * Read from the arguments with -1 as the default when absent, then passed unchanged to
     * getAllClasses.
     */
    int type;
    /**
     * Flattened rows for MyAdapter: entries alternate between a title entry (type 1) and a
     * class-grid entry (type 0) for the same grade.
     */
    List<GradeClassResponse.Grade> list = new ArrayList<>();
    MyAdapter myAdapter;

    public ClassFragment() {
    }

    /**
     * initData reads both values back through getArguments() without a null check, so the fragment
     * must be created with arguments like these.
     */
    public static ClassFragment newInstance(int type, String taskId) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("taskId", taskId);
        ClassFragment fragment = new ClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        taskId = getArguments().getString("taskId");
        type = getArguments().getInt("type", -1);
        getAllClass();
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        refreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));//设置 Footer 为 球脉冲
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));// 设置 Header 为 经典风格
        refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        // A pull reloads the whole grade list; the spinner is closed by onError or onComplete in
        // getAllClass, not here.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getAllClass();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
    }

    /**
     * 获取所有的年级
     */
    private void getAllClass() {

        // Each call, whether the initial load or a pull, issues a new request with the current
        // taskId and type.
        RestProxy.getInstance().getAllClasses(taskId, type, new Observer<GradeClassResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GradeClassResponse gradeClassResponse) {
                // status is null once the view bindings have been unbound, so a response that
                // arrives after the view is gone is ignored, and the list and adapter are left
                // untouched as well.
                if (status == null) {
                    return;
                }
                status.setText(gradeClassResponse.data.statisticsStr2);
                // The list is rebuilt from scratch, so a refresh replaces rows instead of
                // appending them. Example: a response with grades A and B yields four rows at
                // positions 0 to 3: A title, A grid, B title, B grid.
                list.clear();
                // 每个年级拆成标题行和班级网格行两项
                for (int i = 0; i < gradeClassResponse.data.taskClassList.list.size(); i++) {
                    GradeClassResponse gradeClassResponse1 = new GradeClassResponse();
                    GradeClassResponse.Grade grade = new GradeClassResponse.Grade();
                    grade.grade = gradeClassResponse.data.taskClassList.list.get(i).grade;
                    grade.orgId = gradeClassResponse.data.taskClassList.list.get(i).orgId;
                    grade.orgName = gradeClassResponse.data.taskClassList.list.get(i).orgName;
                    // type 1 marks the title entry; only grade, orgId and orgName are copied,
                    // because the title row shows just the grade text.
                    grade.type = 1;
                    list.add(grade);

                    GradeClassResponse.Grade grade1 = new GradeClassResponse.Grade();
                    // type 0 marks the grid entry, which carries what MyItemAdapter needs for the
                    // intent: classArr, orgId, prefx, grade, orgName and classYear.
                    grade1.type = 0;
                    grade1.classArr = gradeClassResponse.data.taskClassList.list.get(i).classArr;
                    grade1.orgId = gradeClassResponse.data.taskClassList.list.get(i).orgId;
                    grade1.prefx = gradeClassResponse.data.taskClassList.list.get(i).prefx;
                    grade1.grade = gradeClassResponse.data.taskClassList.list.get(i).grade;
                    grade1.orgName = gradeClassResponse.data.taskClassList.list.get(i).orgName;
                    grade1.classYear = gradeClassResponse.data.taskClassList.list.get(i).classYear;
                    list.add(grade1);

                }
                // Uses a full refresh because the row count and order can change with every
                // response; this relies on myAdapter having been created in initView.
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // refreshLayout can be null here for the same reason as status in onNext, so the
                // check avoids touching a view that is gone.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }

        });
    }

    /**
     * Outer adapter whose view type mirrors each entry's type field: 1 inflates item_grade, and
     * every other value becomes 0 and inflates item_recyclerview.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == 1) {
                return new LetterHolder(getLayoutInflater().inflate(R.layout.item_grade, viewGroup, false));
            } else if (i == 0) {
                return new ClassHolder(getLayoutInflater().inflate(R.layout.item_recyclerview, viewGroup, false));
            }
            // Not reached in practice, because getItemViewType returns only 0 or 1.
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof LetterHolder) {
                ((LetterHolder) viewHolder).tv_name.setText(list.get(i).grade);
            }
            if (viewHolder instanceof ClassHolder) {
                // Every bind of a grid row builds a new three-column GridLayoutManager and a new
                // MyItemAdapter for that grade's classArr. The title passed on is orgName, a
                // space, then grade; for example, North and Grade 3 give "North Grade 3".
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                ((ClassHolder) viewHolder).recyclerView.setLayoutManager(gridLayoutManager);
                ClassFragment.MyItemAdapter myItemAdapter = new ClassFragment.MyItemAdapter(list.get(i).classArr, list.get(i).orgId, list.get(i).prefx, list.get(i).orgName + " " + list.get(i).grade, list.get(i).classYear);
                ((ClassHolder) viewHolder).recyclerView.setAdapter(myItemAdapter);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (list.get(position).type == 1) {
                return 1;
            } else {
                return 0;
            }
        }

        class LetterHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            public LetterHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }

        class ClassHolder extends RecyclerView.ViewHolder {
            RecyclerView recyclerView;

            public ClassHolder(View itemView) {
                super(itemView);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            }
        }
    }

    /**
     * Inner adapter for one grade's classes. Its list field shadows the fragment's list, so list
     * here means the classes passed in, while taskId still comes from the enclosing fragment.
     */
    class MyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<GradeClassResponse.Class> list;
        String orgId;
        String classYear;
        int prefx;
        String schoolName;

        MyItemAdapter(List<GradeClassResponse.Class> list, String orgId, int prefx, String schoolName, String classYear) {
            this.list = list;
            this.orgId = orgId;
            this.prefx = prefx;
            this.schoolName = schoolName;
            this.classYear = classYear;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MyItemAdapter.ClassItemHolder(getLayoutInflater().inflate(R.layout.item_class, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            MyItemAdapter.ClassItemHolder classItemHolder = (MyItemAdapter.ClassItemHolder) viewHolder;
            classItemHolder.tv_name.setText(list.get(i).className);
            // The click lambda captures the bound position i and reads list.get(i) at click time.
            // className joins schoolName and the class name with no separator, so "North Grade 3"
            // plus "Class 2" gives "North Grade 3Class 2"; prefx is sent under the key prefix.
            classItemHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), StudentListActivity.class);
                intent.putExtra("classId", list.get(i).classId);               //班级ID
                intent.putExtra("classYear", classYear);           //班级年份
                intent.putExtra("taskId", taskId);                             //任务Id
                intent.putExtra("orgId", orgId);              //学校ID
                intent.putExtra("prefix", prefx);
                intent.putExtra("className", schoolName + list.get(i).className);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ClassItemHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            ImageView img;
            ImageView img_vision, img_diopter;


            public ClassItemHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                img = itemView.findViewById(R.id.img);
                img_vision = itemView.findViewById(R.id.img_vision);
                img_diopter = itemView.findViewById(R.id.img_diopter);
            }
        }
    }


}
