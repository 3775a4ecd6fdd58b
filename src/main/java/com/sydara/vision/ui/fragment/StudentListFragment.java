/*
 * Loads the students of one class for one task, groups them under initial-letter headers and shows
 * them in a scrolling list with a side index of letters. initData reads the class, task and type
 * from the arguments. Each resume and each pull-to-refresh then calls getStudentList, whose
 * response is turned into letters, sorted and flattened by listWithLetter into the two lists that
 * the adapters read. Tapping an index letter scrolls the main list through smoothMoveToPosition,
 * with the scroll listener finishing long jumps. Tapping a row opens a detail screen, a code image
 * or a remark dialog whose saved reason triggers a reload.
 */
package com.sydara.vision.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.base.BaseFragment;
import com.sydara.vision.ui.dialog.RemarkDialog;
import com.sydara.vision.util.Cn2Spell;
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

import butterknife.BindView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Student list page
 */
public class StudentListFragment extends BaseFragment {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView_student_list;
    @BindView(R.id.recyclerView_letter)
    RecyclerView recyclerView_letter;

    /**
     * Students from the latest response, after initials are assigned and they are sorted; rebuilt
     * on every successful load.
     */
    List<Student> list = new ArrayList<>();

    /**
     * Flattened rows for the main list: a header object with type 1 before each run of
     * same-initial students, e.g. [A, Ann, Amy, B, Bob].
     */
    List<Student> listWithLetter =new ArrayList<>();

    /**
     * Only the header objects, the same instances as in listWithLetter; the side index reads their
     * letter and rightLetterChoose.
     */
    List<Student> listLetter =new ArrayList<>();

    MyLetterAdapter myLetterAdapter;

    MyAdapter myAdapter;

    /**
     * List type from the arguments, -1 when absent; sent as a string on every load.
     */
    int type;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private String classId;
    @BindView(R.id.class_name)
    TextView className;
    private String taskId;
    /**
     * Both option flags change only when the response carries the matching option object, so
     * otherwise they keep their last value; they decide column visibility and which detail screen
     * opens.
     */
    private boolean hasAxisExamineOption;
    private boolean hasOtherExamineOption;

    @Override
    protected void initView() {
        // The scroll listener finishes jumps that smoothMoveToPosition could not complete in one
        // step: once the list goes idle after a jump to an off-screen row, it runs the move again
        // to align that row.
        myAdapter = new MyAdapter();
        recyclerView_student_list.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_student_list.setAdapter(myAdapter);
        recyclerView_student_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
            }
        });

        myLetterAdapter = new MyLetterAdapter();
        recyclerView_letter.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_letter.setAdapter(myLetterAdapter);

        refreshLayout.setRefreshFooter(new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setEnableLoadMore(false);

        // Pull-to-refresh reloads with the same type, and listWithLetter or onError ends the
        // spinner.
        refreshLayout.setOnRefreshListener(refreshlayout -> getStudentList(type));
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {

        });
    }


    @Override
    protected void initData() {
        // Arguments must be set, as newInstance does, or getArguments() is null here.
        classId = getArguments().getString("classId");
        type =getArguments().getInt("type",-1);
        taskId =getArguments().getString("taskId");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on a detail screen show up on return.
        getStudentList(type);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_student_list;
    }

    /**
     * Packs the three values under the keys that initData reads back.
     */
    public static StudentListFragment newInstance(int type,String classId,String taskId){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("classId",classId);
        bundle.putString("taskId",taskId);
        StudentListFragment fragment =new StudentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests the student list for the current task and class; results arrive through the
     * observer, and only onNext changes the lists.
     */
    final void  getStudentList(int type) {
        RestProxy.getInstance().getStudentList(taskId, classId, type + "", "" , new Observer<StudentResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(StudentResponse studentResponse) {
                // A null className means the bound views are not present, so the response is
                // dropped before any view is touched.
                if (className == null) {
                    return;
                }
                className.setText(studentResponse.data.className);
                if(studentResponse.data.axisOption != null) {
                    hasAxisExamineOption =studentResponse.data.axisOption.hasAxisExamineOption;
                }
                if(studentResponse.data.otherOption != null) {
                    hasOtherExamineOption =studentResponse.data.otherOption.hasOtherExamineOption;
                }
                tv_status.setText(studentResponse.data.statisticsStr);

                // Gives each student an uppercase initial from the first character of its pinyin,
                // e.g. "zhang" gives "Z". Anything outside A-Z becomes "#", and so does any
                // exception, such as an empty pinyin making substring throw.
                for (Student student : studentResponse.data.classStudentList.list) {
                    try {
                        student.pinyin = Cn2Spell.getPinYin(student.studentName.trim());
                        student.letter = student.pinyin.substring(0, 1).toUpperCase();
                        if (!student.letter.matches("[A-Z]"))
                        {
                            student.letter = "#";
                        }
                    } catch (Exception e) {
                        student.letter = "#";
                    }
                }

                // Replaces the previous contents rather than appending, so repeated loads do not
                // duplicate rows; the sort uses Student's own ordering.
                list.clear();
                list.addAll(studentResponse.data.classStudentList.list);
                Collections.sort(list);
                listWithLetter();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Ends the refresh spinner on failure too, since listWithLetter is never reached;
                // the null check covers a view that is already unbound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                NetUtil.onError(e,mContext);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Walks the sorted list once and starts a new group whenever the initial differs from the last
     * row added. That row is either the group's header or a student of the same group, and both
     * carry the group letter. Example: initials A, A, B give rows [hdr A, s1, s2, hdr B, s3] and
     * index [hdr A, hdr B]. Both adapters are then notified and the refresh spinner ends.
     */
    private  void listWithLetter(){
        listWithLetter.clear();
        listLetter.clear();

        for(int i = 0;i<list.size();i++){
            // The first student always opens a group, so position 0 of listWithLetter is always a
            // header.
            if(i==0){
                Student student1 = new Student();
                student1.letter = list.get(0).letter;
                student1.type = 1;
                listWithLetter.add(student1);
                listWithLetter.add(list.get(0));

                listLetter.add(student1);
            }else if(listWithLetter.get(listWithLetter.size()-1).letter.equals(list.get(i).letter) ){
                listWithLetter.add(list.get(i));
            }else{
                Student student = new Student();
                student.letter = list.get(i).letter;
                student.type = 1;
                listWithLetter.add(student);
                listWithLetter.add(list.get(i));

                listLetter.add(student);
            }
        }


        myAdapter.notifyDataSetChanged();
        myLetterAdapter.notifyDataSetChanged();
        refreshLayout.finishRefresh();

    }

    /**
     * Main list adapter over listWithLetter, with view type 1 for headers and 0 for students.
     */
    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            if(i == 1){
                View view =getLayoutInflater().inflate(R.layout.item_letter,viewGroup,false);
                return new LetterHolder(view);
            }else if(i==0){
                View view;
                // The wider student layout is used only when both BaseApplication flags are set.
                if(BaseApplication.isShowAxis && BaseApplication.isShowOther) {
                    view = getLayoutInflater().inflate(R.layout.item_student_axis, viewGroup, false);
                }else{
                    view = getLayoutInflater().inflate(R.layout.item_student, viewGroup, false);
                }
                return new StudentHolder(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {
            if(viewHolder instanceof  LetterHolder){
                final LetterHolder holder = (LetterHolder) viewHolder;
                holder.tv_name.setText(listWithLetter.get(i).letter);

            }
            if(viewHolder instanceof StudentHolder){
                // i - 1 is never negative here because position 0 is always a header. The
                // background depends on where the row sits in its group: first and last gives
                // round_white, first only gives round_white_top, last only gives
                // round_white_bottom, and a middle row gets plain white. The divider shows only
                // when another student follows in the same group. Example: rows [hdr, s1, s2, hdr]
                // give s1 a top shape with a divider and s2 a bottom shape without one.
                if(listWithLetter.get(i-1).type == 1){
                    if(listWithLetter.size()<=i+1){
                        ((StudentHolder) viewHolder).container.setBackgroundResource(R.drawable.round_white);
                        ((StudentHolder) viewHolder).line.setVisibility(View.GONE);
                    } else if(listWithLetter.get(i+1).type == 1 ){
                        ((StudentHolder) viewHolder).container.setBackgroundResource(R.drawable.round_white);
                        ((StudentHolder) viewHolder).line.setVisibility(View.GONE);
                    }else{
                        ((StudentHolder) viewHolder).container.setBackgroundResource(R.drawable.round_white_top);
                        ((StudentHolder) viewHolder).line.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(listWithLetter.size()<=i+1){
                        ((StudentHolder) viewHolder).container.setBackgroundResource(R.drawable.round_white_bottom);
                        ((StudentHolder) viewHolder).line.setVisibility(View.GONE);
                    } else if(listWithLetter.get(i+1).type == 1 ){
                        ((StudentHolder) viewHolder).container.setBackgroundResource(R.drawable.round_white_bottom);
                        ((StudentHolder) viewHolder).line.setVisibility(View.GONE);
                    }else{
                        ((StudentHolder) viewHolder).container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                        ((StudentHolder) viewHolder).line.setVisibility(View.VISIBLE);
                    }
                }
                ((StudentHolder) viewHolder).tv_name.setText(listWithLetter.get(i).studentName);

                // Column visibility follows the flags from the latest response, not per-student
                // data.
                if(hasAxisExamineOption){
                    ((StudentHolder) viewHolder).ll_axis.setVisibility(View.VISIBLE);
                }else{
                    ((StudentHolder) viewHolder).ll_axis.setVisibility(View.GONE);
                }
                if(hasOtherExamineOption){
                    ((StudentHolder) viewHolder).ll_other.setVisibility(View.VISIBLE);
                }else{
                    ((StudentHolder) viewHolder).ll_other.setVisibility(View.GONE);
                }
                if(listWithLetter.get(i).checkAxis){
                    ((StudentHolder) viewHolder).img_axis.setImageResource(R.mipmap.selected);
                }else{
                    ((StudentHolder) viewHolder).img_axis.setImageResource(R.mipmap.unselected);
                }
                if(listWithLetter.get(i).checkOther){
                    ((StudentHolder) viewHolder).img_other.setImageResource(R.mipmap.selected);
                }else{
                    ((StudentHolder) viewHolder).img_other.setImageResource(R.mipmap.unselected);
                }
                // INVISIBLE rather than GONE keeps the reason's space, so rows stay aligned
                // whether or not a reason exists.
                if(!UtilString.isEmpty(listWithLetter.get(i).notExamReason)){
                    ((StudentHolder) viewHolder).tv_reason.setVisibility(View.VISIBLE);
                    ((StudentHolder) viewHolder).tv_reason.setText(listWithLetter.get(i).notExamReason);
                }else{
                    ((StudentHolder) viewHolder).tv_reason.setVisibility(View.INVISIBLE);
                }

                // isCheck drives two icons: 1 marks vision, 2 marks diopter and 3 marks both, as
                // if bit 0 were vision and bit 1 diopter.
                if(listWithLetter.get(i).isCheck == 0){
                    ((StudentHolder) viewHolder).img_vision.setImageResource(R.mipmap.unselected);
                    ((StudentHolder) viewHolder).img_diopter.setImageResource(R.mipmap.unselected);

                }else if(listWithLetter.get(i).isCheck == 1){
                    ((StudentHolder) viewHolder).img_vision.setImageResource(R.mipmap.selected);
                    ((StudentHolder) viewHolder).img_diopter.setImageResource(R.mipmap.unselected);

                }else if(listWithLetter.get(i).isCheck == 2){
                    ((StudentHolder) viewHolder).img_vision.setImageResource(R.mipmap.unselected);
                    ((StudentHolder) viewHolder).img_diopter.setImageResource(R.mipmap.selected);

                }else if(listWithLetter.get(i).isCheck == 3){
                    ((StudentHolder) viewHolder).img_vision.setImageResource(R.mipmap.selected);
                    ((StudentHolder) viewHolder).img_diopter.setImageResource(R.mipmap.selected);

                }


                ((StudentHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Row and vision taps both open a detail screen with mode 0; the screen is
                        // the "Other" variant when either option flag is set.
                        if(hasOtherExamineOption || hasAxisExamineOption){
                            IntentUtil.ToStudentDetailOtherActivity(getActivity(),listWithLetter.get(i).studentId,taskId,0,listWithLetter.get(i).notExamReason);
                        }else{
                            IntentUtil.ToStudentDetailActivity(getActivity(),listWithLetter.get(i).studentId,taskId,0,listWithLetter.get(i).notExamReason);

                        }
                    }
                });

                ((StudentHolder) viewHolder).ll_vision.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(hasOtherExamineOption || hasAxisExamineOption){
                            IntentUtil.ToStudentDetailOtherActivity(getActivity(),listWithLetter.get(i).studentId,taskId,0,listWithLetter.get(i).notExamReason);
                        }else{
                            IntentUtil.ToStudentDetailActivity(getActivity(),listWithLetter.get(i).studentId,taskId,0,listWithLetter.get(i).notExamReason);
                        }
                    }
                });

                ((StudentHolder) viewHolder).ll_diopter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(hasOtherExamineOption || hasAxisExamineOption){
                            // Diopter taps pass mode 1 to the same choice of screens.
                            IntentUtil.ToStudentDetailOtherActivity(getActivity(),listWithLetter.get(i).studentId,taskId,1,listWithLetter.get(i).notExamReason);
                        }else {
                            IntentUtil.ToStudentDetailActivity(getActivity(), listWithLetter.get(i).studentId, taskId, 1, listWithLetter.get(i).notExamReason);
                        }
                    }
                });

                ((StudentHolder) viewHolder).ll_other.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The other-exam column passes mode 3 when the axis option is present,
                        // else mode 2.
                        if(hasAxisExamineOption){
                            IntentUtil.ToStudentDetailOtherActivity(getActivity(), listWithLetter.get(i).studentId, taskId, 3, listWithLetter.get(i).notExamReason);
                        }else {
                            IntentUtil.ToStudentDetailOtherActivity(getActivity(), listWithLetter.get(i).studentId, taskId, 2, listWithLetter.get(i).notExamReason);
                        }
                    }
                });

                ((StudentHolder) viewHolder).ll_axis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            // The axis column always opens the "Other" detail screen with mode 2.
                            IntentUtil.ToStudentDetailOtherActivity(getActivity(), listWithLetter.get(i).studentId, taskId, 2, listWithLetter.get(i).notExamReason);
                    }
                });

                ((StudentHolder) viewHolder).ll_taskimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Shows the student's deviceStudentCode as an image in a simple dialog
                        // with a close button.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        final View vs = getActivity().getLayoutInflater().inflate(R.layout.dialog_image, null);
                        builder.setView(vs);//设置自定义布局到对话框中
                        final ImageView img = vs.findViewById(R.id.imageView);
                        builder.setTitle("学生二维码");
                        String codestr = listWithLetter.get(i).deviceStudentCode;
                        // Strips a PNG data-URI prefix when present, so only the base64 payload
                        // reaches the decoder.
                        if(codestr.contains("data:image/png;base64,")){
                            codestr = codestr.substring(codestr.indexOf("data:image/png;base64,")+"data:image/png;base64,".length());
                        }
                        Bitmap b = base64ToBitmap(codestr);
                        img.setImageDrawable(new BitmapDrawable(getResources(),b));
                        //设置关闭按钮
                        builder.setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        //生成并显示对话框
                        builder.create().show();
                    }
                });

                ((StudentHolder) viewHolder).ll_reason.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The remark dialog's first flag is true when the student already has a
                        // reason.
                        RemarkDialog remarkDialog;
                        if(!UtilString.isEmpty(listWithLetter.get(i).notExamReason)){
                            remarkDialog =RemarkDialog.newInstance(true,true,listWithLetter.get(i).studentId,taskId);
                        }else{
                             remarkDialog =RemarkDialog.newInstance(false,true,listWithLetter.get(i).studentId,taskId);
                        }
                        remarkDialog.show(getChildFragmentManager(), "mRemarkDialog");
                         // One-element array so the lambda can assign the reason; a blank entry is
                         // sent as an empty string.
                         String[] reason =new String[1];
                        // The row's reason text is updated at once, before the server replies.
                        remarkDialog.setmListener((s, which) -> {
                                if(!UtilString.isEmpty(s)){
                                    reason[0] = s;
                                    ((StudentHolder) viewHolder).tv_reason.setVisibility(View.VISIBLE);
                                    ((StudentHolder) viewHolder).tv_reason.setText(s);
                                }else{
                                    reason[0] = "";
                                    ((StudentHolder) viewHolder).tv_reason.setVisibility(View.INVISIBLE);
                                }
                                // Saves the reason for this task and student. The dialog closes on
                                // success or failure, but only success reloads the list, so after
                                // a failure the row keeps the locally set text until the next
                                // load.
                                RestProxy.getInstance().notExamReason(taskId,listWithLetter.get(i).studentId,reason[0], new Observer<IaBaseResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(IaBaseResponse response) {
                                        remarkDialog.dismiss();
                                        getStudentList(type);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        remarkDialog.dismiss();
                                        e.printStackTrace();
                                        NetUtil.onError(e,mContext);
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                        });
                    }
                });

                // The warning icon shows only when dataLegal is true, and tapping it shows a toast
                // saying refraction and vision do not match.
                if(listWithLetter.get(i).dataLegal){
                    ((StudentHolder) viewHolder).img.setVisibility(View.VISIBLE);
                }else{
                    ((StudentHolder) viewHolder).img.setVisibility(View.INVISIBLE);
                }

                ((StudentHolder) viewHolder).img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast.makeText(mContext, "屈光与视力不匹配，建议重新检查", Toast.LENGTH_SHORT).show();
                    }
                });


            }

        }

        @Override
        public int getItemCount() {
            return listWithLetter.size();
        }


        /**
         * Rows whose type is 1 are headers and all others are students; onCreateViewHolder relies
         * on these two values.
         */
        @Override
        public int getItemViewType(int position) {
            if(listWithLetter.get(position).type ==1){
                return 1;//字母
            }else{
                return 0;//学生
            }
        }

        /**
         * Header row holder with just the letter text.
         */
        class LetterHolder extends RecyclerView.ViewHolder{
            TextView tv_name;

            LetterHolder(View itemView) {
                super(itemView);
                tv_name =itemView.findViewById(R.id.tv_name);
            }
        }


        /**
         * Holds every student-row view, looked up once per holder. img_diagnose is never assigned,
         * and some ids may be absent from the narrower layout.
         */
        class StudentHolder extends RecyclerView.ViewHolder{
            TextView tv_name;
            TextView tv_reason;
            ImageView img;
            ImageView img_vision;
            ImageView img_diagnose;
            ImageView img_diopter;
            ImageView img_axis;
            ImageView img_other;
            LinearLayout container;
            View line;
            LinearLayout ll_vision;
            LinearLayout ll_diopter;
            LinearLayout ll_axis;
            LinearLayout ll_other;
            LinearLayout ll_reason;
            LinearLayout ll_taskimg;

            StudentHolder(View itemView) {
                super(itemView);
                tv_name =itemView.findViewById(R.id.tv_name);
                tv_reason =itemView.findViewById(R.id.tv_reason);
                img =itemView.findViewById(R.id.img);
                img_vision =itemView.findViewById(R.id.img_vision);
                img_diopter =itemView.findViewById(R.id.img_diopter);
                img_axis =itemView.findViewById(R.id.img_axis);
                img_other =itemView.findViewById(R.id.img_other);
                container =itemView.findViewById(R.id.container);
                line =itemView.findViewById(R.id.line);
                ll_vision =itemView.findViewById(R.id.ll_vision);
                ll_diopter =itemView.findViewById(R.id.ll_diopter);
                ll_axis =itemView.findViewById(R.id.ll_axis);
                ll_other =itemView.findViewById(R.id.ll_other);
                ll_reason =itemView.findViewById(R.id.ll_reason);
                ll_taskimg =itemView.findViewById(R.id.ll_taskimg);
            }
        }

        /**
         * Base64.decode throws on malformed input, and BitmapFactory returns null when the bytes
         * are not a decodable image.
         */
        public Bitmap base64ToBitmap(String string) {

            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);

            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);

        }
    }

     /**
      * Side index adapter over listLetter, one row per group header.
      */
     class MyLetterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view =getLayoutInflater().inflate(R.layout.item_right_letter,viewGroup,false);
            return new LetterHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
                final LetterHolder holder = (LetterHolder) viewHolder;
                holder.tv_name.setText(listLetter.get(i).letter);
                // Only the header with rightLetterChoose 1 is drawn white on a blue circle; the
                // rest get dark text on a transparent background.
                if(listLetter.get(i).rightLetterChoose == 1){
                    holder.tv_name.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
                    holder.tv_name.setBackgroundResource(R.drawable.circle_blue);
                }else{
                    holder.tv_name.setTextColor(ContextCompat.getColor(requireContext(), R.color.commonBlack));
                    holder.tv_name.setBackgroundColor(Color.parseColor("#00000000"));
                }

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scans the main list for the header with the tapped letter and scrolls to
                        // it.
                        for(int j=0;j<listWithLetter.size();j++){
                            if(listWithLetter.get(j).type==1 && listWithLetter.get(j).letter.equals(listLetter.get(i).letter)){
                                smoothMoveToPosition(recyclerView_student_list,j);
                            }
                        }

                        // Clears every highlight before marking the tapped letter, so one letter
                        // at most stays selected, then redraws the index.
                        for(Student student1:listLetter){
                            student1.rightLetterChoose=0;
                        }

                        listLetter.get(i).rightLetterChoose = 1;
                        notifyDataSetChanged();

                    }
                });
        }

        @Override
        public int getItemCount() {
            return listLetter.size();
        }

        class LetterHolder extends RecyclerView.ViewHolder{
            TextView tv_name;

            LetterHolder(View itemView) {
                super(itemView);
                tv_name =itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * 滑动到指定位置
     */
    private boolean mShouldScroll;
    /**
     * A jump to a row below the visible range is done in two steps: mToPosition remembers the
     * target and mShouldScroll asks the scroll listener to call the move again once scrolling
     * stops.
     */
    private int mToPosition;
    /**
     * Compares the target with the first and last visible layout positions. Above the visible
     * range, smoothScrollToPosition alone brings the row to the top. Inside the range, the view
     * scrolls by the row's top offset so the row lands at the top. Below the range,
     * smoothScrollToPosition only brings the row into view near the bottom, so a second call
     * finishes the job. Example: rows 3-10 visible and target 15 scrolls until 15 shows; on idle,
     * 15 is inside the range and is scrolled to the top.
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
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // Visible rows start at child index 0, so the target's child index is position -
            // firstItem; the bounds check keeps getChildAt from returning null.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // Scrolling by the row's top edge, e.g. 240 px, moves that row up to the top of
                // the list.
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

}
