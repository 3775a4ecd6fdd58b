/*
 * Binds an OtherChooseFragment to its layout: the constructor finds five required views by id,
 * stores them in the fragment and gives the confirm button a debouncing listener that calls
 * btn_confirm. unbind may run only once: it nulls those fields and detaches that listener.
 */
package com.sydara.vision.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherChooseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind, which uses null here to reject a repeat call.
   */
  private OtherChooseFragment target;

  /**
   * Holds the confirm view so that unbind can remove its listener after the fragment field has
   * been nulled.
   */
  private View btnConfirmClick;

  public OtherChooseFragment_ViewBinding(final OtherChooseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Looked up uncast because the same view is stored, cached and given the listener; the cast
    // fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'btn_confirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    target.tvExaminer = Utils.findRequiredViewAsType(source, R.id.tv_examiner, "field 'tvExaminer'", TextView.class);
    target.tvExaminerTime = Utils.findRequiredViewAsType(source, R.id.tv_examiner_time, "field 'tvExaminerTime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherChooseFragment target = this.target;
    // Throws on a repeated unbind, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnConfirm = null;
    target.tvExaminer = null;
    target.tvExaminerTime = null;
    target.refreshLayout = null;

    // Removing the listener drops its captured reference to the fragment.
    btnConfirmClick.setOnClickListener(null);
    btnConfirmClick = null;
  }
}
