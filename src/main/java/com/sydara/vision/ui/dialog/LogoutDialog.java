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

import com.sydara.vision.base.BaseDialogFragment;
import com.sydara.vision.databinding.DialogLogoutBinding;

import java.util.Objects;

/**
 * Logout confirmation (isLogout true), or the notice that the session has expired (false). The
 * buttons only call the listener; the caller clears the session and dismisses.
 */
public class LogoutDialog extends BaseDialogFragment {

    private OnItemClickListener mListener;

    public static LogoutDialog newInstance(boolean isLogout) {
        Bundle args = new Bundle();
        args.putBoolean("isLogout", isLogout);
        LogoutDialog fragment = new LogoutDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogLogoutBinding binding = DialogLogoutBinding.inflate(inflater, container, false);
        if (!getArguments().getBoolean("isLogout")) {
            binding.tvMessage.setText("登录已失效，请重新登录");
        }
        binding.btnCancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm();
            }
        });
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {

        void onConfirm();

        void onCancel();

    }
}
