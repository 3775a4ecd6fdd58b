/*
 * Inflates the item_ip_list layout and keeps typed references to its root LinearLayout and three
 * child views. Both inflate overloads end in bind, which looks each child up by id and either
 * returns a complete instance or throws naming the first child it could not find.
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
import android.widget.TextView;

import com.sydara.vision.R;

public final class ItemIpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so every instance comes from bind and none of the four references is null.
   */
  private ItemIpListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceType,
      @NonNull LinearLayout llDeviceType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDeviceType = ivDeviceType;
    this.llDeviceType = llDeviceType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; when
    // attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_ip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpListBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "ivDeviceType";
      ImageView ivDeviceType = rootView.findViewById(R.id.iv_device_type);
      if (ivDeviceType == null) {
        break missingId;
      }

      missingId = "llDeviceType";
      LinearLayout llDeviceType = rootView.findViewById(R.id.ll_device_type);
      if (llDeviceType == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemIpListBinding((LinearLayout) rootView, ivDeviceType, llDeviceType, tvName);
    }
    // Reached only through a break, so missingId names the first view that was absent, e.g.
    // "llDeviceType" when the icon exists but its container does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
