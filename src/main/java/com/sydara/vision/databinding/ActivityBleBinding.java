/*
 * Binds the four required views of the activity_ble layout to fields on a ConstraintLayout root.
 * Either inflate builds the layout and hands the root to bind. bind checks bClear, btnScan, tvByte
 * and tvContent in that order and throws NullPointerException naming the first missing view. It
 * builds the binding only when all four are found.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityBleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bClear is typed Button; btnScan is a TextView. If either view's class in the layout
   * changes, it must stay assignable to its field type, or bind throws ClassCastException.
   */
  @NonNull
  public final Button bClear;

  @NonNull
  public final TextView btnScan;

  @NonNull
  public final TextView tvByte;

  @NonNull
  public final TextView tvContent;

  private ActivityBleBinding(@NonNull ConstraintLayout rootView, @NonNull Button bClear,
      @NonNull TextView btnScan, @NonNull TextView tvByte, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.bClear = bClear;
    this.btnScan = btnScan;
    this.tvByte = tvByte;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so no parent.addView call is made.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingName;
    // Example: if R.id.tv_byte is absent, bClear and btnScan are found, missingName is tvByte at
    // the break, and the message ends with tvByte.
    missingId: {
      missingName = "bClear";
      Button bClear = rootView.findViewById(R.id.b_clear);
      if (bClear == null) {
        break missingId;
      }

      missingName = "btnScan";
      TextView btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      missingName = "tvByte";
      TextView tvByte = rootView.findViewById(R.id.tv_byte);
      if (tvByte == null) {
        break missingId;
      }

      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityBleBinding((ConstraintLayout) rootView, bClear, btnScan, tvByte,
          tvContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
