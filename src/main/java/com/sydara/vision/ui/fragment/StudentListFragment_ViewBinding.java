/*
 * Binds five view fields of StudentListFragment to its layout on construction and clears them on
 * unbind; no click handlers are wired. Each lookup fails if the view is missing or has the wrong
 * type, and a second unbind throws.
 */
package com.sydara.vision.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class StudentListFragment_ViewBinding implements Unbinder {
  private StudentListFragment target;

  public StudentListFragment_ViewBinding(StudentListFragment target, View source) {
    this.target = target;

    target.recyclerView_student_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_student_list, "field 'recyclerView_student_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView_letter = Utils.findRequiredViewAsType(source, R.id.recyclerView_letter, "field 'recyclerView_letter'", RecyclerView.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    // The field name tv_status differs from its layout id, R.id.status.
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the fragment no longer points at views after unbind.
    target.recyclerView_student_list = null;
    target.refreshLayout = null;
    target.recyclerView_letter = null;
    target.className = null;
    target.tv_status = null;
  }
}
