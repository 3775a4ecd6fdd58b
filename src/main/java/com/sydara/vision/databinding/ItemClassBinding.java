/*
 * Holds the single tvName TextView of the item_class layout under a LinearLayout root. It has the
 * same shape as the item_area holder and shares the id R.id.tv_name with it, but it inflates and
 * searches R.layout.item_class.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ItemClassBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ItemClassBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemClassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemClassBinding bind(View rootView) {
    TextView tvName = rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      // Thrown before any object is built, so a failed bind leaves no partly filled holder.
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }

    return new ItemClassBinding((LinearLayout) rootView, tvName);
  }
}
