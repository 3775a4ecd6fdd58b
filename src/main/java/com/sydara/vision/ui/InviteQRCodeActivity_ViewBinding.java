/*
 * Wires InviteQRCodeActivity to its layout: it looks up the QR image view and the refresh control
 * by id, and sends refresh clicks to refresh(). unbind() reverses this and may run only once.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class InviteQRCodeActivity_ViewBinding implements Unbinder {
  private InviteQRCodeActivity target;

  private View viewRefresh;

  public InviteQRCodeActivity_ViewBinding(InviteQRCodeActivity target) {
    // Lookups start from the window's decor view, which contains the entire inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public InviteQRCodeActivity_ViewBinding(final InviteQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.img_qr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'img_qr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.refresh, "method 'refresh'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
  }

  @Override
  public void unbind() {
    InviteQRCodeActivity target = this.target;
    // A null target means bindings were already released, so a repeated unbind is reported as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qr = null;

    // Clearing the listener removes the click handler's hold on the activity.
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
