// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView): a dialog with one NumberPicker wheel per
// non-null list (setNPicker: independent wheels); its confirm button hands the chosen indexes to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final List<?>[] mItems = new List<?>[3];
    private final int[] mSelected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mItems[0] = options1Items;
        mItems[1] = options2Items;
        mItems[2] = options3Items;
    }

    public void setSelectOptions(int option1, int option2) {
        mSelected[0] = option1;
        mSelected[1] = option2;
    }

    /**
     * Shows an AlertDialog of NumberPicker wheels where the library draws its own wheel views. A
     * null or empty list gets no wheel, and a stored selection outside a list is clamped to its
     * ends.
     */
    public void show() {
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            List<?> items = mItems[i];
            if (items == null || items.isEmpty()) {
                continue;
            }
            String[] labels = new String[items.size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = String.valueOf(items.get(j));
            }
            NumberPicker picker = new NumberPicker(mContext);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setValue(Math.max(0, Math.min(mSelected[i], labels.length - 1)));
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        new AlertDialog.Builder(mContext)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    for (int i = 0; i < 3; i++) {
                        if (pickers[i] != null) {
                            mSelected[i] = pickers[i].getValue();
                        }
                    }
                    if (mListener != null) {
                        // The view argument is always null here, whereas the library passes the
                        // view that was clicked.
                        mListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], null);
                    }
                })
                .show();
    }
}
