/*
 * Binds item_chart_type: a LinearLayout root holding an ImageView btnModel, a nested LinearLayout
 * llModel and a TextView tvModel. Callers either inflate through one of the two inflate overloads
 * or pass an existing view to bind. Either way, bind resolves the three ids in that order. It
 * returns a holder with all three non-null or throws a NullPointerException naming the first
 * missing field.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ItemChartTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView btnModel;

  public final LinearLayout llModel;

  public final TextView tvModel;

  private ItemChartTypeBinding(LinearLayout rootView, ImageView btnModel,
      LinearLayout llModel, TextView tvModel) {
    this.rootView = rootView;
    this.btnModel = btnModel;
    this.llModel = llModel;
    this.tvModel = tvModel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChartTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChartTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here. Attaching, when asked, happens on the next
    // lines, so the returned binding's root is this layout and not parent.
    View root = inflater.inflate(R.layout.item_chart_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChartTypeBinding bind(View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    String missingId;
    missingId: {
      missingId = "btnModel";
      ImageView btnModel = rootView.findViewById(R.id.btn_model);
      if (btnModel == null) {
        break missingId;
      }

      missingId = "llModel";
      LinearLayout llModel = rootView.findViewById(R.id.ll_model);
      if (llModel == null) {
        break missingId;
      }

      missingId = "tvModel";
      TextView tvModel = rootView.findViewById(R.id.tv_model);
      if (tvModel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to LinearLayout last, so a
      // wrong root type fails here rather than as a missing view.
      return new ItemChartTypeBinding((LinearLayout) rootView, btnModel, llModel, tvModel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
