/*
 * Connects TaskListFragment's bound view fields and its click handler to views in the inflated
 * layout, through ButterKnife's Unbinder contract. The constructor fills each field with a
 * required view by id and throws if a view is missing or of the wrong type. Clicks on the collect
 * tab, history tab and year row are routed to onViewClicked. unbind reverses all of this and
 * throws if called twice.
 */
package com.sydara.vision.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TaskListFragment_ViewBinding implements Unbinder {
  private TaskListFragment target;

  /**
   * These three views are kept so unbind can remove their click listeners after the fragment
   * fields are cleared.
   */
  private View rlCollectView;
  private View rlHistoryView;
  private View llYearView;

  @UiThread
  public TaskListFragment_ViewBinding(final TaskListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView_student_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_student_list, "field 'recyclerView_student_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivBottomCollect = Utils.findRequiredViewAsType(source, R.id.iv_bottom_collect, "field 'ivBottomCollect'", ImageView.class);
    // The error text names both the field and the method, since this one view supplies rlCollect
    // and triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a double tap does not reload the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.ivBottomHistory = Utils.findRequiredViewAsType(source, R.id.iv_bottom_history, "field 'ivBottomHistory'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_history, "field 'rlHistory' and method 'onViewClicked'");
    target.rlHistory = Utils.castView(view, R.id.rl_history, "field 'rlHistory'", RelativeLayout.class);
    rlHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'llYear' and method 'onViewClicked'");
    target.llYear = Utils.castView(view, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    llYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
  }

  @Override
  public void unbind() {
    TaskListFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_student_list = null;
    target.refreshLayout = null;
    target.tv_task = null;
    target.tvCollect = null;
    target.ivBottomCollect = null;
    target.rlCollect = null;
    target.tvHistory = null;
    target.ivBottomHistory = null;
    target.rlHistory = null;
    target.llYear = null;
    target.tvYear = null;

    // Detaching the listeners stops a late click from calling onViewClicked on a fragment whose
    // view fields are now null.
    rlCollectView.setOnClickListener(null);
    rlCollectView = null;
    rlHistoryView.setOnClickListener(null);
    rlHistoryView = null;
    llYearView.setOnClickListener(null);
    llYearView = null;
  }
}
