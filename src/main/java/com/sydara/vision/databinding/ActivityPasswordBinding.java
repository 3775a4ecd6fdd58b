/*
 * Gives typed access to the four required views of the activity_password layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes its root to bind. bind checks each ID in
 * turn and builds the binding only when all four views are found. Otherwise it throws a
 * NullPointerException naming the first field whose view is absent.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtNewCheckPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final EditText edtPassword;

  /**
   * Private, so bind is the only way to obtain an instance, which keeps every field non-null.
   */
  private ActivityPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull EditText edtNewCheckPassword, @NonNull EditText edtNewPassword,
      @NonNull EditText edtPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtNewCheckPassword = edtNewCheckPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtPassword = edtPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view the layout root, which bind expects; attachment, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // A break jumps past the return to the throw, carrying the most recent missingId.
    missingId: {
      id = R.id.btn_confirm;
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_new_check_password;
      missingId = "edtNewCheckPassword";
      EditText edtNewCheckPassword = rootView.findViewById(id);
      if (edtNewCheckPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      missingId = "edtNewPassword";
      EditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_password;
      missingId = "edtPassword";
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityPasswordBinding((LinearLayout) rootView, btnConfirm,
          edtNewCheckPassword, edtNewPassword, edtPassword);
    }
    // For example, if only edt_password is absent, the first three lookups succeed and the message
    // ends in "edtPassword".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
