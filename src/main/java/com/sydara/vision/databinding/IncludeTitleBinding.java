/*
 * Binds the two views of the include_title layout, a back ImageView and a title TextView, under a
 * RelativeLayout root. Both inflate methods build the layout and then call bind. bind looks up
 * btnBack first and tvTitle second and throws a NullPointerException naming the first one absent.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class IncludeTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnBack;

  public final TextView tvTitle;

  private IncludeTitleBinding(RelativeLayout rootView, ImageView btnBack,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static IncludeTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added by hand so bind receives
    // the RelativeLayout itself, and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeTitleBinding bind(View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type shows up only after both ids are
      // found.
      return new IncludeTitleBinding((RelativeLayout) rootView, btnBack, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
