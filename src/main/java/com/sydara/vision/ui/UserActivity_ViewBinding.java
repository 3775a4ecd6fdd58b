/*
 * Connects a UserActivity to the views of its layout and later releases them. The constructor
 * looks up each required view by id in the source view, casts it to the field's type and stores it
 * on the target. Three views also get debounced click listeners that call btn_confirm(),
 * btn_userinfo() and btn_password() on the target. Those three views are also kept in this
 * object's own fields so unbind() can remove their listeners. unbind() may run once per binding:
 * it drops the target reference, nulls every bound field and then detaches the listeners.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

/**
 * Holds the activity only between construction and unbind(); a null target marks the binding as
 * already cleared.
 */
public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * Keeps the confirm view so unbind() can still reach it after the target's btn_confirm field is
   * nulled.
   */
  private View view2131230786;

  /**
   * Keeps the user-info row for the same reason, so its listener can be detached in unbind().
   */
  private View view2131230805;

  /**
   * Keeps the password row so unbind() can detach its listener.
   */
  private View view2131230797;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description that ends up in the error raised when the id is missing from
   * source or the view has another type.
   */
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    view2131230786 = view;
    // A debounced listener, so rapid repeated taps do not each call btn_confirm() on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_userinfo, "field 'btnUserinfo' and method 'btn_userinfo'");
    target.btnUserinfo = Utils.castView(view, R.id.btn_userinfo, "field 'btnUserinfo'", RelativeLayout.class);
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_userinfo();
      }
    });
    target.imgPassword = Utils.findRequiredViewAsType(source, R.id.img_password, "field 'imgPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_password, "field 'btnPassword' and method 'btn_password'");
    target.btnPassword = Utils.castView(view, R.id.btn_password, "field 'btnPassword'", RelativeLayout.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_password();
      }
    });
    target.iconVersion = Utils.findRequiredViewAsType(source, R.id.icon_version, "field 'iconVersion'", ImageView.class);
    target.iconSystemModel = Utils.findRequiredViewAsType(source, R.id.icon_system_model, "field 'iconSystemModel'", ImageView.class);
    target.tvSystemModel = Utils.findRequiredViewAsType(source, R.id.tv_system_model, "field 'tvSystemModel'", TextView.class);
    target.rlSystemModel = Utils.findRequiredViewAsType(source, R.id.rl_system_model, "field 'rlSystemModel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second call throws instead of doing nothing, since the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched so the check above trips on any later call.
    this.target = null;

    target.tv_name = null;
    target.tv_account = null;
    target.btn_confirm = null;
    target.tv_school = null;
    target.tv_version = null;
    target.btnBack = null;
    target.title = null;
    target.imgPerson = null;
    target.btnUserinfo = null;
    target.imgPassword = null;
    target.btnPassword = null;
    target.iconVersion = null;
    target.iconSystemModel = null;
    target.tvSystemModel = null;
    target.rlSystemModel = null;

    // Listeners are removed through the kept views because the target's fields are already null
    // here.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
  }
}
