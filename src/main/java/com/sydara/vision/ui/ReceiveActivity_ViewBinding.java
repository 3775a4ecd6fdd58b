/*
 * Looks up ReceiveActivity's views by id, stores them in its fields and attaches two debounced
 * click handlers, then undoes all of it in unbind. The one-argument constructor uses the activity
 * window's decor view as the root for every lookup. The two-argument constructor requires each
 * view to exist and to match the field's type, and keeps the two clickable views so that unbind
 * can detach their listeners. unbind works once: it clears target first, so a second call finds
 * null and throws.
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

public class ReceiveActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which also marks this binding as
   * used up.
   */
  private ReceiveActivity target;

  /**
   * The receive button, kept only so unbind can remove its click listener.
   */
  private View view2131230798;

  private View view2131230990;

  public ReceiveActivity_ViewBinding(ReceiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveActivity_ViewBinding(final ReceiveActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_twice = Utils.findRequiredViewAsType(source, R.id.tv_twice, "field 'tv_twice'", TextView.class);
    target.tv_worker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'tv_worker'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tv_project'", TextView.class);
    // The view is looked up once and used twice: cast to TextView for the btn_receive field, and
    // as the target for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btn_receive' and method 'btn_receive'");
    target.btn_receive = Utils.castView(view, R.id.btn_receive, "field 'btn_receive'", TextView.class);
    view2131230798 = view;
    // Clicks are debounced and then passed to target.btn_receive; the listener holds the final
    // constructor argument, not the field that unbind clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_receive();
      }
    });
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.ivOpenClose = Utils.findRequiredViewAsType(source, R.id.iv_open_close, "field 'ivOpenClose'", ImageView.class);
    // Same pattern for the open/close row: the view is stored as llOpenClose and its clicks go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_open_close, "field 'llOpenClose' and method 'onViewClicked'");
    target.llOpenClose = Utils.castView(view, R.id.ll_open_close, "field 'llOpenClose'", LinearLayout.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_school = null;
    target.tv_twice = null;
    target.tv_worker = null;
    target.tv_date = null;
    target.tv_project = null;
    target.btn_receive = null;
    target.llProject = null;
    target.ivOpenClose = null;
    target.llOpenClose = null;

    // Removing the listeners drops the views' references to the activity that the click handlers
    // hold.
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
  }
}
