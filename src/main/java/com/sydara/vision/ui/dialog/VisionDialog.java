/*
 * Shows a dialog where a vision value is picked from a grid of labels starting at 3.0 in steps of
 * 0.1: 21 labels when the stored chart_type is 4, 24 otherwise. A pick stores the label in current
 * and its offset from a threshold index in currentPosition, then redraws the grid. It then
 * performs a click on one of the first four cells of a second grid of direction or picture points;
 * the callback given to PointAdapter posts a sticky code 2 SocketInput on EventBus carrying that
 * offset and the chosen point index. Confirm and clear hand the label or an empty string to the
 * OnItemClickListener, while cancel posts a code 4 message. The initial pick runs 500 ms after the
 * view is built, using the vision argument or a default.
 */
package com.sydara.vision.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.adapter.PointAdapter;
import com.sydara.vision.base.BaseDialogFragment;
import com.sydara.vision.eventbus.SocketInput;
import com.sydara.vision.model.Msg;
import com.sydara.vision.model.Point;
import com.sydara.vision.ui.widget.CustomPopWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import util.PreferencesHelper;

public class VisionDialog extends BaseDialogFragment {

    /**
     * Vision label passed in through newInstance; null or empty selects the default label instead.
     */
    private String currentVision;
    /**
     * Label of the selected vision cell, handed to the listener on confirm.
     */
    private String current;
    private TextView tv_title;
    private TextView tv_distance;
    private RecyclerView recyclerView_vision;
    private RecyclerView recyclerView_point;
    private TextView btn_clear;
    private TextView btn_cancel;
    private TextView btn_confirm;
    private PointAdapter pointAdapter;
    private MyAdapter myAdapter_vision;
    private OnItemClickListener mListener;
    private Dialog mDialog;

    private List<VisionInfo> list_vision = new ArrayList<>();
    private List<Point> pointList = new ArrayList<>();

    /**
     * Stores title and vision in the arguments bundle under the keys onCreateView reads back;
     * vision may be empty to get the default selection.
     */
    public static VisionDialog newInstance(String title, String vision) {
        Bundle bundle = new Bundle();
        bundle.putString("vision", vision);
        bundle.putString("title", title);
        VisionDialog visionDialog = new VisionDialog();
        visionDialog.setArguments(bundle);
        return visionDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_vision, container);
        currentVision = getArguments().getString("vision");
        myAdapter_vision = new MyAdapter(list_vision);
        recyclerView_point = view.findViewById(R.id.point_recyclerView);
        // The callback gets the index of the chosen point and sends it as the value of a code 2
        // message. Size carries currentPosition, sent as 0 when the pick lies below the threshold
        // index: label 3.9 on a non-4 chart has offset -1 and sends size 0.
        pointAdapter = new PointAdapter(getActivity(), pointList, PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1), position -> {
            if (currentPosition < 0) {
                EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder()
                        .code(2).size(0).value(position + "")
                        .build().toString()));
            } else {
                EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder()
                        .code(2).size(currentPosition).value(position + "")
                        .build().toString()));
            }
        });
        recyclerView_point.setAdapter(pointAdapter);
        recyclerView_point.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Fills pointList for the stored chart type and refreshes pointAdapter, which already
        // holds that same list.
        initList();
        btn_clear = view.findViewById(R.id.btn_clear);
        // Dismisses first, then reports an empty string as the chosen value.
        btn_clear.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onConfirm("");
            }
        });
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder()
                    .code(4).value("").build().toString()));
            dismiss();
        });
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm(current);
            }
            dismiss();
        });
        tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getArguments().getString("title"));
        tv_distance = view.findViewById(R.id.tv_distance);
        if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 4) {
            // Type 4 shows a 2.5 metre measuring distance, every other type 5 metres.
            tv_distance.setText("测量距离2.5米");
        } else {
            tv_distance.setText("测量距离5米");
        }
        recyclerView_vision = view.findViewById(R.id.recyclerView_vision);
        recyclerView_vision.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView_vision.setAdapter(myAdapter_vision);
        // Adds 50 px below and 20 px on each side of every vision cell.
        recyclerView_vision.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 50;
                outRect.left = 20;
                outRect.right = 20;
            }
        });
        // Labels are (i + 30) / 10 with one decimal. i = 0 gives 3.0; the last is i = 20, giving
        // 5.0, for type 4 and i = 23, giving 5.3, otherwise. The adapter already holds this list
        // and is refreshed in the delayed step.
        DecimalFormat df = new DecimalFormat("0.0");
        if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 4) {
            for (int i = 0; i < 21; i++) {
                VisionInfo visionInfo = new VisionInfo(df.format(Float.parseFloat(i + 30 + "") / 10), false);
                list_vision.add(visionInfo);
            }
        } else {
            for (int i = 0; i < 24; i++) {
                VisionInfo visionInfo = new VisionInfo(df.format(Float.parseFloat(i + 30 + "") / 10), false);
                list_vision.add(visionInfo);
            }
        }
        getDialog().setCanceledOnTouchOutside(false);
        // randomE reads the point grid through getChildAt, which returns views only once the grid
        // has laid them out. The initial selection therefore runs 500 ms later on the main thread
        // rather than inline.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (TextUtils.isEmpty(currentVision)) {
                if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 4) {
                    // The default selects index 6 ("3.6") for type 4 and index 9 ("3.9")
                    // otherwise. In both cases currentPosition is index minus threshold.
                    currentPosition = 6 - 7;
                    current = list_vision.get(6).vision;
                    for (int i = 0; i < list_vision.size(); i++) {
                        list_vision.get(i).flag = false;
                    }
                    list_vision.get(6).flag = true;
                } else {
                    currentPosition = 9 - 10;
                    current = list_vision.get(9).vision;
                    for (int i = 0; i < list_vision.size(); i++) {
                        list_vision.get(i).flag = false;
                    }
                    list_vision.get(9).flag = true;
                }
                myAdapter_vision.notifyDataSetChanged();
                randomE();
            } else {
                // A label that fails to parse, or maps to an index outside the list, throws and is
                // caught below. No cell is then newly marked and randomE is not called, though
                // currentPosition may already hold the computed offset.
                try {
                    if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 4) {
                        // Maps the label to its list index minus the threshold 7. For 4.0, 40 - 37
                        // = 3, and 3 + 7 = index 10, whose label is 4.0.
                        currentPosition = (int) (Float.parseFloat(currentVision) * 10 + -37);
                        current = list_vision.get(currentPosition + 7).vision;
                        for (int i = 0; i < list_vision.size(); i++) {
                            list_vision.get(i).flag = false;
                        }
                        list_vision.get(currentPosition + 7).flag = true;
                    } else {
                        // Same mapping with threshold 10. For 4.5, 45 - 40 = 5, and 5 + 10 = index
                        // 15, whose label is 4.5.
                        currentPosition = (int) (Float.parseFloat(currentVision) * 10 + -40);
                        current = list_vision.get(currentPosition + 10).vision;
                        for (int i = 0; i < list_vision.size(); i++) {
                            list_vision.get(i).flag = false;
                        }
                        list_vision.get(currentPosition + 10).flag = true;
                    }
                    myAdapter_vision.notifyDataSetChanged();
                    randomE();
                } catch (Exception e) {

                }
            }
        }, 500);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        // Keeps the back key from dismissing the dialog; touches outside are blocked separately in
        // onCreateView.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
        }
        return mDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, where DialogFragment sets the
        // dialog's content view. Android rejects window features requested after content is set.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Replaces the default window background with a transparent one and sizes the window to
        // full width and content height.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * One cell of the vision grid: its label and whether it is the selected one. Every selection
     * path clears all flags before setting one, so at most one is true.
     */
    static class VisionInfo {
        String vision;
        boolean flag = false;

        VisionInfo(String vision, boolean flag) {
            this.vision = vision;
            this.flag = flag;
        }
    }

    /**
     * adapter
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {
        List<VisionInfo> list;

        MyAdapter(List<VisionInfo> list) {
            this.list = list;
        }


        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(getLayoutInflater().inflate(R.layout.item_vision, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            holder.tv_name.setText(list.get(position).vision);
            // The selected cell is drawn white on blue, the others black on grey. Clicks change
            // the flags and redraw the whole grid rather than a single cell.
            if (list.get(position).flag) {
                holder.tv_name.setTextColor(getResources().getColor(R.color.white));
                holder.tv_name.setBackgroundResource(R.drawable.item_bg_blue_button);
            } else {
                holder.tv_name.setTextColor(getResources().getColor(R.color.commonBlack));
                holder.tv_name.setBackgroundResource(R.drawable.item_bg_grey_button);
            }

            holder.itemView.setOnClickListener(v -> {
                // onKey always returns false, so this guard never stops a click.
                if (onKey()) return;
                if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 4) {
                    // Offset from the threshold index, which is 7 for type 4 and 10 otherwise. For
                    // type 4, tapping index 3 (label 3.3) gives -4.
                    currentPosition = position - 7;
                } else {
                    currentPosition = position - 10;
                }
                current = list.get(position).vision;
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).flag = false;
                }
                list.get(position).flag = true;
                myAdapter_vision.notifyDataSetChanged();
                randomE();
                // Only labels below the threshold index get a popup, which tells where to stand
                // for that index.
                if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 4) {
                    if (position < 7){
                        showPopListView(v,position);
                    }
                }else {
                    if (position < 10){
                        showPopListView(v,position);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {

            TextView tv_name;

            public Holder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * public
     */

    public OnItemClickListener getmListener() {
        return mListener;
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onConfirm(String content);
    }

    /**
     * False until onCreateDialog has created mDialog.
     */
    public boolean isShowing() {
        return (mDialog != null && mDialog.isShowing());
    }

    /*
     *private utils
     */

    private int getRotation() {
        // Picks a random quadrant. v = 200 gives 200 / 90 = 2 after truncation, so 180; the only
        // results are 0, 90, 180 and 270.
        double v = Math.random() * 360;
        return (((int) (v / 90)) * 90);
    }

    private void rotationImage(ImageView image, final int degrees) {
        image.setPivotX(image.getWidth() / 2);//rotation中心坐标的x
        image.setPivotY(image.getHeight() / 2);//rotation中心坐标的y
        double v = Math.random() * 360;
        image.setRotation(degrees);
    }

    private void randomE() {
        // Index 0 to 3, so only the first four point cells are ever chosen, even when the grid
        // holds seven or eight. performClick runs whatever click handling that cell's view
        // carries.
        int position = (int) (Math.random() * 4);
        recyclerView_point.getChildAt(position).performClick();
    }

    private boolean onKey() {
        return false;
    }

    /**
     * Popup built by the latest showPopListView call; each call replaces the reference.
     */
    private CustomPopWindow mPopWindow;

    private void showPopListView(View anchorView,int position) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_window, null);
        TextView tv_pop = contentView.findViewById(R.id.tv_pop);
        // Indices 0 to 9 map to walking distances from 0.5 to 4 metres; any other index leaves the
        // text as the layout sets it. Type 4 reaches this only for indices 0 to 6, i.e. 0.5 to 2
        // metres.
        switch (position){
            case 0:
                tv_pop.setText("请走到0.5米处");
                break;
            case 1:
                tv_pop.setText("请走到0.6米处");
                break;
            case 2:
                tv_pop.setText("请走到0.8米处");
                break;
            case 3:
                tv_pop.setText("请走到1米处");
                break;
            case 4:
                tv_pop.setText("请走到1.2米处");
                break;
            case 5:
                tv_pop.setText("请走到1.5米处");
                break;
            case 6:
                tv_pop.setText("请走到2米处");
                break;
            case 7:
                tv_pop.setText("请走到2.5米处");
                break;
            case 8:
                tv_pop.setText("请走到3米处");
                break;
            case 9:
                tv_pop.setText("请走到4米处");
                break;
            default:
                break;
        }
        // The popup is 250 px wide, and the x offset (anchorWidth - 250) / 2 centres it under the
        // cell. For example, a 200 px cell gives -25.
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .setTouchable(false)
                .size(250,ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(anchorView, (anchorView.getWidth()-250)/2, -10,Gravity.CENTER);
    }

    /**
     * Builds the answer points for the stored chart type. Types 1 and 4 get four directions 90
     * degrees apart, type 2 gets eight 45 degrees apart, and type 3 gets seven pictures coded 0 to
     * 6. Any other type leaves the list empty.
     */
    private void initList() {
        if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 1
                || PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 4) {
            Point pointT = new Point();
            pointT.directionOrType = 0;
            pointList.add(pointT);
            Point pointR = new Point();
            pointR.directionOrType = 90;
            pointList.add(pointR);
            Point pointB = new Point();
            pointB.directionOrType = 180;
            pointList.add(pointB);
            Point pointL = new Point();
            pointL.directionOrType = 270;
            pointList.add(pointL);
        }
        if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 2) {
            Point pointT = new Point();
            pointT.directionOrType = 0;
            pointList.add(pointT);
            Point pointRT = new Point();
            pointRT.directionOrType = 45;
            pointList.add(pointRT);
            Point pointR = new Point();
            pointR.directionOrType = 90;
            pointList.add(pointR);
            Point pointRB = new Point();
            pointRB.directionOrType = 135;
            pointList.add(pointRB);
            Point pointB = new Point();
            pointB.directionOrType = 180;
            pointList.add(pointB);
            Point pointLB = new Point();
            pointLB.directionOrType = 225;
            pointList.add(pointLB);
            Point pointL = new Point();
            pointL.directionOrType = 270;
            pointList.add(pointL);
            Point pointLT = new Point();
            pointLT.directionOrType = 315;
            pointList.add(pointLT);
        }
        if (PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) == 3) {
            // For pictures, directionOrType holds a picture code and resource holds its image.
            Point apple = new Point();
            apple.directionOrType = 0;
            apple.resource = R.mipmap.apple;
            pointList.add(apple);
            Point flower = new Point();
            flower.directionOrType = 1;
            flower.resource = R.mipmap.flower;
            pointList.add(flower);
            Point duck = new Point();
            duck.directionOrType = 2;
            duck.resource = R.mipmap.duck;
            pointList.add(duck);
            Point umbrella = new Point();
            umbrella.directionOrType = 3;
            umbrella.resource = R.mipmap.umbrella;
            pointList.add(umbrella);
            Point cup = new Point();
            cup.directionOrType = 4;
            cup.resource = R.mipmap.cup;
            pointList.add(cup);
            Point scissors = new Point();
            scissors.directionOrType = 5;
            scissors.resource = R.mipmap.scissors;
            pointList.add(scissors);
            Point fish = new Point();
            fish.directionOrType = 6;
            fish.resource = R.mipmap.fish;
            pointList.add(fish);
        }
        pointAdapter.notifyDataSetChanged();
    }

    /**
     * Selected label index minus the chart type's threshold index. It is negative below the
     * threshold and is read by the point callback as the message size.
     */
    int currentPosition;

    private long firstTime = 0;
}
