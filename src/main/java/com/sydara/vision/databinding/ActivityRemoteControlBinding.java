/*
 * Gives typed access to the eleven required views of the activity_remote_control layout, with a
 * RelativeLayout root. Two of these views are SystemKeyBoardEditText widgets from the
 * com.jay.easykeyboard library. inflate produces the layout root and passes it to bind, which
 * looks up each ID in a fixed order. bind calls the private constructor only when every lookup
 * succeeds, so no public field is ever null. A failed lookup throws a NullPointerException naming
 * the first field whose view was not found.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jay.easykeyboard.SystemKeyBoardEditText;
import com.sydara.vision.R;

public final class ActivityRemoteControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnZx;

  @NonNull
  public final ImageView e1;

  @NonNull
  public final ImageView e2;

  @NonNull
  public final ImageView e3;

  @NonNull
  public final ImageView e4;

  @NonNull
  public final ImageView e5;

  @NonNull
  public final TextView idVision;

  /**
   * Typed as the library's SystemKeyBoardEditText, so the lookup in bind assigns the found view to
   * that class.
   */
  @NonNull
  public final SystemKeyBoardEditText skbBottom;

  @NonNull
  public final SystemKeyBoardEditText skbTop;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private, so instances exist only through bind, after all views are confirmed present.
   */
  private ActivityRemoteControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnZx, @NonNull ImageView e1,
      @NonNull ImageView e2, @NonNull ImageView e3, @NonNull ImageView e4, @NonNull ImageView e5,
      @NonNull TextView idVision, @NonNull SystemKeyBoardEditText skbBottom,
      @NonNull SystemKeyBoardEditText skbTop, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnZx = btnZx;
    this.e1 = e1;
    this.e2 = e2;
    this.e3 = e3;
    this.e4 = e4;
    this.e5 = e5;
    this.idVision = idVision;
    this.skbBottom = skbBottom;
    this.skbTop = skbTop;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout root, which was cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root therefore has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind needs; the parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    // Requesting attachment with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // Any break exits this block to the throw, skipping construction; missingId then holds the
    // name set just before the failed lookup.
    missingId: {
      id = R.id.btn_back;
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      missingId = "btnZx";
      ImageView btnZx = rootView.findViewById(id);
      if (btnZx == null) {
        break missingId;
      }

      // Views e1 to e5 are looked up one by one, so a missing e3 is reported even when e4 and e5
      // are absent as well.
      id = R.id.e1;
      missingId = "e1";
      ImageView e1 = rootView.findViewById(id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e2;
      missingId = "e2";
      ImageView e2 = rootView.findViewById(id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.e3;
      missingId = "e3";
      ImageView e3 = rootView.findViewById(id);
      if (e3 == null) {
        break missingId;
      }

      id = R.id.e4;
      missingId = "e4";
      ImageView e4 = rootView.findViewById(id);
      if (e4 == null) {
        break missingId;
      }

      id = R.id.e5;
      missingId = "e5";
      ImageView e5 = rootView.findViewById(id);
      if (e5 == null) {
        break missingId;
      }

      id = R.id.id_vision;
      missingId = "idVision";
      TextView idVision = rootView.findViewById(id);
      if (idVision == null) {
        break missingId;
      }

      id = R.id.skb_bottom;
      missingId = "skbBottom";
      // Assigning to SystemKeyBoardEditText throws ClassCastException if the view with this ID is
      // of another class.
      SystemKeyBoardEditText skbBottom = rootView.findViewById(id);
      if (skbBottom == null) {
        break missingId;
      }

      id = R.id.skb_top;
      missingId = "skbTop";
      SystemKeyBoardEditText skbTop = rootView.findViewById(id);
      if (skbTop == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRemoteControlBinding((RelativeLayout) rootView, btnBack, btnZx, e1, e2, e3,
          e4, e5, idVision, skbBottom, skbTop, title);
    }
    // For example, if skb_bottom is missing, the nine earlier lookups succeed and the message
    // reads "Missing required view with ID: skbBottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
