/*
 * Binds layout R.layout.dialog_peripheral_tip, a LinearLayout root whose only bound child is the
 * TextView btnCancel. The inflate methods inflate the layout and hand its root to bind, which
 * builds the binding once that one lookup succeeds.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DialogPeripheralTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  private DialogPeripheralTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeripheralTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeripheralTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_peripheral_tip, parent, false);
    // A null parent with this set to true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeripheralTipBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPeripheralTipBinding((LinearLayout) rootView, btnCancel);
    }
    // Only reached when R.id.btn_cancel is absent, so the message ends with "btnCancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
