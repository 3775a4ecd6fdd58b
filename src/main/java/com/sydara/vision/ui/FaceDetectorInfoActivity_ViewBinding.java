/*
 * Binds FaceDetectorInfoActivity to its layout. The constructor looks up tv_name and both buttons
 * under the given root and wires the buttons to btn_confirm and btn_add_face; unbind undoes all of
 * this. The one-argument constructor uses the window's decor view as the root.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class FaceDetectorInfoActivity_ViewBinding implements Unbinder {
  private FaceDetectorInfoActivity target;

  private View btnConfirmView;
  private View btnAddFaceView;

  public FaceDetectorInfoActivity_ViewBinding(FaceDetectorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaceDetectorInfoActivity_ViewBinding(final FaceDetectorInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is not in the layout, naming the field or method in
    // the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'btn_confirm'");
    btnConfirmView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not start two capture screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_face, "method 'btn_add_face'");
    btnAddFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_add_face();
      }
    });
  }

  @Override
  public void unbind() {
    FaceDetectorInfoActivity target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;

    // The listeners are removed because they capture target, which would otherwise keep the
    // activity reachable from its views.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnAddFaceView.setOnClickListener(null);
    btnAddFaceView = null;
  }
}
