/*
 * Binds layout R.layout.dialog_add_student: a LinearLayout root holding a TextView btnConfirm, a
 * RelativeLayout title and a TextView tvMessage. Both inflate methods inflate the layout and pass
 * its root to bind, which looks up the three children in that order and builds the binding only
 * when all are found.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DialogAddStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvMessage;

  private DialogAddStudentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RelativeLayout title, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_add_student, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddStudentBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, so the throw below can say which one was absent.
    String missingId;
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvMessage";
      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogAddStudentBinding((LinearLayout) rootView, btnConfirm, title, tvMessage);
    }
    // For example, a layout without R.id.tv_message fails after btnConfirm and title are found,
    // and the message ends with "tvMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
