/*
 * Shows the students of one class for one collection task, grouped under letter headers, with a
 * side index of letters that scrolls the main list. Both onResume and pull-to-refresh call
 * getStudentList. Its callback gives each student a letter, sorts the students into list, and
 * calls listWithLetter to build the flat row list and letter index that the two adapters read. The
 * adapters and callbacks share these three lists and use the argument fields set in initData.
 * Tapping an index letter calls smoothMoveToPosition, which may need a second pass, carried by
 * mShouldScroll and mToPosition, once the scroll-state listener sees the list come to rest.
 */
package com.sydara.vision.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.ui.FaceCheckActivity;
import com.sydara.vision.ui.FaceDetectorInfoActivity;
import com.sydara.vision.util.Cn2Spell;
import com.sydara.vision.util.NetUtil;
import com.rest.business.RestProxy;
import com.rest.response.CollectStudentResponse;
import com.rest.response.Student;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollectStudentListFragment extends BaseFragment {


    @BindView(R.id.recyclerView_student_list)
    RecyclerView recyclerView_student_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_letter)
    RecyclerView recyclerView_letter;

    @BindView(R.id.className)
    TextView className;

    @BindView(R.id.status)
    TextView tv_status;

    MyAdapter myAdapter;
    MyLetterAdapter myLetterAdapter;

    /**
     * Students from the latest response, sorted; rebuilt wholesale on each load.
     */
    List<Student> list = new ArrayList<>();
    /**
     * Rows for MyAdapter: a header bean (type 1) before each run of equal letters, followed by
     * that run's students, so row 0 is always a header when the list is not empty.
     */
    List<Student> listWithLetter = new ArrayList<>();
    /**
     * Holds the same header bean objects that sit in listWithLetter, in the same order, one per
     * row of the side index.
     */
    List<Student> listLetter = new ArrayList<>();

    private String classId;
    private String type;
    private String taskId;

    /**
     * Set when a jump goes past the last visible row; read when the list's scroll comes to rest.
     */
    private boolean mShouldScroll;
    /**
     * Target adapter position for the follow-up scroll once the list is idle; only read while
     * mShouldScroll is true.
     */
    private int mToPosition;

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        recyclerView_student_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_student_list.setAdapter(myAdapter);
        recyclerView_student_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A jump past the last visible row only brings the target into view, so once
                // motion stops a second call finds it inside the visible range and moves it to the
                // top. The flag is cleared first, so the second scroll's own stop does not
                // retrigger unless it again sets the flag.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });


        myLetterAdapter = new MyLetterAdapter();
        recyclerView_letter.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_letter.setAdapter(myLetterAdapter);



        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Only pull-down refresh is active; it reloads the whole list using the type taken from
        // the arguments.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(refreshlayout ->
                getStudentList(type));

        refreshLayout.setOnLoadMoreListener(refreshlayout ->
                {
                }
        );

    }

    @Override
    protected void initData() {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise given these three keys.
        classId = getArguments().getString("classId");
        type = getArguments().getString("type");
        taskId = getArguments().getString("taskId");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display, so statuses changed in the
        // activities started from a row show up on return.
        getStudentList(type);
    }

    public static CollectStudentListFragment newInstance(String type, String classId, String taskId) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("classId", classId);
        args.putString("taskId", taskId);
        CollectStudentListFragment fragment = new CollectStudentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void getStudentList(String type) {

        System.out.println(classId + "  bbbbbbbbbbbbb");
        System.out.println(taskId + "  cccccccccccccc");

        // The response comes back through onNext or onError below; the second argument is passed
        // as an empty string.
        RestProxy.getInstance().getCollectStudentList(type, "", taskId, classId, new Observer<CollectStudentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectStudentResponse mResult) {
                // After unbind the bound views are null, so a response that arrives once the view
                // is gone is dropped.
                if (className == null) {
                    return;
                }
                className.setText(mResult.data.desc);
                tv_status.setText(mResult.data.studentDesc);
                // Each student gets a pinyin spelling of the trimmed name and its upper-cased
                // first character; anything outside A–Z, or any exception during the conversion
                // (for example from a null name), puts the student under "#".
                for (Student bean : mResult.data.pageInfo.list) {
                    try {
                        bean.pinyin = Cn2Spell.getPinYin(bean.studentName.trim());
                        bean.letter = bean.pinyin.substring(0, 1).toUpperCase();
                        if (!bean.letter.matches("[A-Z]")) {
                            bean.letter = "#";
                        }
                    } catch (Exception e) {
                        bean.letter = "#";
                    }
                }
                // The list is replaced rather than appended, so a refresh does not duplicate rows.
                list.clear();
                list.addAll(mResult.data.pageInfo.list);
                // Ordering comes from Student's own compareTo, and listWithLetter only merges
                // adjacent equal letters, so a letter gets a single header only if the sort keeps
                // its students together.
                Collections.sort(list);
                listWithLetter();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                NetUtil.onError(e, mContext);
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Walks the sorted students once. Example: letters A, A, B give listWithLetter [hdr A, A1, A2,
     * hdr B, B1] and listLetter [hdr A, hdr B]. Each call creates new header beans, so the index
     * highlight (rightLetterChoose) resets after every reload. With no students both lists stay
     * empty.
     */
    private void listWithLetter() {
        listWithLetter.clear();
        listLetter.clear();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                Student bean = new Student();
                bean.letter = list.get(0).letter;
                bean.type = 1;
                listWithLetter.add(bean);
                listWithLetter.add(list.get(0));
                listLetter.add(bean);
            } else {
                // The last row is either the previous student or the header just added for it, so
                // its letter equals the previous student's letter.
                if (listWithLetter.get(listWithLetter.size() - 1).letter.equals(list.get(i).letter)) {
                    listWithLetter.add(list.get(i));
                } else {
                    Student bean = new Student();
                    bean.letter = list.get(i).letter;
                    bean.type = 1;
                    listWithLetter.add(bean);
                    listWithLetter.add(list.get(i));
                    listLetter.add(bean);
                }
            }
        }
        myAdapter.notifyDataSetChanged();
        myLetterAdapter.notifyDataSetChanged();
    }


    /**
     * Renders listWithLetter with two view types: 1 for header beans and 0 for students.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @Override
        public int getItemViewType(int position) {
            if (listWithLetter.get(position).type == 1) {
                return 1;
            } else {
                return 0;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new LetterHolder(getLayoutInflater().inflate(R.layout.item_letter, parent, false));
            }
            if (viewType == 0) {
                return new StudentHolder(getLayoutInflater().inflate(R.layout.item_collect_student, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LetterHolder) {
                ((LetterHolder) holder).tv_name.setText(listWithLetter.get(position).letter);
            }
            if (holder instanceof StudentHolder) {

                // position - 1 is valid because a student row is never first. The card gets a
                // rounded top after a header and a rounded bottom before a header or the end. It
                // is fully rounded when both hold and plain otherwise, and the divider shows only
                // when another student follows. In the A, A, B example, A1 gets round_white_top
                // with the line, A2 round_white_bottom without it, and B1 at 4 gets round_white
                // because size 5 <= 5.
                if (listWithLetter.get(position - 1).type == 1) {
                    if (listWithLetter.size() <= (position + 1)) {
                        ((StudentHolder) holder).container.setBackgroundResource(R.drawable.round_white);
                        ((StudentHolder) holder).line.setVisibility(View.GONE);
                    } else {
                        if (listWithLetter.get(position + 1).type == 1) {
                            ((StudentHolder) holder).container.setBackgroundResource(R.drawable.round_white);
                            ((StudentHolder) holder).line.setVisibility(View.GONE);
                        } else {
                            ((StudentHolder) holder).container.setBackgroundResource(R.drawable.round_white_top);
                            ((StudentHolder) holder).line.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (listWithLetter.size() <= (position + 1)) {
                        ((StudentHolder) holder).container.setBackgroundResource(R.drawable.round_white_bottom);
                        ((StudentHolder) holder).line.setVisibility(View.GONE);
                    } else {
                        if (listWithLetter.get(position + 1).type == 1) {
                            ((StudentHolder) holder).container.setBackgroundResource(R.drawable.round_white_bottom);
                            ((StudentHolder) holder).line.setVisibility(View.GONE);
                        } else {
                            ((StudentHolder) holder).container.setBackgroundColor(getResources().getColor(R.color.white));
                            ((StudentHolder) holder).line.setVisibility(View.VISIBLE);
                        }
                    }
                }

                ((StudentHolder) holder).tv_name.setText(listWithLetter.get(position).studentName + "  " + listWithLetter.get(position).birth);

                // isFinish 0 shows the not-collected label and colour; any other value shows the
                // collected one.
                if (listWithLetter.get(position).isFinish == 0) {
                    ((StudentHolder) holder).tv_status.setText("未采集");
                    ((StudentHolder) holder).tv_status.setTextColor(Color.parseColor("#F54C4C"));
                } else {
                    ((StudentHolder) holder).tv_status.setText("已采集");
                    ((StudentHolder) holder).tv_status.setTextColor(Color.parseColor("#3EBFC7"));
                }
                ((StudentHolder) holder).itemView.setOnClickListener(v -> {

                    // The lambda uses the position captured at bind time; data changes here go
                    // through notifyDataSetChanged, which rebinds every row. isFinish 1 opens the
                    // check screen with the stored face image and type 1; any other value opens
                    // the detector-info screen with id and name only.
                    if (listWithLetter.get(position).isFinish == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("studentId", listWithLetter.get(position).studentId);
                        bundle.putString("studentName", listWithLetter.get(position).studentName);
                        bundle.putString("faceImg", listWithLetter.get(position).faceImg);
                        bundle.putInt("type", 1);
                        startActivity(FaceCheckActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("studentId", listWithLetter.get(position).studentId);
                        bundle.putString("studentName", listWithLetter.get(position).studentName);
                        startActivity(FaceDetectorInfoActivity.class, bundle);
                    }


                });

            }
        }

        @Override
        public int getItemCount() {
            return listWithLetter.size();
        }


        class LetterHolder extends RecyclerView.ViewHolder {

            TextView tv_name;

            public LetterHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }

        class StudentHolder extends RecyclerView.ViewHolder {

            TextView tv_name, tv_status;
            CardView container;
            View line;

            public StudentHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                container = itemView.findViewById(R.id.container);
                tv_status = itemView.findViewById(R.id.tv_status);
                line = itemView.findViewById(R.id.line);
            }
        }

    }


    /**
     * Side index over listLetter: the chosen letter is drawn white on the blue circle, the others
     * in the common black on a transparent background.
     */
    class MyLetterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_right_letter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ((LetterHolder) holder).tv_name.setText(listLetter.get(position).letter);

            if (listLetter.get(position).rightLetterChoose == 1) {
                ((LetterHolder) holder).tv_name.setTextColor(getResources().getColor(R.color.white));
                ((LetterHolder) holder).tv_name.setBackgroundResource(R.drawable.circle_blue);
            } else {
                ((LetterHolder) holder).tv_name.setTextColor(getResources().getColor(R.color.commonBlack));
                ((LetterHolder) holder).tv_name.setBackgroundColor(Color.parseColor("#00000000"));
            }

            holder.itemView.setOnClickListener(v -> {
                // Scrolls the main list to the first header row with the tapped letter; since
                // listLetter holds those same header beans, a match is found while both lists come
                // from the same listWithLetter call.
                for (int index = 0; index < listWithLetter.size(); index++) {
                    if (listWithLetter.get(index).type == 1) {
                        if (listWithLetter.get(index).letter.equals(listLetter.get(position).letter)) {
                            smoothMoveToPosition(recyclerView_student_list, index);
                            break;
                        }
                    }
                }


                // Only one index entry is marked at a time: every flag is cleared, the tapped one
                // is set, and the whole index is rebound.
                for (Student bean : listLetter) {
                    bean.rightLetterChoose = 0;
                }
                listLetter.get(position).rightLetterChoose = 1;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return listLetter.size();
        }


        class LetterHolder extends RecyclerView.ViewHolder {

            TextView tv_name;

            public LetterHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }

    }

    /**
     * Picks a scroll method by where the target lies relative to the laid-out rows, taking child 0
     * and the last child as the first and last visible positions.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition 不会有效果,此时调用smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            // The child index is the target position minus the first visible position, and the
            // check keeps it within the attached children. Example: with rows 10..20 visible and a
            // target of 15, child 5 is used, and scrolling by its top brings it to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后，调用smoothScrollToPosition并记录目标位置
            mRecyclerView.smoothScrollToPosition(position);
            // Example: with rows 10..20 visible and a target of 30, the first scroll only brings
            // row 30 into view. The idle listener then calls back with 30, now in range, to align
            // it at the top.
            mToPosition = position;
            mShouldScroll = true;
        }
    }


    @Override
    protected int getLayoutResource() {
        // Layout resource for the fragment; it must contain the five ids looked up in
        // CollectStudentListFragment_ViewBinding.
        return R.layout.fragment_student_list;
    }


}
