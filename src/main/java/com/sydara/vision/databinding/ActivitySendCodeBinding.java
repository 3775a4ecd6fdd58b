/*
 * Gives typed access to the four required views of the activity_send_code layout, whose root is a
 * LinearLayout. inflate inflates the layout and passes its root to bind. bind looks up each ID in
 * order and constructs the binding only if every view is found. Otherwise it throws a
 * NullPointerException naming the first missing field.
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

public final class ActivitySendCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final EditText username;

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private ActivitySendCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull EditText password, @NonNull TextView tvGetNum, @NonNull EditText username) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.password = password;
    this.tvGetNum = tvGetNum;
    this.username = username;
  }

  /**
   * Returns the LinearLayout root given to the constructor, typed to spare callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind must receive rather than the parent.
    View root = inflater.inflate(R.layout.activity_send_code, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCodeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // A break from any failed lookup skips the return and reaches the throw.
    missingId: {
      id = R.id.btn_next;
      missingId = "btnNext";
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.password;
      missingId = "password";
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvGetNum;
      missingId = "tvGetNum";
      TextView tvGetNum = rootView.findViewById(id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.username;
      missingId = "username";
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new ActivitySendCodeBinding((LinearLayout) rootView, btnNext, password, tvGetNum,
          username);
    }
    // For example, if only username is absent, the three earlier lookups succeed and the message
    // reads "Missing required view with ID: username".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
