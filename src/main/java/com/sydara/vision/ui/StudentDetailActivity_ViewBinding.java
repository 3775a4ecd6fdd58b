/*
 * Links the activity's annotated fields and click handlers to the views in its layout, and undoes
 * that link on request. The constructors look up each view by id and store it in the target's
 * field. For clickable views, they attach a listener that calls the matching activity method, and
 * they keep each such view here so unbind can detach its listener. unbind clears the target's
 * fields and listeners and may run only once.
 */
package com.sydara.vision.ui;

import android.support.annotation.CallSuper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class StudentDetailActivity_ViewBinding implements Unbinder {
    private StudentDetailActivity target;

    private View distanceClickView;
    private View iconSwitchClickView;
    private View iconObtainClickView;
    private View iconDeleteClickView;
    private View iconConnectDeviceClickView;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public StudentDetailActivity_ViewBinding(StudentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudentDetailActivity_ViewBinding(StudentDetailActivity target, View source) {
        this.target = target;

        // A required lookup fails with the quoted field description when the id is missing from
        // the layout, and the AsType form also checks the view's class.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.timeline_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.timeline_viewpager, "field 'mViewPager'", ViewPager.class);
        target.tv_stu_info = Utils.findRequiredViewAsType(source, R.id.tv_stu_info, "field 'tv_stu_info'", TextView.class);
        // The distance view is both a field and a click target, so it is found once, then cast,
        // saved and given a listener.
        View view = Utils.findRequiredView(source, R.id.distance, "field 'distance' and method 'distance'");
        target.distance = Utils.castView(view, R.id.distance, "field 'distance'", TextView.class);
        distanceClickView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still
        // pending, so a rapid double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.distance();
            }
        });
        target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tvStuName'", TextView.class);
        target.tvStuClass = Utils.findRequiredViewAsType(source, R.id.tv_stu_class, "field 'tvStuClass'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.icon_switch, "field 'iconSwitch' and method 'icon_switch'");
        target.iconSwitch = Utils.castView(view, R.id.icon_switch, "field 'iconSwitch'", ImageView.class);
        iconSwitchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.icon_switch();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_obtain, "field 'iconObtain' and method 'icon_ontain'");
        target.iconObtain = Utils.castView(view, R.id.icon_obtain, "field 'iconObtain'", ImageView.class);
        iconObtainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.icon_ontain();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        // The delete and connect icons have handlers but no fields, so only their views are kept
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.icon_delete, "method 'icon_delete'");
        iconDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.icon_delete();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_connect_device, "method 'btn_connect_device'");
        iconConnectDeviceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn_connect_device();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentDetailActivity target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.tv_stu_info = null;
        target.distance = null;
        target.tvStuName = null;
        target.tvStuClass = null;
        target.btnBack = null;
        target.iconSwitch = null;
        target.iconObtain = null;
        target.title = null;

        // Removing the listeners stops the views from calling back into the released activity.
        distanceClickView.setOnClickListener(null);
        distanceClickView = null;
        iconSwitchClickView.setOnClickListener(null);
        iconSwitchClickView = null;
        iconObtainClickView.setOnClickListener(null);
        iconObtainClickView = null;
        iconDeleteClickView.setOnClickListener(null);
        iconDeleteClickView = null;
        iconConnectDeviceClickView.setOnClickListener(null);
        iconConnectDeviceClickView = null;
    }
}
