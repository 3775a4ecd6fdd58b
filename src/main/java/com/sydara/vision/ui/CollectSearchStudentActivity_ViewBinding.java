/*
 * Fills CollectSearchStudentActivity's student list, refresh layout and search box fields from
 * views in its window, and nulls them again in unbind. No click handlers are bound for this
 * screen, so there is no view reference to release.
 */
package com.sydara.vision.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

@UiThread
public class CollectSearchStudentActivity_ViewBinding implements Unbinder {
  private CollectSearchStudentActivity target;

  @UiThread
  public CollectSearchStudentActivity_ViewBinding(CollectSearchStudentActivity target) {
    // The window's decor view serves as the root for all three lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectSearchStudentActivity_ViewBinding(CollectSearchStudentActivity target,
      View source) {
    this.target = target;

    target.recyclerView_student_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_student_list, "field 'recyclerView_student_list'", RecyclerView.class);
    // The view with this id must implement RefreshLayout, or the typed lookup throws and names the
    // field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
  }

  @Override
  public void unbind() {
    CollectSearchStudentActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_student_list = null;
    target.refreshLayout = null;
    target.ed_search = null;
  }
}
