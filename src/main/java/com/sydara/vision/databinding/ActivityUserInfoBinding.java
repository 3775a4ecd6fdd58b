/*
 * Holds typed references to the views of layout R.layout.activity_user_info: a LinearLayout root,
 * an ImageView, three EditTexts, seven TextViews and a RelativeLayout. Both inflate methods build
 * the view tree and pass its root to bind, which looks up each child by id and calls the private
 * constructor only once all twelve are found. The constructor is private and bind checks each
 * lookup for null, so every instance returned has all fields set.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView man;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView woman;

  /**
   * Stores each argument as given; its only caller is bind, after every lookup has succeeded.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnConfirm, @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull TextView man, @NonNull RelativeLayout title,
      @NonNull TextView tvEmail, @NonNull TextView tvGender, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView woman) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.man = man;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root unattached; with no parent, the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself and use parent only to build
    // its layout params; attaching is done below instead, so bind always receives the root, which
    // its LinearLayout cast requires.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // missingId is set to a view's name just before that view's lookup, so a break out of the
    // labelled block leaves it naming the lookup that returned null; lookups run in this fixed
    // order and the first missing view wins.
    String missingId;
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "edtEmail";
      EditText edtEmail = rootView.findViewById(R.id.edt_email);
      if (edtEmail == null) {
        break missingId;
      }

      missingId = "edtName";
      EditText edtName = rootView.findViewById(R.id.edt_name);
      if (edtName == null) {
        break missingId;
      }

      missingId = "edtPhone";
      EditText edtPhone = rootView.findViewById(R.id.edt_phone);
      if (edtPhone == null) {
        break missingId;
      }

      missingId = "man";
      TextView man = rootView.findViewById(R.id.man);
      if (man == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvEmail";
      TextView tvEmail = rootView.findViewById(R.id.tv_email);
      if (tvEmail == null) {
        break missingId;
      }

      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(R.id.tv_gender);
      if (tvGender == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhone";
      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        break missingId;
      }

      missingId = "woman";
      TextView woman = rootView.findViewById(R.id.woman);
      if (woman == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, btnBack, btnConfirm, edtEmail,
          edtName, edtPhone, man, title, tvEmail, tvGender, tvName, tvPhone, woman);
    }
    // Reached only by a break: if R.id.edt_email is absent, btnBack and btnConfirm are found first
    // and the message reads "Missing required view with ID: edtEmail", which uses the field name
    // rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
