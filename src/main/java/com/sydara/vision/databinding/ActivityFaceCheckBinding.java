/*
 * Holds the views of the activity_face_check layout: a bottom bar, back image, next and reset text
 * buttons, a MyImageView, a title bar and a name text, all under a LinearLayout root. Inflating or
 * binding an existing view both end in bind, which resolves all seven children by ID before
 * calling the private constructor. If any is absent, bind throws with that field's name, so no
 * instance has a null field.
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
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.ui.widget.MyImageView;

public final class ActivityFaceCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final MyImageView iv;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  private ActivityFaceCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView btnBack, @NonNull TextView btnNext, @NonNull TextView btnReset,
      @NonNull MyImageView iv, @NonNull RelativeLayout title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnReset = btnReset;
    this.iv = iv;
    this.title = title;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; addView below does it, and it throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_face_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCheckBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if that view is missing
    String missingName;
    // Seven lookups run in field order, each setting missingName before searching. The first miss
    // breaks out, so a layout lacking btn_reset reports "btnReset" and leaves iv, title and tvName
    // unsearched.
    missingId: {
      missingName = "bottom";
      LinearLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnNext";
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingName = "btnReset";
      TextView btnReset = rootView.findViewById(R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      missingName = "iv";
      MyImageView iv = rootView.findViewById(R.id.iv);
      if (iv == null) {
        break missingId;
      }

      missingName = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ActivityFaceCheckBinding((LinearLayout) rootView, bottom, btnBack, btnNext,
          btnReset, iv, title, tvName);
    }
    // Reached only through a break, with missingName holding the field of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
