/*
 * Binds layout R.layout.dialog_distance: a LinearLayout root holding TextViews btnCancel,
 * btnConfirm, tvFive and tvThree and a RelativeLayout title. Both inflate methods inflate the
 * layout and pass the root to bind. bind looks up the five children in order and builds the
 * binding only if none is missing; otherwise it throws naming the first missing one.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DialogDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvThree;

  private DialogDistanceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull RelativeLayout title, @NonNull TextView tvFive,
      @NonNull TextView tvThree) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
    this.tvFive = tvFive;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_distance, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDistanceBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break jumps past the return to the throw below, with missingId naming the lookup that
    // returned null.
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvFive";
      TextView tvFive = rootView.findViewById(R.id.tv_five);
      if (tvFive == null) {
        break missingId;
      }

      missingId = "tvThree";
      TextView tvThree = rootView.findViewById(R.id.tv_three);
      if (tvThree == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogDistanceBinding((LinearLayout) rootView, btnCancel, btnConfirm, title,
          tvFive, tvThree);
    }
    // For example, without R.id.tv_three four lookups succeed and the message ends with "tvThree",
    // which is the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
