/*
 * Binds the three required views of the activity_app_qr_code layout to typed fields on a
 * RelativeLayout root. inflate builds the layout and passes its root to bind. bind looks up
 * btnBack, imgQr and title in that order and throws NullPointerException naming the first one not
 * found.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydara.vision.R;

public final class ActivityAppQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private, so bind is the only caller and every instance holds views already checked for null.
   */
  private ActivityAppQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgQr, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgQr = imgQr;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's root, then adds it to parent by
    // hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingName;
    // missingName is updated before each lookup, so the thrown message names the lookup that
    // failed.
    missingId: {
      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "imgQr";
      ImageView imgQr = rootView.findViewById(R.id.img_qr);
      if (imgQr == null) {
        break missingId;
      }

      missingName = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityAppQrCodeBinding((RelativeLayout) rootView, btnBack, imgQr, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
