/*
 * Asks the user to confirm an update. A forced mode removes the cancel button, and a noUpdate mode
 * reuses the same layout with a different title and message. newInstance stores both flags, and
 * onCreateView applies them and wires the buttons. onCreateDialog marks the dialog non-cancelable,
 * turns off outside touches and attaches keylistener, which consumes an ordinary back press. Each
 * button runs only when a listener is set, calling it first and dismissing afterwards.
 */
package com.sydara.vision.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;

import java.util.Objects;

/**
 * @descripe 软件升级
 */

public class UpdateDialog extends BaseDialogFragment {

    private OnItemClickListener mListener;
    private Dialog mDialog;

    public static UpdateDialog newInstance(int isForceUpdate, boolean noUpdate) {
        Bundle args = new Bundle();
        args.putInt("isForceUpdate", isForceUpdate);
        args.putBoolean("noUpdate", noUpdate);
        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_update, container);
        TextView tvTips = rootView.findViewById(R.id.tv_tips);
        TextView tvMessage = rootView.findViewById(R.id.tv_message);

        TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
        TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
        // The listener runs before dismiss, so isShowing still reports true during the callback.
        // With no listener set, the click does nothing and the dialog stays up.
        btnCancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
                dismiss();
            }
        });
        btnConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm();
                dismiss();
            }
        });
        // Only the value 1 forces the update; any other int leaves both buttons visible.
        if (getArguments().getInt("isForceUpdate") == 1) {
            btnCancel.setVisibility(View.GONE);
        }
        // Replaces just the title and message texts; the buttons keep their layout labels.
        if (getArguments().getBoolean("noUpdate")){
            tvTips.setText("温馨提示");
            tvMessage.setText("确定要删除该处方？");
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
        mDialog.setCanceledOnTouchOutside(false);
        // keylistener is set by a field initializer, so it is already assigned when this runs. It
        // returns true for back-key events with repeat count 0, which covers both the down and up
        // events of an ordinary press. Repeats of a held key return false and go on to the
        // dialog's normal key handling.
        mDialog.setOnKeyListener(keylistener);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        return mDialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Objects.requireNonNull turns a missing dialog or window into an immediate
        // NullPointerException. The feature request still has to precede super.onActivityCreated,
        // which installs the content view.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
     * Returns false before onCreateDialog has run; afterwards it follows the dialog's showing
     * state.
     */
    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    // Swallows the first back key press so the dialog cannot be dismissed with back
    private DialogInterface.OnKeyListener keylistener = (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK &&
            event.getRepeatCount() == 0;

}
