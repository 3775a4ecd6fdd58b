/*
 * Gives typed access to the views of the activity_receive layout, whose root is a ScrollView.
 * inflate inflates the layout and passes its root to bind. bind looks up four children in order
 * and constructs the binding only if all are found. Otherwise it throws a NullPointerException
 * naming the first missing field.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityReceiveBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only after all four lookups return non-null views.
   */
  private ActivityReceiveBinding(@NonNull ScrollView rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnReceive, @NonNull RelativeLayout title, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReceive = btnReceive;
    this.title = title;
    this.tvName = tvName;
  }

  /**
   * Returns the ScrollView root as passed in, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself; bind must receive the root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_receive, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // Each break leaves this block and reaches the throw below instead of the return.
    missingId: {
      id = R.id.btn_back;
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      missingId = "btnReceive";
      TextView btnReceive = rootView.findViewById(id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, otherwise a ClassCastException is
      // thrown.
      return new ActivityReceiveBinding((ScrollView) rootView, btnBack, btnReceive, title, tvName);
    }
    // For example, if title and tv_name are both absent, the lookup of title fails first, so the
    // message ends in "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
