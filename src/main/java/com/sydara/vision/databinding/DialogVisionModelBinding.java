/*
 * Binds the dialog_vision_model layout, giving typed access to a confirm button, a radio group
 * with two radio buttons, a list and a title text under a LinearLayout root. Both inflate
 * overloads end in bind, which resolves the six children by id and only then calls the private
 * constructor; any missing child stops it with a NullPointerException naming that field.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DialogVisionModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioButton rbtnModelDoctor;

  @NonNull
  public final RadioButton rbtnModelSelf;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgMode;

  /**
   * Unlike the title fields of the other dialog bindings, this one is a TextView, so the title id
   * in this layout must name a TextView or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView title;

  private DialogVisionModelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RadioButton rbtnModelDoctor, @NonNull RadioButton rbtnModelSelf,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgMode, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rbtnModelDoctor = rbtnModelDoctor;
    this.rbtnModelSelf = rbtnModelSelf;
    this.recyclerView = recyclerView;
    this.rgMode = rgMode;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVisionModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVisionModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vision_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVisionModelBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "rbtnModelDoctor";
      // The radio buttons are located from rootView directly, not through rgMode, so the lookup
      // succeeds wherever they sit in the subtree.
      RadioButton rbtnModelDoctor = rootView.findViewById(R.id.rbtn_model_doctor);
      if (rbtnModelDoctor == null) {
        break missingId;
      }

      missingId = "rbtnModelSelf";
      RadioButton rbtnModelSelf = rootView.findViewById(R.id.rbtn_model_self);
      if (rbtnModelSelf == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rgMode";
      // A view found under rg_mode that is not a RadioGroup would throw a ClassCastException at
      // this assignment rather than the NullPointerException below.
      RadioGroup rgMode = rootView.findViewById(R.id.rg_mode);
      if (rgMode == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogVisionModelBinding((LinearLayout) rootView, btnConfirm, rbtnModelDoctor,
          rbtnModelSelf, recyclerView, rgMode, title);
    }
    // concat builds the message from whichever name was assigned last before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
