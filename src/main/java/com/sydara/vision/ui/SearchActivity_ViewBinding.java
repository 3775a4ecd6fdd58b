/*
 * Fills the four view fields of SearchActivity by id and clears them again on unbind. Each lookup
 * uses findRequiredViewAsType, which fails if the view is missing or has another type.
 */
package com.sydara.vision.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.recyclerView_student_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_student_list, "field 'recyclerView_student_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.tv_task = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_student_list = null;
    target.refreshLayout = null;
    target.ed_search = null;
    target.tv_task = null;
  }
}
