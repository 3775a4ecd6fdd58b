/*
 * Holds references to the image, the inner layout and the name text of the item_device_type
 * layout. The inflate overloads build the view tree and pass the root to bind. bind finds the
 * three children by id in order, then either returns the holder or throws a NullPointerException
 * naming the first one missing.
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

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final TextView tvName;

  private ItemDeviceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceType,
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
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attach false; a true attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    // holds the field name of the view being looked up
    String missingId;
    // Example: if llDeviceType is missing, ivDeviceType is found first, then missingId is set to
    // llDeviceType and the break skips the constructor, giving a message ending in llDeviceType.
    missingId: {
      missingId = "ivDeviceType";
      ImageView ivDeviceType = (ImageView) rootView.findViewById(R.id.iv_device_type);
      if (ivDeviceType == null) {
        break missingId;
      }

      missingId = "llDeviceType";
      LinearLayout llDeviceType = (LinearLayout) rootView.findViewById(R.id.ll_device_type);
      if (llDeviceType == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemDeviceTypeBinding((LinearLayout) rootView, ivDeviceType, llDeviceType, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
