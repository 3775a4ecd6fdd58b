/*
 * Wires PasswordActivity's three EditText fields and its confirm button to views looked up under a
 * root view, and unbind releases them. The one-argument constructor uses the window's decor view
 * as that root. A required view that is missing or of the wrong type makes the Utils lookup throw.
 * Clicks go through a DebouncingOnClickListener that calls btn_confirm.
 */
package com.sydara.vision.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View view2131230786;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.edt_new_password = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'edt_new_password'", EditText.class);
    target.edt_new_check_password = Utils.findRequiredViewAsType(source, R.id.edt_new_check_password, "field 'edt_new_check_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    // Kept so unbind can detach the listener from the same view.
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_password = null;
    target.edt_new_password = null;
    target.edt_new_check_password = null;

    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
