/*
 * Binds layout R.layout.dialog_class: a LinearLayout root holding an ImageView btnCancel, a
 * support-library RecyclerView and a RelativeLayout title. The inflate methods produce the tree,
 * and bind looks up the three children by id, constructing the binding only when every lookup
 * succeeds.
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

public final class DialogClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView in this layout, so code written against a TextView btnCancel, as in the other
   * dialog bindings, will not compile against it.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout title;

  private DialogClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_class, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "btnCancel";
      ImageView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The declared type acts as a cast: a view with this id of another class throws
      // ClassCastException on assignment.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogClassBinding((LinearLayout) rootView, btnCancel, recyclerView, title);
    }
    // Reached by a break only; missingId then names the first absent view, for example
    // "recyclerView" when btnCancel was found but R.id.recyclerView was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
