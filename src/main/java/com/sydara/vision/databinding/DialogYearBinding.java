/*
 * Binds the dialog_year layout, a LinearLayout root holding a clear button, a list and a title
 * bar, to typed fields. Each inflate overload delegates to bind, which checks the three children
 * in order and builds the instance through the private constructor only when all are found.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DialogYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout title;

  private DialogYearBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout title) {
    // Only bind reaches this constructor, and it passes views it has already checked, so the final
    // fields are never null.
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand when attachToParent is true, so the
    // returned binding always wraps the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnClear";
      TextView btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogYearBinding((LinearLayout) rootView, btnClear, recyclerView, title);
    }
    // Example: a layout with btn_clear and recyclerView but no title reaches this line with
    // missingId equal to "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
