/*
 * Wires InviteActivity to its layout: it looks up the school-name text view and the invite button
 * by id, and routes button clicks to btn_invite. unbind() undoes both steps and may run only once.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  private View viewBtnInvite;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // With no explicit root view, lookups search the activity window's decor view, which holds the
    // whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.tv_schoolName = Utils.findRequiredViewAsType(source, R.id.tv_schoolName, "field 'tv_schoolName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'btn_invite'");
    viewBtnInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_invite();
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_schoolName = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds it.
    viewBtnInvite.setOnClickListener(null);
    viewBtnInvite = null;
  }
}
