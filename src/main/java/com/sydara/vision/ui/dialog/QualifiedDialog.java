package com.sydara.vision.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;

/**
 * Warns that the entered results look abnormal. Neither button dismisses the dialog; the listener
 * decides (recheck or leave).
 */
public class QualifiedDialog extends BaseDialogFragment {
    private OnItemClickListener mListener;
    private TextView btn_confirm;
    private TextView btn_cancel;
    private TextView tv_message;

    public static QualifiedDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString("message", message);
        QualifiedDialog fragment = new QualifiedDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_qualified, container);
        tv_message = rootView.findViewById(R.id.tv_message);
        tv_message.setText(getArguments().getString("message"));
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        return rootView;
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {

        void onConfirm();

        void onCancel();
    }
}
