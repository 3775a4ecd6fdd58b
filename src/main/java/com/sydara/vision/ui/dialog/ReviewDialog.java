/*
 * Shows a two-button confirmation whose wording depends on an int type argument. newInstance
 * stores the type, and onCreateView reads it and wires the buttons. onCreateDialog and
 * onActivityCreated set up a centered, untitled, full-width window with a transparent background.
 * Both buttons only forward to an optional listener, and neither button dismisses the dialog
 * itself.
 */
package com.sydara.vision.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;

/**
 * @package com.sydara.vision.ui.dialog
 * @descripe 审查完成弹框
 */

public class ReviewDialog extends BaseDialogFragment {
    private OnItemClickListener mListener;
    private Dialog mDialog;
    private TextView btn_confirm;
    private TextView btn_cancel;
    private TextView tv_message;

    /**
     * The type lives in the arguments bundle, so it is restored along with the fragment.
     */
    public static ReviewDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ReviewDialog fragment = new ReviewDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_review, container);

        tv_message = rootView.findViewById(R.id.tv_message);

        btn_confirm = rootView.findViewById(R.id.btn_confirm);

        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the click does nothing and the dialog stays up.
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
        // Type 1 keeps the confirm label and message from dialog_review. Any other value,
        // including 0, swaps in the alternate label and message below. This requires the arguments
        // bundle that newInstance creates.
        int type = getArguments().getInt("type");
        if (type != 1) {
            btn_confirm.setText("结束");
            tv_message.setText("是否结束该任务");
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Must come before super.onActivityCreated, because the window feature has to be requested
        // before the dialog receives its content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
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

        void onConfirm();

        void onCancel();
    }

    /**
     * Returns false before onCreateDialog has created the dialog; otherwise it reports whether
     * that dialog is currently showing.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
