/*
 * Prompts the user with a caller-supplied message and two choices. It reuses the dialog_qualified
 * layout and overwrites both button labels in code. newInstance stores the message in the
 * arguments, and onCreateView reads it back, sets the texts and wires confirm to onConfirm and
 * cancel to onCancel. The window is configured as centered, untitled, full-width and transparent,
 * and neither button dismisses it.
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
 * @descripe 扫一扫或去选择任务的提示弹框
 */

public class ScanDialog extends BaseDialogFragment {
    private OnItemClickListener mListener;
    private Dialog mDialog;
    private TextView btn_confirm;
    private TextView btn_cancel;
    private TextView tv_message;
    private String message;

    public static ScanDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("message", message);
        ScanDialog fragment = new ScanDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_qualified, container);
        // A message absent from the arguments comes back as null, which TextView displays as empty
        // text.
        message = getArguments().getString("message");
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_confirm.setText("扫一扫");

        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        btn_cancel.setText("去选择任务");

        tv_message = rootView.findViewById(R.id.tv_message);
        tv_message.setText(message);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setmListener must be called
                // before the dialog can be clicked. Closing the dialog is left to the caller.
                mListener.onCancel();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mListener.onConfirm();
            }
        });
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
        // The feature request precedes super.onActivityCreated because that call sets the dialog's
        // content view, after which requestFeature throws.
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
     * Returns false while no dialog exists yet; otherwise it reports the dialog's showing state.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
