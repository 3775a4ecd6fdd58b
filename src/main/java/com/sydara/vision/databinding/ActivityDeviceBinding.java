/*
 * Holds the views of the activity_device layout: a back image, two LinearLayout buttons and a
 * title bar under a LinearLayout root. Both inflate methods end in bind, which resolves every
 * child by ID before the private constructor runs. A missing child makes bind throw, so an
 * instance only exists when all four views were found.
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

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnSlb;

  @NonNull
  public final LinearLayout btnYgy;

  @NonNull
  public final RelativeLayout title;

  private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnSlb, @NonNull LinearLayout btnYgy,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSlb = btnSlb;
    this.btnYgy = btnYgy;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView below, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if that view is missing
    String missingName;
    // Lookups run in field order, and the first null one breaks out with its field name still in
    // missingName. If btn_slb is absent, the message names "btnSlb" and btn_ygy and title are
    // never searched.
    missingId: {
      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnSlb";
      LinearLayout btnSlb = rootView.findViewById(R.id.btn_slb);
      if (btnSlb == null) {
        break missingId;
      }

      missingName = "btnYgy";
      LinearLayout btnYgy = rootView.findViewById(R.id.btn_ygy);
      if (btnYgy == null) {
        break missingId;
      }

      missingName = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ActivityDeviceBinding((LinearLayout) rootView, btnBack, btnSlb, btnYgy, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
