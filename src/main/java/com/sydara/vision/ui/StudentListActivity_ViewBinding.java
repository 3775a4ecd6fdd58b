/*
 * Connects StudentListActivity to its layout. The constructor looks up the tab bar, pager, title
 * bar and two image buttons and stores them in the activity's fields. Clicks on the add and scan
 * buttons go to btn_add and btn_scan, and a repeat tap that arrives before the previous one is
 * handled is dropped. unbind undoes this by nulling the fields and removing both listeners. It may
 * run only once, and a second call throws IllegalStateException.
 */
package com.sydara.vision.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class StudentListActivity_ViewBinding implements Unbinder {
  private StudentListActivity target;

  /**
   * Holds the add button's view so unbind can remove its listener after the target reference has
   * been cleared.
   */
  private View view2131230780;

  private View view2131230801;

  /**
   * Starts lookups from the window's decor view, so every view in the activity's window can be
   * found.
   */
  public StudentListActivity_ViewBinding(StudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentListActivity_ViewBinding(final StudentListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.timeline_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.timeline_viewpager, "field 'mViewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'btn_add'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", ImageView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btn_scan' and method 'btn_scan'");
    target.btn_scan = Utils.castView(view, R.id.btn_scan, "field 'btn_scan'", ImageView.class);
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail straight away instead of touching the views
    // again.
    StudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.title = null;
    target.btn_add = null;
    target.btn_scan = null;

    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
