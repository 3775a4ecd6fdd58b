/*
 * Connects TaskListActivity to its layout. The constructor fills the tab bar, pager, title bar and
 * title text fields, and sends clicks on the search button to btn_search, dropping a repeat tap
 * that arrives before the previous one is handled. The search button is not stored on the
 * activity, so its view is kept here only for unbind. unbind clears the four fields and that
 * listener, and throws IllegalStateException if called a second time.
 */
package com.sydara.vision.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class TaskListActivity_ViewBinding implements Unbinder {
  private TaskListActivity target;

  private View view2131230802;

  /**
   * Searches the whole window by starting from its decor view.
   */
  public TaskListActivity_ViewBinding(TaskListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskListActivity_ViewBinding(final TaskListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.timeline_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.timeline_viewpager, "field 'mViewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This view is only looked up and given a listener. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'btn_search'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_search();
      }
    });
  }

  @Override
  public void unbind() {
    TaskListActivity target = this.target;
    // Clearing target first makes a second call fail straight away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.title = null;
    target.tv_title = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
