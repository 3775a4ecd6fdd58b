/*
 * Binds the activity's layout views to its fields and routes clicks to its methods, and unbind
 * undoes this. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id in source and fails with an IllegalStateException that names the field or
 * method when a required view is missing or has the wrong type. Every click goes through
 * DebouncingOnClickListener, which filters rapid repeat clicks. unbind nulls the activity fields,
 * detaches every stored listener and throws if it is called again.
 */
package com.sydara.vision.ui;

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

public class StudentDetailOtherActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind is detected.
     */
    private StudentDetailOtherActivity target;

    /**
     * Clickable views are kept only so unbind can remove their listeners.
     */
    private View distanceView;
    private View iconSwitchView;
    private View iconObtainView;

    public StudentDetailOtherActivity_ViewBinding(StudentDetailOtherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudentDetailOtherActivity_ViewBinding(final StudentDetailOtherActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.timeline_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.timeline_viewpager, "field 'mViewPager'", ViewPager.class);
        target.tv_stu_info = Utils.findRequiredViewAsType(source, R.id.tv_stu_info, "field 'tv_stu_info'", TextView.class);
        // The distance view is both a field and a click target calling distance(), so it is found
        // once, cast for the field and then given its listener.
        view = Utils.findRequiredView(source, R.id.distance, "field 'distance' and method 'distance'");
        target.distance = Utils.castView(view, R.id.distance, "field 'distance'", TextView.class);
        distanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.distance();
            }
        });
        target.tvStuName = Utils.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tvStuName'", TextView.class);
        target.tvStuClass = Utils.findRequiredViewAsType(source, R.id.tv_stu_class, "field 'tvStuClass'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.icon_switch, "field 'iconSwitch' and method 'icon_switch'");
        target.iconSwitch = Utils.castView(view, R.id.icon_switch, "field 'iconSwitch'", ImageView.class);
        iconSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.icon_switch();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_obtain, "field 'iconObtain' and method 'icon_ontain'");
        target.iconObtain = Utils.castView(view, R.id.icon_obtain, "field 'iconObtain'", ImageView.class);
        iconObtainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.icon_ontain();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        // The connect-device and delete icons have no activity field; only their click handlers
        // are bound.
        view = Utils.findRequiredView(source, R.id.icon_connect_device, "method 'btn_connect_device'");
        iconConnectDeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_connect_device();
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_delete, "method 'icon_delete'");
        iconDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.icon_delete();
            }
        });
    }

    /**
     * Declared after the constructor, but assigned in it like the other clickable views.
     */
    private View iconConnectDeviceView;

    private View iconDeleteView;

    @Override
    public void unbind() {
        StudentDetailOtherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Detaching the listeners drops each view's reference to the activity through its
        // anonymous handler.
        distanceView.setOnClickListener(null);
        distanceView = null;
        iconSwitchView.setOnClickListener(null);
        iconSwitchView = null;
        iconObtainView.setOnClickListener(null);
        iconObtainView = null;
        iconConnectDeviceView.setOnClickListener(null);
        iconConnectDeviceView = null;
        iconDeleteView.setOnClickListener(null);
        iconDeleteView = null;
    }
}
