/*
 * Wires IpActivity to its layout: it looks up the IP text, back, cancel, title and scan views by
 * id, and connects the three clickable ones to btn_Back, btn_cancel and onViewClicked. unbind()
 * nulls every field and listener and may run only once.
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

public class IpActivity_ViewBinding implements Unbinder {
  private IpActivity target;

  private View viewBtnBack;

  private View viewBtnCancel;

  private View viewIvZxing;

  public IpActivity_ViewBinding(IpActivity target) {
    // The decor view is the window's root, so every id in the inflated layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public IpActivity_ViewBinding(final IpActivity target, View source) {
    this.target = target;

    View view;
    target.tv_ip = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tv_ip'", TextView.class);
    // The description names both the field and the method, so an error for a missing view
    // identifies both uses.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'btn_Back'");
    // The view found above is cast in place and not looked up again, which keeps the field and the
    // click listener on the same view.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btn_cancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", ImageView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    // The title layout has no click handler, so it gets only a field and no stored view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zxing, "field 'ivZxing' and method 'onViewClicked'");
    target.ivZxing = Utils.castView(view, R.id.iv_zxing, "field 'ivZxing'", ImageView.class);
    viewIvZxing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IpActivity target = this.target;
    // Releasing twice is treated as misuse and throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets its views be collected even while the activity object is
    // still referenced.
    target.tv_ip = null;
    target.btnBack = null;
    target.btnCancel = null;
    target.title = null;
    target.ivZxing = null;

    // Each stored view loses its listener, dropping the handler's reference to the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewIvZxing.setOnClickListener(null);
    viewIvZxing = null;
  }
}
