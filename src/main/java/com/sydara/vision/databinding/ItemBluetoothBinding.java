/*
 * Binds the item_bluetooth layout, whose root is a CardView from the colorcardview library. It
 * exposes five child views: a nested container card, two images, a plain View named line and a
 * name label. bind looks them up in field order and throws a NullPointerException naming the first
 * missing one. Only when all five are found is the root cast and the holder built.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;

public final class ItemBluetoothBinding implements ViewBinding {
  private final CardView rootView;

  public final CardView container;

  public final ImageView img;

  public final ImageView imgBluetooth;

  /**
   * line is typed as a plain View, so a view of any type with the id line satisfies the lookup.
   */
  public final View line;

  public final TextView tvName;

  private ItemBluetoothBinding(CardView rootView, CardView container,
      ImageView img, ImageView imgBluetooth, View line,
      TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.imgBluetooth = imgBluetooth;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemBluetoothBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBluetoothBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBluetoothBinding bind(View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "container";
      // container is a separate lookup from the root. Because findViewById also tests the root
      // itself, a root carrying this id would fill both fields with the same object.
      CardView container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "imgBluetooth";
      ImageView imgBluetooth = rootView.findViewById(R.id.img_bluetooth);
      if (imgBluetooth == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBluetoothBinding((CardView) rootView, container, img, imgBluetooth, line,
          tvName);
    }
    // Only reached through a break. For example, a layout lacking img_bluetooth stops after img
    // and reports "imgBluetooth", and line and tvName are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
