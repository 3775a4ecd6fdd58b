/*
 * The dialog opens with the stored distance highlighted, keeps taps on the two options in a
 * pending field, and writes that field to the shared value only on confirm, so cancel leaves the
 * stored distance as it was.
 */
package com.sydara.vision.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseApplication;
import com.sydara.vision.base.BaseDialogFragment;

/**
 * Test distance, 3 m or 5 m. Confirm stores the choice in BaseApplication.currentDistance; both
 * buttons close the dialog, then call the listener.
 */
public class DistanceDialog extends BaseDialogFragment {
    private OnItemClickListener mListener;
    private TextView tv_three;
    private TextView tv_five;
    private TextView btn_confirm;
    private TextView btn_cancel;
    /**
     * Pending choice, always 3 or 5 once select has run.
     */
    private int distance;

    /**
     * No arguments are needed; the starting distance is read from BaseApplication.
     */
    public static DistanceDialog newInstance() {
        Bundle args = new Bundle();
        DistanceDialog fragment = new DistanceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_distance, container);
        tv_three = rootView.findViewById(R.id.tv_three);
        tv_five = rootView.findViewById(R.id.tv_five);
        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_cancel = rootView.findViewById(R.id.btn_cancel);
        // Anything but 3 counts as 5, as the callers show it.
        select(BaseApplication.currentDistance == 3 ? 3 : 5);
        // Taps only move the highlight and the pending value.
        tv_three.setOnClickListener(v -> select(3));
        tv_five.setOnClickListener(v -> select(5));
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before dismiss and the callback, so onConfirm already sees the new
                // distance.
                BaseApplication.currentDistance = distance;
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel discards the pending choice.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        return rootView;
    }

    /**
     * Recolours both options on each call, so exactly one is highlighted; it needs tv_three and
     * tv_five found first, which is why the first call follows the findViewById lines.
     */
    private void select(int distance) {
        this.distance = distance;
        // getResources needs the fragment attached; here it runs from onCreateView and click
        // handlers.
        int selected = getResources().getColor(R.color.mainColor);
        int normal = getResources().getColor(R.color.commonBlack);
        tv_three.setTextColor(distance == 3 ? selected : normal);
        tv_five.setTextColor(distance == 5 ? selected : normal);
    }

    public void setmListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener {

        void onConfirm();

        void onCancel();
    }
}
