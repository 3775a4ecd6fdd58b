/*
 * Holds direct references to the five child views of the item_collect_student layout, so callers
 * can reach them without repeated lookups. Both inflate overloads create the view tree and hand
 * its root to bind. bind finds each child by id in a fixed order, then either builds the holder or
 * throws an exception naming the first child it could not find.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;

public final class ItemCollectStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemCollectStudentBinding(@NonNull LinearLayout rootView, @NonNull CardView container,
      @NonNull View line, @NonNull TextView tvClass, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so the returned root
    // is always the inflated item; when attachToParent is true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_collect_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectStudentBinding bind(@NonNull View rootView) {
    // holds the field name of the view being looked up
    String missingId;
    // Each lookup records its field name before searching, so breaking out of the labeled block
    // leaves missingId naming the first absent view; for example, if both tvName and tvStatus are
    // missing, the message ends with tvName.
    missingId: {
      missingId = "container";
      CardView container = (CardView) rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = (TextView) rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvStatus";
      TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ItemCollectStudentBinding((LinearLayout) rootView, container, line, tvClass,
          tvName, tvStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
