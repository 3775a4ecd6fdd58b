/*
 * Binds InputTcpActivity to its layout. The ids tcp_ip, tcp_port and tcp_connect_device go into
 * the fields et_ip, et_port and tv_connect_device, and btn_cancel and btn_back are wired to
 * btn_cancel and btn_Back. unbind clears all of them. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class InputTcpActivity_ViewBinding implements Unbinder {
  private InputTcpActivity target;

  private View btnCancelView;
  private View btnBackView;

  public InputTcpActivity_ViewBinding(InputTcpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputTcpActivity_ViewBinding(final InputTcpActivity target, View source) {
    this.target = target;

    View view;
    // The field names match InputIpActivity's, but the ids differ, so this binding only works with
    // a layout that defines the tcp_ ids.
    target.et_ip = Utils.findRequiredViewAsType(source, R.id.tcp_ip, "field 'et_ip'", EditText.class);
    target.et_port = Utils.findRequiredViewAsType(source, R.id.tcp_port, "field 'et_port'", EditText.class);
    target.tv_connect_device = Utils.findRequiredViewAsType(source, R.id.tcp_connect_device, "field 'tv_connect_device'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btn_cancel'");
    btnCancelView = view;
    // The debouncing listener ignores a rapid second tap, so GoBack does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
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
    InputTcpActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_ip = null;
    target.et_port = null;
    target.tv_connect_device = null;

    // Listeners capture target, so they are removed to release the activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
