/*
 * Binds LoginActivity's view fields and click handlers to views found under a root view, and
 * undoes that in unbind. The one-argument constructor uses the window's decor view as the root.
 * Each required lookup fails when the id is absent or has the wrong type. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeat taps. The two clickable views are kept so
 * unbind can remove their listeners.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.sydara.vision.ui.widget.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private LoginActivity target;

  private View btnLoginView;
  private View checkContainerView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", ClearEditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", ClearEditText.class);
    // The login button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'btn_login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_login();
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", ImageView.class);
    // check_container is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.check_container, "method 'check_container'");
    checkContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.check_container();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind fails at the null check.
    this.target = null;

    target.username = null;
    target.password = null;
    target.btn_login = null;
    target.checkbox = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    checkContainerView.setOnClickListener(null);
    checkContainerView = null;
  }
}
