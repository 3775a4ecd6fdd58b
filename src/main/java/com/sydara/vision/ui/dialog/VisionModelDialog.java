/*
 * Lets the user pick one of two modes with a radio group and, for that mode, one option from a
 * two-column grid, keeping each choice in PreferencesHelper under the keys "mode", "chart_type"
 * and "equipment". Checking a radio button writes the mode, changes the title and rebuilds the
 * grid through initList. Tapping a grid cell stores that cell's choice and moves the highlight.
 * The radio listener, initList and the adapter share the list and the isInit flag. Confirm calls
 * the listener, posts a sticky ModeChange with the stored mode and then dismisses.
 */
package com.sydara.vision.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;
import com.sydara.vision.eventbus.ModeChange;
import com.sydara.vision.model.ChartType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import util.PreferencesHelper;

public class VisionModelDialog extends BaseDialogFragment {
    /**
     * Grid entries rebuilt by initList for the current mode; after each rebuild exactly one entry
     * has flag set, and the adapter reads this list directly.
     */
    private List<ChartType> list = new ArrayList<>();
    private VisionModelDialog.OnItemClickListener mListener;
    private VisionModelDialog.MyAdapter myAdapter;
    private android.app.Dialog mDialog;
    /**
     * True until the first initList call. The first check in onCreateView only restores the saved
     * mode, so while this is true the radio listener keeps the stored chart_type (mode 1) or
     * equipment (mode 0). Later switches made by the user reset them.
     */
    private boolean isInit = true;

    public static VisionModelDialog newInstance() {
        Bundle args = new Bundle();
        VisionModelDialog fragment = new VisionModelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_vision_model, container);
        TextView btn_confirm = view.findViewById(R.id.btn_confirm);
        TextView title = view.findViewById(R.id.title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        RadioGroup rg_mode = view.findViewById(R.id.rg_mode);
        RadioButton rbtn_doctor = view.findViewById(R.id.rbtn_model_doctor);
        RadioButton rbtn_self = view.findViewById(R.id.rbtn_model_self);
        // The adapter must exist before a radio button is checked below, because that check runs
        // the listener, which calls initList and so myAdapter.notifyDataSetChanged.
        recyclerView.setAdapter(myAdapter = new MyAdapter());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // rbtn_doctor means mode 1; chart_type is reset to 1, the first grid entry, only on a user
        // switch. Any other button means mode 0 and chart_type 6; a user switch also resets
        // equipment to 0.
        rg_mode.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == rbtn_doctor.getId()) {
                title.setText("选择视力表");
                PreferencesHelper.getInstance().set(getActivity(), "mode", 1);
                if (!isInit) {
                    PreferencesHelper.getInstance().set(getActivity(), "chart_type", 1);
                }
            } else {
                title.setText("选择操作方式");
                PreferencesHelper.getInstance().set(getActivity(), "mode", 0);
                PreferencesHelper.getInstance().set(getActivity(), "chart_type", 6);
                if (!isInit) {
                    PreferencesHelper.getInstance().set(getActivity(), "equipment", 0);
                }
            }
            initList();
        });
        // Restores the saved mode, defaulting to 1; setChecked fires the listener registered
        // above, which fills the grid for the first time.
        if (PreferencesHelper.getInstance().getInt(getActivity(), "mode", 1) == 1) {
            rbtn_doctor.setChecked(true);
        } else {
            rbtn_self.setChecked(true);
        }
        btn_confirm.setOnClickListener(v -> {

            if (mListener != null) {
                mListener.onConfirm();
            }
            // Mode is read back from preferences at click time, so it reflects the last radio
            // choice; a sticky post still reaches subscribers that register later.
            EventBus.getDefault().postSticky(new ModeChange(PreferencesHelper.getInstance().getInt(getActivity(), "mode", 1)));
            this.dismiss();
        });
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        // Back does not dismiss the dialog; the confirm button dismisses it.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        return mDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must run before super.onActivityCreated, where DialogFragment sets the dialog content; a
        // window feature cannot be requested once content is added.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        // A transparent window background lets the layout's own background show; width fills the
        // screen and height wraps the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public VisionModelDialog.OnItemClickListener getmListener() {
        return mListener;
    }

    public void setmListener(VisionModelDialog.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * False until onCreateDialog has created mDialog.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Rebuilds list from the stored mode and flags the stored choice. Mode 1 adds four entries in
     * chartType order 1, 2, 3, 4, so chart_type minus one is the index to flag: chart_type 3 gives
     * index 2, the entry with chartType 3. Any other mode adds two entries whose equipmentType 0
     * and 1 match their indexes, and the stored equipment value picks one.
     */
    private void initList() {
        list.clear();
        if (PreferencesHelper.getInstance().getInt(getActivity(), "mode", 1) == 1) {
            ChartType type1 = new ChartType();
            type1.mode = 1;
            type1.name = "标准对数视力表";
            type1.resource = R.mipmap.chart_type_e;
            type1.chartType = 1;
            ChartType type2 = new ChartType();
            type2.mode = 1;
            type2.name = "2.5m对数视力表";
            type2.resource = R.mipmap.chart_type_e;
            type2.chartType = 4;
            ChartType type3 = new ChartType();
            type3.mode = 1;
            type3.name = "C型对数视力表";
            type3.resource = R.mipmap.chart_type_c;
            type3.chartType = 2;
            ChartType type4 = new ChartType();
            type4.mode = 1;
            type4.name = "儿童对数视力表";
            type4.resource = R.mipmap.chart_type_animal;
            type4.chartType = 3;
            list.add(type1);
            list.add(type3);
            list.add(type4);
            list.add(type2);
            list.get(PreferencesHelper.getInstance().getInt(getActivity(), "chart_type", 1) - 1).flag = true;
        } else {
            ChartType type1 = new ChartType();
            type1.mode = 0;
            type1.name = "外接设备操作";
            type1.resource = R.mipmap.chart_type_o;
            type1.chartType = 6;
            type1.equipmentType = 0;
            ChartType type2 = new ChartType();
            type2.mode = 0;
            type2.name = "本机操作";
            type2.resource = R.mipmap.chart_type_m;
            type2.chartType = 6;
            type2.equipmentType = 1;
            list.add(type1);
            list.add(type2);
            // Any equipment value other than 0 highlights the second entry.
            if (PreferencesHelper.getInstance().getInt(getActivity(), "equipment", 0) == 0) {
                list.get(0).flag = true;
            } else {
                list.get(1).flag = true;
            }
        }
        myAdapter.notifyDataSetChanged();
        // Cleared here so that the radio listener skips its resets only for the restore-time check
        // in onCreateView.
        isInit = false;
    }

    /**
     * Binds list to item_chart_type cells, coloring the flagged entry's text with the highlight
     * color and the rest grey.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.Holder> {
        @NonNull
        @Override
        public MyAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MyAdapter.Holder(getLayoutInflater().inflate(R.layout.item_chart_type, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            if (list.get(position).flag) {
                holder.tv_model.setTextColor(Color.parseColor("#3EBFC7"));
            } else {
                holder.tv_model.setTextColor(Color.parseColor("#cccccc"));
            }
            holder.tv_model.setText(list.get(position).name);
            holder.btn_model.setImageResource(list.get(position).resource);
            // In mode 1 this stores the cell's chartType. Otherwise it stores the position as
            // equipment, which equals the cell's equipmentType because initList adds them at
            // indexes 0 and 1. It then clears every flag, sets the tapped one and rebinds all
            // cells so exactly one stays highlighted.
            holder.ll_model.setOnClickListener(v -> {
                if (PreferencesHelper.getInstance().getInt(getActivity(), "mode", 1) == 1) {
                    PreferencesHelper.getInstance().set(getActivity(), "chart_type", list.get(position).chartType);
                } else {
                    PreferencesHelper.getInstance().set(getActivity(), "equipment", position);
                }
                for (ChartType ct : list) {
                    ct.flag = false;
                }
                list.get(position).flag = true;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tv_model;
            ImageView btn_model;
            LinearLayout ll_model;

            Holder(@NonNull View itemView) {
                super(itemView);
                tv_model = itemView.findViewById(R.id.tv_model);
                btn_model = itemView.findViewById(R.id.btn_model);
                ll_model = itemView.findViewById(R.id.ll_model);
            }
        }
    }

    /**
     * Callback set through setmListener; onConfirm runs from the confirm button before the
     * ModeChange post and dismiss.
     */
    public interface OnItemClickListener {
        void onCancel();

        void onConfirm();
    }
}
