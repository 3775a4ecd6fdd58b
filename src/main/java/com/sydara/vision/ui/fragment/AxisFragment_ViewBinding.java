/*
 * Binds the views of an AxisFragment layout into the fragment's fields, wires their click
 * handlers, and tears both down again on request. The constructor looks up every required view in
 * the given source view, casts it to the field's type and assigns it to the target. Views that
 * also get a click handler are kept in the private View fields so unbind can detach their
 * listeners later. Fifteen views get debounced click listeners: three call their own target
 * method, and twelve EditText fields all forward to target.onViewClicked with the clicked view.
 * unbind may run once; it clears every target field and listener so the views no longer reach the
 * fragment.
 */
package com.sydara.vision.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Acts as the Unbinder handle for one AxisFragment; each instance binds one source view hierarchy
 * and can be unbound only once.
 */
public class AxisFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private AxisFragment target;
    /**
     * Each of these fields holds a view that received a click listener and is read only in unbind
     * to remove that listener; they are separate from the fragment's own view fields.
     */
    private View view7f080043;
    private View view7f08004f;
    private View view7f080042;
    private View view7f080132;
    private View view7f08014b;
    private View view7f080141;
    private View view7f08015a;
    private View view7f080138;
    private View view7f080151;
    private View view7f080139;
    private View view7f080152;
    private View view7f080134;
    private View view7f08014d;
    private View view7f080133;
    private View view7f08014c;

    /**
     * Assigns the views in layout order; a missing id or a type mismatch makes the ButterKnife
     * Utils call throw, so construction fails instead of leaving a field null. The target
     * parameter is final so the anonymous listeners below can call into it.
     */
    public AxisFragment_ViewBinding(final AxisFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does lookup and cast in one step for views that need no click
        // handler; the quoted string is used only in the exception message.
        target.tvBleTest = Utils.findRequiredViewAsType(source, R.id.tv_ble_test, "field 'tvBleTest'", TextView.class);
        target.stuName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'stuName'", TextView.class);
        // Views with a click handler are first looked up as a plain View, so the same reference
        // can be cast into the field and also stored for the listener.
        View view = Utils.findRequiredView(source, R.id.btn_connect_device, "field 'btnConnectDevice' and method 'btn_connect_device'");
        target.btnConnectDevice = Utils.castView(view, R.id.btn_connect_device, "field 'btnConnectDevice'", LinearLayout.class);
        view7f080043 = view;
        // DebouncingOnClickListener uses an enabled flag shared by all such listeners and
        // re-enables it with a post to the view, so a fast double tap triggers btn_connect_device
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_connect_device();
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
        // Same pattern as btnConnectDevice: the field is cast, the view is kept for unbind, and
        // the click is routed to btn_remark.
        view = Utils.findRequiredView(source, R.id.btn_remark, "field 'btnRemark' and method 'btn_remark'");
        target.btnRemark = Utils.castView(view, R.id.btn_remark, "field 'btnRemark'", LinearLayout.class);
        view7f08004f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_remark();
            }
        });
        target.tvExaminer = Utils.findRequiredViewAsType(source, R.id.tv_examiner, "field 'tvExaminer'", TextView.class);
        target.tvExaminerTime = Utils.findRequiredViewAsType(source, R.id.tv_examiner_time, "field 'tvExaminerTime'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'tvVision'", TextView.class);
        // btnConfirm is cast to TextView, while the other two buttons are cast to LinearLayout;
        // the cast must match the field type in AxisFragment or binding throws.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'btn_confirm'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        view7f080042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_confirm();
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // From here on, the twelve EditText fields share one handler and each passes the clicked
        // view p0, so onViewClicked receives which field was tapped, starting with odAl here.
        view = Utils.findRequiredView(source, R.id.odAl, "field 'odAl' and method 'onViewClicked'");
        target.odAl = Utils.castView(view, R.id.odAl, "field 'odAl'", EditText.class);
        view7f080132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.osAl, "field 'osAl' and method 'onViewClicked'");
        target.osAl = Utils.castView(view, R.id.osAl, "field 'osAl'", EditText.class);
        view7f08014b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odVar, "field 'odVar' and method 'onViewClicked'");
        target.odVar = Utils.castView(view, R.id.odVar, "field 'odVar'", EditText.class);
        view7f080141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.osVar, "field 'osVar' and method 'onViewClicked'");
        target.osVar = Utils.castView(view, R.id.osVar, "field 'osVar'", EditText.class);
        view7f08015a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odK1, "field 'odK1' and method 'onViewClicked'");
        target.odK1 = Utils.castView(view, R.id.odK1, "field 'odK1'", EditText.class);
        view7f080138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.osK1, "field 'osK1' and method 'onViewClicked'");
        target.osK1 = Utils.castView(view, R.id.osK1, "field 'osK1'", EditText.class);
        view7f080151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odK2, "field 'odK2' and method 'onViewClicked'");
        target.odK2 = Utils.castView(view, R.id.odK2, "field 'odK2'", EditText.class);
        view7f080139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.osK2, "field 'osK2' and method 'onViewClicked'");
        target.osK2 = Utils.castView(view, R.id.osK2, "field 'osK2'", EditText.class);
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odAvgk, "field 'odAvgk' and method 'onViewClicked'");
        target.odAvgk = Utils.castView(view, R.id.odAvgk, "field 'odAvgk'", EditText.class);
        view7f080134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.osAvgk, "field 'osAvgk' and method 'onViewClicked'");
        target.osAvgk = Utils.castView(view, R.id.osAvgk, "field 'osAvgk'", EditText.class);
        view7f08014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odAlav, "field 'odAlav' and method 'onViewClicked'");
        target.odAlav = Utils.castView(view, R.id.odAlav, "field 'odAlav'", EditText.class);
        view7f080133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last EditText binding; adding another clickable field means adding its View field here
        // and adding both its listener removal and its null assignment in unbind.
        view = Utils.findRequiredView(source, R.id.osAlav, "field 'osAlav' and method 'onViewClicked'");
        target.osAlav = Utils.castView(view, R.id.osAlav, "field 'osAlav'", EditText.class);
        view7f08014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reads target into a local and nulls the instance field first, so a second call hits the
     * exception. It then nulls all 24 view fields on the fragment and detaches the 15 click
     * listeners.
     */
    @Override
    public void unbind() {
        AxisFragment target = this.target;
        // Calling unbind twice throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's references to the views lets the view hierarchy be released
        // while the fragment object itself lives on.
        target.tvBleTest = null;
        target.stuName = null;
        target.btnConnectDevice = null;
        target.tvRemark = null;
        target.more = null;
        target.btnRemark = null;
        target.tvExaminer = null;
        target.tvExaminerTime = null;
        target.refreshLayout = null;
        target.tvVision = null;
        target.btnConfirm = null;
        target.llBottom = null;
        target.odAl = null;
        target.osAl = null;
        target.odVar = null;
        target.osVar = null;
        target.odK1 = null;
        target.osK1 = null;
        target.odK2 = null;
        target.osK2 = null;
        target.odAvgk = null;
        target.osAvgk = null;
        target.odAlav = null;
        target.osAlav = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // holds the target; nulling the field then drops this binding's own reference to the view.
        view7f080043.setOnClickListener(null);
        view7f080043 = null;
        view7f08004f.setOnClickListener(null);
        view7f08004f = null;
        view7f080042.setOnClickListener(null);
        view7f080042 = null;
        view7f080132.setOnClickListener(null);
        view7f080132 = null;
        view7f08014b.setOnClickListener(null);
        view7f08014b = null;
        view7f080141.setOnClickListener(null);
        view7f080141 = null;
        view7f08015a.setOnClickListener(null);
        view7f08015a = null;
        view7f080138.setOnClickListener(null);
        view7f080138 = null;
        view7f080151.setOnClickListener(null);
        view7f080151 = null;
        view7f080139.setOnClickListener(null);
        view7f080139 = null;
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f080134.setOnClickListener(null);
        view7f080134 = null;
        view7f08014d.setOnClickListener(null);
        view7f08014d = null;
        view7f080133.setOnClickListener(null);
        view7f080133 = null;
        view7f08014c.setOnClickListener(null);
        view7f08014c = null;
    }
}
