/*
 * Gives typed access to the views of the activity_select_type layout, whose root is a
 * LinearLayout. The layout has a back button, two LinearLayout children and a title bar. inflate
 * inflates the layout and passes its root to bind. bind looks up four IDs in order and constructs
 * the binding only when all succeed. Otherwise it throws a NullPointerException naming the first
 * missing field.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sydara.vision.R;

public final class ActivitySelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * A LinearLayout, not a Button, so callers attach handlers to the container view itself.
   */
  @NonNull
  public final LinearLayout btnClass;

  @NonNull
  public final LinearLayout btnScan;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private; only bind constructs instances, after verifying every view.
   */
  private ActivitySelectTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnClass, @NonNull LinearLayout btnScan,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClass = btnClass;
    this.btnScan = btnScan;
    this.title = title;
  }

  /**
   * Returns the LinearLayout root as cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root that bind needs, while the parent can still set
    // layout params.
    View root = inflater.inflate(R.layout.activity_select_type, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTypeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // Any break lands on the throw after this block, skipping construction.
    missingId: {
      id = R.id.btn_back;
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_class;
      missingId = "btnClass";
      LinearLayout btnClass = rootView.findViewById(id);
      if (btnClass == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      missingId = "btnScan";
      LinearLayout btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySelectTypeBinding((LinearLayout) rootView, btnBack, btnClass, btnScan,
          title);
    }
    // For example, if btn_class and btn_scan are both absent, the message ends in "btnClass"
    // because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
