/*
 * Inflates the item_point layout and exposes its RelativeLayout root and one ImageView found by id
 * R.id.e. bind is the only path to an instance; it throws, naming the field, when that view is
 * absent.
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

import com.sydara.vision.R;

public final class ItemPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView e;

  /**
   * Private, so both references are non-null once bind has checked the lookup.
   */
  private ItemPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView e) {
    this.rootView = rootView;
    this.e = e;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching, when requested, is done
    // afterwards through addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view, so a missing view is reported by name.
    String missingId;
    missingId: {
      missingId = "e";
      ImageView e = rootView.findViewById(R.id.e);
      if (e == null) {
        break missingId;
      }

      return new ItemPointBinding((RelativeLayout) rootView, e);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
