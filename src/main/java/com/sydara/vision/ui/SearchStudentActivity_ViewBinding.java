/*
 * Connects the three @BindView fields of SearchStudentActivity to views found under the activity's
 * window or a given root, and clears them again on unbind. Utils.findRequiredViewAsType fails when
 * an id is missing or its view has another type, naming the quoted field in the message.
 */
package com.sydara.vision.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SearchStudentActivity_ViewBinding implements Unbinder {
  private SearchStudentActivity target;

  @UiThread
  public SearchStudentActivity_ViewBinding(SearchStudentActivity target) {
    // The one-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchStudentActivity_ViewBinding(SearchStudentActivity target, View source) {
    this.target = target;

    target.recyclerView_student_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_student_list, "field 'recyclerView_student_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchStudentActivity target = this.target;
    // unbind works once: it nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_student_list = null;
    target.refreshLayout = null;
    target.ed_search = null;
  }
}
