package com.sydara.vision.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;

/**
 * Shown for a self test with the external device (equipment 0): the layout's tip, closed by its
 * one button.
 */
public class PeripheralTipDialog extends BaseDialogFragment {
    private TextView btn_cancel;

    public static PeripheralTipDialog newInstance() {
        Bundle args = new Bundle();
        PeripheralTipDialog fragment = new PeripheralTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_peripheral_tip, container);
        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return rootView;
    }
}
