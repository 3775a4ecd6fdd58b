/*
 * Connects a UserInfoActivity to its layout. The three text inputs and the man and woman views are
 * found by id and stored on the activity. The man, woman and btn_confirm views get debounced click
 * listeners that call the matching activity methods. The clicked views are kept here so unbind(),
 * which may run once, can detach their listeners after clearing the activity's fields.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view2131231000;

  private View view2131231301;

  private View view2131230786;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'man'");
    target.man = Utils.castView(view, R.id.man, "field 'man'", TextView.class);
    view2131231000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.man();
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'woman'");
    target.woman = Utils.castView(view, R.id.woman, "field 'woman'", TextView.class);
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.woman();
      }
    });
    // The description names only the method, since the activity has no field for the confirm view.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Repeat calls throw; this.target is nulled next so that check holds afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.edt_email = null;
    target.edt_phone = null;
    target.man = null;
    target.woman = null;

    // Listeners are detached through the kept views because the activity's fields were just
    // nulled.
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}
