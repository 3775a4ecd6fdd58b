/*
 * Binds the dialog_remark layout to typed fields for its buttons, reason input, list and title
 * bar. Each inflate overload builds the tree and passes the root to bind, which looks up every
 * child by id and is the only caller of the private constructor. A root that is not a LinearLayout
 * fails the cast in bind.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

/**
 * 点评弹窗，填写点评内容
 */
public final class DialogRemarkBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout title;

  private DialogRemarkBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView btnConfirm, @NonNull EditText edtReason,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.edtReason = edtReason;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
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

      missingId = "edtReason";
      EditText edtReason = rootView.findViewById(R.id.edt_reason);
      if (edtReason == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field is non-null as its annotation
      // states.
      return new DialogRemarkBinding((LinearLayout) rootView, btnClear, btnConfirm, edtReason,
          recyclerView, title);
    }
    // Example: with btn_confirm absent, the break leaves missingId at "btnConfirm" and the message
    // ends in that field name, not in the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
