/*
 * Holds the views of the activity_device_type layout: a back image, a RecyclerView and a title bar
 * under a LinearLayout root. Both inflate methods end in bind, which looks up each child by ID and
 * throws if any is absent. So a returned instance always has all three fields set.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sydara.vision.R;

public final class ActivityDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout title;

  private ActivityDeviceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does that, and it throws
    // NullPointerException when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTypeBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if that view is missing
    String missingName;
    // Lookups go btn_back, recyclerView, title, and the first null one breaks out. A layout
    // without recyclerView reports "recyclerView" and skips the title lookup.
    missingId: {
      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceTypeBinding((LinearLayout) rootView, btnBack, recyclerView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
