/*
 * newInstance keeps the name and the rescreen flag in the fragment arguments, and onCreateView
 * reads them to build the question before wiring the buttons. The listener is a plain field set
 * through setmListener, not part of the arguments; with none set, either button only closes the
 * dialog.
 */
package com.sydara.vision.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;

/**
 * Asks before a student's results of the current tab are cleared. Both buttons close the dialog,
 * then call the listener.
 */
public class DeleteDialog extends BaseDialogFragment {
    private OnItemClickListener mListener;
    private TextView btn_confirm;
    private TextView btn_cancel;
    private TextView tv_message;

    /**
     * ifRescreen true words it as a rescreen of the student; false as clearing the data.
     */
    public static DeleteDialog newInstance(String name, Boolean ifRescreen) {
        Bundle args = new Bundle();
        args.putString("name", name);
        // A null Boolean counts as false.
        args.putBoolean("ifRescreen", ifRescreen != null && ifRescreen);
        DeleteDialog fragment = new DeleteDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_point, container);
        String name = getArguments().getString("name");
        // A missing name becomes empty, so the message never shows the word null.
        if (name == null) {
            name = "";
        }
        tv_message = rootView.findViewById(R.id.tv_message);
        if (getArguments().getBoolean("ifRescreen")) {
            tv_message.setText("是否对" + name + "重新筛查？");
        } else {
            tv_message.setText("是否清除" + name + "的筛查数据？");
        }
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling the listener, so the dialog is closing whatever the
                // listener then does, including showing another dialog.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        return rootView;
    }

    /**
     * Call after newInstance and before a button is tapped; passing null clears the listener.
     */
    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * onConfirm follows the confirm button, onCancel the cancel button.
     */
    public interface OnItemClickListener {

        void onConfirm();

        void onCancel();
    }
}
