/*
 * Connects TypeActivity to its layout. The constructor stores eight views in the activity's fields
 * and attaches click listeners to nine views, each calling the activity method of the same name.
 * Four of the clicked views are also stored on the activity, and the other five are referenced
 * only from this binding. Listeners drop a repeat tap that arrives before the previous one is
 * handled. unbind nulls the eight fields, removes all nine listeners and throws
 * IllegalStateException on a second call.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class TypeActivity_ViewBinding implements Unbinder {
  private TypeActivity target;

  /**
   * One field per clicked view. unbind needs them because five of these views have no field on the
   * activity.
   */
  private View view2131230808;

  private View view2131231187;

  private View view2131230784;

  private View view2131231279;

  private View view2131230787;

  private View view2131230805;

  private View view2131230789;

  private View view2131230781;

  private View view2131230791;

  /**
   * Starts lookups from the decor view, so the whole window is searched.
   */
  public TypeActivity_ViewBinding(TypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TypeActivity_ViewBinding(final TypeActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched once and stored with its expected type, and the same instance gets the
    // listener. A wrong view type in the layout throws here rather than at the first click.
    view = Utils.findRequiredView(source, R.id.btn_zxing, "field 'btn_zxing' and method 'btn_zxing'");
    target.btn_zxing = Utils.castView(view, R.id.btn_zxing, "field 'btn_zxing'", ImageView.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_zxing();
      }
    });
    // A TextView can take taps this way, because setting a click listener also makes the view
    // clickable.
    view = Utils.findRequiredView(source, R.id.task_id, "field 'task_id' and method 'task_id'");
    target.task_id = Utils.castView(view, R.id.task_id, "field 'task_id'", TextView.class);
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.task_id();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_class, "field 'btn_class' and method 'btn_class'");
    target.btn_class = Utils.castView(view, R.id.btn_class, "field 'btn_class'", ImageView.class);
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_class();
      }
    });
    // Stored without a listener, so taps on this icon do nothing through this binding.
    target.icon_switch_mission = Utils.findRequiredViewAsType(source, R.id.icon_switch_mission, "field 'icon_switch_mission'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tv_switch' and method 'tv_switch'");
    target.tv_switch = Utils.castView(view, R.id.tv_switch, "field 'tv_switch'", TextView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_switch();
      }
    });
    // The two containers and the mission name text are only stored for display and get no
    // listener.
    target.face_search_container = Utils.findRequiredViewAsType(source, R.id.face_search_container, "field 'face_search_container'", LinearLayout.class);
    target.face_add_container = Utils.findRequiredViewAsType(source, R.id.face_add_container, "field 'face_add_container'", LinearLayout.class);
    target.tv_mission_name = Utils.findRequiredViewAsType(source, R.id.tv_mission_name, "field 'tv_mission_name'", TextView.class);
    // From here on, the clicked views have no field on the activity, so the local field is the
    // only reference unbind has for removing each listener.
    view = Utils.findRequiredView(source, R.id.btn_connect_device, "method 'btn_connect_device'");
    view2131230787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_connect_device();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_userinfo, "method 'btn_userinfo'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_userinfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_face_detector, "method 'btn_face_detector'");
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_face_detector();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_face, "method 'btn_add_face'");
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add_face();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'btn_invite'");
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_invite();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail straight away instead of touching views
    // that were already released.
    TypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_zxing = null;
    target.task_id = null;
    target.btn_class = null;
    target.icon_switch_mission = null;
    target.tv_switch = null;
    target.face_search_container = null;
    target.face_add_container = null;
    target.tv_mission_name = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping the
    // activity reachable.
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131230787.setOnClickListener(null);
    view2131230787 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
  }
}
