/*
 * Shows four copies of one image turned 270, 180, 0 and 90 degrees. Tapping one posts a sticky
 * SocketInput whose text is a Msg with code 3, chart type 1 and the angle as its value. The miss,
 * cancel, OK and finish buttons post Msg codes 5, 4, 6 and 7 in the same way, and cancel and
 * finish also dismiss. From onCreateView until onDestroy the dialog receives Msg events: code 98
 * swaps OK and miss for finish when isWearGlasses is set, codes 4 and 99 close it, and the OK
 * button reverses the swap.
 */
package com.sydara.vision.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseDialogFragment;
import com.sydara.vision.eventbus.SocketInput;
import com.sydara.vision.model.Msg;

import java.text.DecimalFormat;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisionSelfDialog extends BaseDialogFragment {

    ImageView btn_cancel;
    TextView btn_clear;
    //漏检
    TextView btn_miss;
    //完成
    TextView btn_finish;
    TextView btn_ok;
    DecimalFormat decimalFormat;
    /**
     * Read from arguments, defaulting to true when absent; it only decides whether a code 98
     * message swaps the buttons.
     */
    private Boolean isWearGlasses;
    private VisionSelfDialog.OnItemClickListener mListener;
    private android.app.Dialog mDialog;
    ImageView e1, e2, e3, e4;

    public static VisionSelfDialog newInstance(float sight, boolean isWearGlasses) {
        Bundle args = new Bundle();
        args.putFloat("message", sight);
        args.putBoolean("isWearGlasses", isWearGlasses);
        VisionSelfDialog fragment = new VisionSelfDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so onMessageEvent receives Msg events for the
        // rest of the fragment's life.
        EventBus.getDefault().register(this);
        isWearGlasses = getArguments().getBoolean("isWearGlasses", true);
        View view = inflater.inflate(R.layout.dialog_vision_self, container);
        btn_miss = view.findViewById(R.id.btn_miss);
        btn_finish = view.findViewById(R.id.btn_finish);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_clear = view.findViewById(R.id.btn_clear);
        decimalFormat = new DecimalFormat("0.0");
        e1 = view.findViewById(R.id.e1);
        e2 = view.findViewById(R.id.e2);
        e3 = view.findViewById(R.id.e3);
        e4 = view.findViewById(R.id.e4);
        // Rotation is posted so it runs after layout, when getWidth and getHeight are no longer
        // zero and the pivot lands at the center; e3 stays at 0 degrees.
        e1.post(() -> rotationImage(e1, 270));
        e2.post(() -> rotationImage(e2, 180));
        e4.post(() -> rotationImage(e4, 90));
        // Each image sends the angle it is drawn at, so the value tells which way the tapped image
        // faces.
        e1.setOnClickListener(v -> {
            calculateSight(270);
        });
        e2.setOnClickListener(v -> {
            calculateSight(180);
        });
        e3.setOnClickListener(v -> {
            calculateSight(0);
        });
        e4.setOnClickListener(v -> {
            calculateSight(90);
        });
        btn_miss.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(5).value("").build().toString()));
        });
        btn_cancel.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(4).value("").build().toString()));
            dismiss();
        });
        btn_finish.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(7).chartType(1).build().toString()));
            dismiss();
        });
        // Returns the buttons to the miss-and-OK state that a code 98 message replaces, then posts
        // code 6.
        btn_ok.setOnClickListener(v -> {
            btn_finish.setVisibility(View.GONE);
            btn_miss.setVisibility(View.VISIBLE);
            btn_ok.setText("OK");
            EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(6).chartType(1).build().toString()));
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The value is the angle as decimal text, so tapping e1 sends "270" with code 3 and chart type
     * 1.
     */
    private void calculateSight(int randomIndex) {
        EventBus.getDefault().postSticky(new SocketInput(new Msg.Builder().code(3).value("" + randomIndex).chartType(1).build().toString()));
    }

    /**
     * Runs on the main thread so it can change views directly. Code 98 with isWearGlasses true
     * shows finish, relabels OK and hides miss. Codes 4 and 99 dismiss, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Msg message) {
        if (message.code == 98) {
            if (isWearGlasses) {
                btn_finish.setVisibility(View.VISIBLE);
                btn_ok.setText("戴镜检查");
                btn_miss.setVisibility(View.GONE);
            }
        } else if (message.code == 4 || message.code == 99) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        // Back does not dismiss the dialog; cancel, finish or a code 4 or 99 message does.
        mDialog.setCancelable(false);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        return mDialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must precede super.onActivityCreated, which sets the dialog content; a window feature
        // cannot be requested after content is added.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(android.view.Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public VisionSelfDialog.OnItemClickListener getmListener() {
        return mListener;
    }

    public void setmListener(VisionSelfDialog.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 旋转图片
     */
    private void rotationImage(ImageView target, int rotation) {
        int w = target.getWidth();
        int h = target.getHeight();
        target.setPivotX(w >> 1);
        target.setPivotY(h >> 1);
        target.setRotation(rotation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnItemClickListener {
        void onConfirm(String value);
    }
}
