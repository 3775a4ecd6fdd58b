/*
 * Wires the btn_scan and btn_class views of SelectTypeActivity to its methods of the same names
 * through Butterknife's DebouncingOnClickListener, which drops rapid repeated clicks. It keeps the
 * bound views so unbind can remove their listeners, and a second unbind throws.
 */
package com.sydara.vision.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class SelectTypeActivity_ViewBinding implements Unbinder {
  private SelectTypeActivity target;

  /**
   * Kept only so unbind can detach this view's listener and drop the reference.
   */
  private View view2131230801;

  private View view2131230784;

  @UiThread
  public SelectTypeActivity_ViewBinding(SelectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTypeActivity_ViewBinding(final SelectTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the quoted method.
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'btn_scan'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_scan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class, "method 'btn_class'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_class();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound state: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
  }
}
