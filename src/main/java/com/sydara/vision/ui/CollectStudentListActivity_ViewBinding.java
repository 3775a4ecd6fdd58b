/*
 * Wires a CollectStudentListActivity to its layout. The constructor looks up the tab layout, view
 * pager and title views under a source view and stores them on the activity. It then attaches a
 * debounced click handler that calls tv_check on the activity. unbind reverses this by clearing
 * the stored views and the click listener, and it may run only once per instance.
 */
package com.sydara.vision.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class CollectStudentListActivity_ViewBinding implements Unbinder {
    private CollectStudentListActivity target;

    /**
     * Keeps the clickable view so unbind can detach its listener later.
     */
    private View view7f0801f8;

    public CollectStudentListActivity_ViewBinding(CollectStudentListActivity target) {
        // Uses the window's decor view as the search root, so every looked-up id must sit
        // somewhere in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public CollectStudentListActivity_ViewBinding(final CollectStudentListActivity target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.timeline_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.timeline_viewpager, "field 'mViewPager'", ViewPager.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_check, "method 'tv_check'");
        view7f0801f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_check();
            }
        });
    }

    @Override
    public void unbind() {
        CollectStudentListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is cleared on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.title = null;

        // Removing the listener drops the view's hold on the anonymous class, which captures the
        // final target.
        view7f0801f8.setOnClickListener(null);
        view7f0801f8 = null;
    }
}
