/*
 * Shows a remark picker with a text field and confirm button, a clear button, and a grid of preset
 * remark labels whose set and layout depend on the isFromList argument. newInstance packs the
 * flags into the arguments, onCreate reads isShowClear and isFromList back, and only then does
 * onCreateView build the views, so both flags are set before the grid's span lookup and the list
 * filling use them. Every choice ends in OnItemClickListener.onConfirm: typed text with the type
 * field, an empty string with 1 for clear, or a tapped label with 1. Clear and label taps dismiss
 * first; confirm leaves the dialog open.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @package com.sydara.vision.ui.dialog
 * @descripe 备注弹框
 */

public class RemarkDialog extends BaseDialogFragment {

    /**
     * Receives every result and must be set through setmListener before the first click, because
     * the click handlers call it directly.
     */
    private OnItemClickListener mListener;
    private Dialog mDialog;
    private EditText edt_reason;
    private TextView btn_confirm;
    private TextView btn_clear;
    private RecyclerView recyclerView;
    private boolean isShowClear;
    private boolean isFromList;
    /**
     * Backing list for MyAdapter; onCreateView clears and refills it, so a recreated view never
     * shows duplicate labels.
     */
    private List<String> remarkList = new ArrayList<>();
    private String reason;
    private int type;
    private String shabixuqiu;

    /**
     * The flags and ids go into the arguments bundle, which the fragment manager restores when the
     * fragment is recreated.
     */
    public static RemarkDialog newInstance(boolean isShowClear, boolean isFromList, String studentId, String taskId) {
        Bundle args = new Bundle();
        args.putBoolean("isShowClear", isShowClear);
        args.putBoolean("isFromList", isFromList);
        args.putString("studentId", studentId);
        args.putString("taskId", taskId);
        RemarkDialog fragment = new RemarkDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_remark, container);

        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        // edt_reason is assigned further down in this method, which works because clicks only
        // arrive after onCreateView returns. Blank or whitespace-only input is ignored, and the
        // trimmed text is passed on without dismissing.
        btn_confirm.setOnClickListener(view -> {
            if (TextUtils.isEmpty(edt_reason.getText().toString().trim())) {
                return;
            }
            mListener.onConfirm(edt_reason.getText().toString().trim(), type);
        });

        btn_clear = rootView.findViewById(R.id.btn_clear);
        btn_clear.setVisibility(View.VISIBLE);
        // Dismisses before notifying, then reports an empty reason with type 1.
        btn_clear.setOnClickListener(view -> {
            dismiss();
            mListener.onConfirm("", 1);
        });
        edt_reason = rootView.findViewById(R.id.edt_reason);


        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Nine columns divide evenly for both layouts. With isFromList, positions 0 to 8 span 3
        // each, giving three rows of three, and position 9 spans the full 9. Otherwise positions 0
        // and 1 span 4 each and share one row with one column spare, while position 2 takes a full
        // row.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 9);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (isFromList) {
                    if (position < 9) {
                        return 3;
                    }
                    return 9;
                } else {
                    if (position < 2) {
                        return 4;
                    }
                    return 9;
                }
            }
        });
        recyclerView.setLayoutManager(manager);

        MyAdapter adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);

        // Ten labels in the list case and three otherwise, matching the position ranges in the
        // span lookup above. Filling after setAdapter is fine because the RecyclerView reads the
        // list when it lays out, after this method returns.
        remarkList.clear();
        if (isFromList) {
            remarkList.add("请假");
            remarkList.add("转学");
            remarkList.add("实习");
            remarkList.add("放假");
            remarkList.add("休学");
            remarkList.add("出国");
            remarkList.add("生病");
            remarkList.add("退学");
            remarkList.add("已毕业");
            remarkList.add("人在外地学籍在本地");
        } else {
            remarkList.add("人眼缺陷");
            remarkList.add("学生不配合");
            remarkList.add("忘记OK镜度数");
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read without a null check, so the instance has to come from
        // newInstance.
        isShowClear = getArguments().getBoolean("isShowClear");
        isFromList = getArguments().getBoolean("isFromList");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        return mDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to run before super.onActivityCreated, which installs the fragment's
        // view as the dialog content, because requesting a window feature after content is set
        // throws. The transparent background and full-width layout are applied afterwards.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public OnItemClickListener getmListener() {
        return mListener;
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {
        void onConfirm(String reason, int type);
    }

    /**
     * Returns false until onCreateDialog has run; after that it mirrors the dialog's own showing
     * state.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Binds each remarkList entry to an item_remark row. Tapping a row dismisses the dialog and
     * reports the label's trimmed text with type 1.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.RemarkHolder> {

        @Override
        public RemarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RemarkHolder(getLayoutInflater().inflate(R.layout.item_remark, parent, false));
        }

        @Override
        public void onBindViewHolder(RemarkHolder holder, int position) {
            holder.tv_name.setText(remarkList.get(position));

            holder.tv_name.setOnClickListener(view -> {
                dismiss();
                mListener.onConfirm(holder.tv_name.getText().toString().trim(), 1);
            });
        }

        @Override
        public int getItemCount() {
            return remarkList.size();
        }

        class RemarkHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            RemarkHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
