/*
 * Wraps the item_area layout, whose LinearLayout root holds one TextView, tvName. With only one
 * view to find, bind checks it directly and throws a NullPointerException reading "Missing
 * required view with ID: tvName" instead of using a labelled block.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ItemAreaBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ItemAreaBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAreaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAreaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAreaBinding bind(View rootView) {
    TextView tvName = rootView.findViewById(R.id.tv_name);
    if (tvName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvName"));
    }

    // A root that is not a LinearLayout fails here with a ClassCastException, even though tvName
    // was found.
    return new ItemAreaBinding((LinearLayout) rootView, tvName);
  }
}
