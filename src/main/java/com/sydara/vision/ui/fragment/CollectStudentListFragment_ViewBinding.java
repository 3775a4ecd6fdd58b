/*
 * Connects the fragment's five view fields to views found by id under the source view, then clears
 * them again in unbind. Each lookup is required and typed, so a layout missing one of these ids,
 * or holding a different view type there, fails at binding time. After unbind the fragment's
 * fields are null, and its network callbacks test for that before touching views.
 */
package com.sydara.vision.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectStudentListFragment_ViewBinding implements Unbinder {
  private CollectStudentListFragment target;

  @UiThread
  public CollectStudentListFragment_ViewBinding(CollectStudentListFragment target, View source) {
    this.target = target;

    target.recyclerView_student_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_student_list, "field 'recyclerView_student_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView_letter = Utils.findRequiredViewAsType(source, R.id.recyclerView_letter, "field 'recyclerView_letter'", RecyclerView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectStudentListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.recyclerView_student_list = null;
    target.refreshLayout = null;
    target.recyclerView_letter = null;
    target.className = null;
    target.tv_status = null;
  }
}
