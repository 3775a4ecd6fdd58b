/*
 * Binds the dialog_vision_self layout, exposing five buttons, four image views and a title bar of
 * a LinearLayout root as typed fields. Either inflate overload inflates the tree and passes its
 * root to bind, which resolves all ten children in a fixed order and calls the private constructor
 * only when every one is present. The first absent child ends the search with a
 * NullPointerException that names its field.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DialogVisionSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageView, unlike the TextView btnCancel of the review, update and vision dialogs,
   * so btn_cancel in this layout must be an image view.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView btnMiss;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView e1;

  @NonNull
  public final ImageView e2;

  @NonNull
  public final ImageView e3;

  @NonNull
  public final ImageView e4;

  @NonNull
  public final RelativeLayout title;

  /**
   * Ten view arguments follow the root; bind passes them in field order and several share a type,
   * so a reordering would still compile but swap views.
   */
  private DialogVisionSelfBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextView btnClear, @NonNull TextView btnFinish, @NonNull TextView btnMiss,
      @NonNull TextView btnOk, @NonNull ImageView e1, @NonNull ImageView e2, @NonNull ImageView e3,
      @NonNull ImageView e4, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClear = btnClear;
    this.btnFinish = btnFinish;
    this.btnMiss = btnMiss;
    this.btnOk = btnOk;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.e4 = e4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisionSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisionSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the addView call below dereferences
    // it.
    View root = inflater.inflate(R.layout.dialog_vision_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisionSelfBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      ImageView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnClear";
      TextView btnClear = rootView.findViewById(R.id.btn_clear);
      if (btnClear == null) {
        break missingId;
      }

      missingId = "btnFinish";
      TextView btnFinish = rootView.findViewById(R.id.btn_finish);
      if (btnFinish == null) {
        break missingId;
      }

      missingId = "btnMiss";
      TextView btnMiss = rootView.findViewById(R.id.btn_miss);
      if (btnMiss == null) {
        break missingId;
      }

      missingId = "btnOk";
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "e1";
      // e1 to e4 are checked in numeric order, so with e2 and e4 both absent the error names e2.
      ImageView e1 = rootView.findViewById(R.id.e1);
      if (e1 == null) {
        break missingId;
      }

      missingId = "e2";
      ImageView e2 = rootView.findViewById(R.id.e2);
      if (e2 == null) {
        break missingId;
      }

      missingId = "e3";
      ImageView e3 = rootView.findViewById(R.id.e3);
      if (e3 == null) {
        break missingId;
      }

      missingId = "e4";
      ImageView e4 = rootView.findViewById(R.id.e4);
      if (e4 == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      // Checked last; when this lookup fails the other nine views were all found but are discarded
      // with the exception.
      if (title == null) {
        break missingId;
      }

      return new DialogVisionSelfBinding((LinearLayout) rootView, btnCancel, btnClear, btnFinish,
          btnMiss, btnOk, e1, e2, e3, e4, title);
    }
    // The message joins the fixed prefix with missingId, e.g. "Missing required view with ID:
    // btnMiss" when btn_miss is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
