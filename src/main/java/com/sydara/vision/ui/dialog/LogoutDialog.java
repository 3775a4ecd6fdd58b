package com.sydara.vision.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydara.vision.base.BaseDialogFragment;
import com.sydara.vision.databinding.DialogLogoutBinding;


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

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {

        void onConfirm();

        void onCancel();

    }
}
