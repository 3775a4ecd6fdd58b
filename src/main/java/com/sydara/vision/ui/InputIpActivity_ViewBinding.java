/*
 * Binds InputIpActivity to its layout. It fills et_ip and tv_connect_device and wires btn_cancel
 * and btn_back to btn_cancel and btn_Back; unbind clears the fields and listeners. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class InputIpActivity_ViewBinding implements Unbinder {
  private InputIpActivity target;

  private View btnCancelView;
  private View btnBackView;

  public InputIpActivity_ViewBinding(InputIpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputIpActivity_ViewBinding(final InputIpActivity target, View source) {
    this.target = target;

    View view;
    // InputIpActivity.initViews sets a listener on tv_connect_device, so this constructor must run
    // before it.
    target.et_ip = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'et_ip'", EditText.class);
    target.tv_connect_device = Utils.findRequiredViewAsType(source, R.id.tv_connect_device, "field 'tv_connect_device'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
    btnCancelView = view;
    // The debouncing listener ignores a rapid second tap, so GoBack does not start its destination
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    // Cancel and back both end in the same GoBack routing.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'btn_Back'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Back();
      }
    });
  }

  @Override
  public void unbind() {
    InputIpActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_ip = null;
    target.tv_connect_device = null;

    // Listeners capture target, so they are removed to drop the reference to the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
