/*
 * Binds the pop_window layout, whose root is itself a TextView. The inflate overloads delegate to
 * bind, which looks up tvPop by id and throws if it is absent.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.sydara.vision.R;

public final class PopWindowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPop;

  private PopWindowBinding(@NonNull TextView rootView, @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent; the root is added to it afterwards only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_pop;
      // A TextView has no children, so findViewById here can only return the root itself, and only
      // when the root carries the tv_pop id; otherwise the throw below follows.
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        missingId = "tvPop";
        break missingId;
      }

      // When the lookup succeeds, rootView and tvPop refer to the same TextView.
      return new PopWindowBinding((TextView) rootView, tvPop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
