/*
 * Binds the dialog_vision layout, exposing three buttons, two separate lists, a title bar and two
 * texts as typed fields of one LinearLayout root. Inflation in either overload flows into bind,
 * which resolves the eight children in alphabetical field order and calls the private constructor
 * only once all are present. A missing child throws a NullPointerException carrying its field
 * name; a root of another type throws a ClassCastException at the cast.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DialogVisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Looked up by point_recyclerView, distinct from recyclerViewVision's recyclerView_vision, so
   * the two lists resolve to different views.
   */
  @NonNull
  public final RecyclerView pointRecyclerView;

  @NonNull
  public final RecyclerView recyclerViewVision;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private DialogVisionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnClear, @NonNull TextView btnConfirm,
      @NonNull RecyclerView pointRecyclerView, @NonNull RecyclerView recyclerViewVision,
      @NonNull RelativeLayout title, @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.pointRecyclerView = pointRecyclerView;
    this.recyclerViewVision = recyclerViewVision;
    this.title = title;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params of the returned root; with
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.dialog_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnClear";
      TextView btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "pointRecyclerView";
      // findViewById searches the whole subtree of rootView, so the list may sit at any depth in
      // the layout.
      RecyclerView pointRecyclerView = rootView.findViewById(R.id.point_recyclerView);
      if (pointRecyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewVision";
      RecyclerView recyclerViewVision = rootView.findViewById(R.id.recyclerView_vision);
      if (recyclerViewVision == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvDistance";
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups passed; the argument order must match the
      // constructor's parameter order, since several arguments share a type and a swap would still
      // compile.
      return new DialogVisionBinding((LinearLayout) rootView, btnCancel, btnClear, btnConfirm,
          pointRecyclerView, recyclerViewVision, title, tvDistance, tvTitle);
    }
    // Example: with tv_distance absent, the break jumps here with missingId set to "tvDistance",
    // after the first six fields were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
