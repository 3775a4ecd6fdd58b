/*
 * Binds fifteen required views of the activity_user layout to typed fields behind a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind resolves each id in field order, and
 * the private constructor stores the views only when all of them are found. The first missing view
 * aborts the call with a NullPointerException that names its field, and the views after it are not
 * searched.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout's root to be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView btnBack;

  /**
   * Declared as TextView although the field is named as a button; findViewById's result is cast to
   * the declared type, so the view under this id must be a TextView or a subclass of it.
   */
  public final TextView btnConfirm;

  /**
   * RelativeLayout rows stand in for buttons here, as does btnUserinfo, so click handling goes on
   * the container.
   */
  public final RelativeLayout btnPassword;

  public final RelativeLayout btnUserinfo;

  public final ImageView iconSystemModel;

  public final ImageView iconVersion;

  public final ImageView imgPassword;

  public final ImageView imgPerson;

  public final RelativeLayout rlSystemModel;

  public final RelativeLayout title;

  public final TextView tvAccount;

  public final TextView tvName;

  public final TextView tvSchool;

  public final TextView tvSystemModel;

  public final TextView tvVersion;

  /**
   * Stores views that bind has already checked, so every public field of a built binding is
   * non-null.
   */
  private ActivityUserBinding(LinearLayout rootView, ImageView btnBack, TextView btnConfirm,
      RelativeLayout btnPassword, RelativeLayout btnUserinfo, ImageView iconSystemModel,
      ImageView iconVersion, ImageView imgPassword, ImageView imgPerson,
      RelativeLayout rlSystemModel, RelativeLayout title, TextView tvAccount, TextView tvName,
      TextView tvSchool, TextView tvSystemModel, TextView tvVersion) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnPassword = btnPassword;
    this.btnUserinfo = btnUserinfo;
    this.iconSystemModel = iconSystemModel;
    this.iconVersion = iconVersion;
    this.imgPassword = imgPassword;
    this.imgPerson = imgPerson;
    this.rlSystemModel = rlSystemModel;
    this.title = title;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvSystemModel = tvSystemModel;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent, which keeps the
    // cast in bind valid; parent, when non-null, supplies layout params.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUserBinding bind(View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingId;
    // The labelled block turns every null result into a jump to the throw, with missingId already
    // set to the field name. For example, if img_person is absent, the first seven lookups
    // succeed, missingId is "imgPerson", and the seven lookups from rl_system_model onward are
    // skipped.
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

      missingId = "btnPassword";
      // The found view is cast to RelativeLayout at this assignment, so a view of another type
      // under btn_password throws ClassCastException here, not a NullPointerException.
      RelativeLayout btnPassword = rootView.findViewById(R.id.btn_password);
      if (btnPassword == null) {
        break missingId;
      }

      missingId = "btnUserinfo";
      RelativeLayout btnUserinfo = rootView.findViewById(R.id.btn_userinfo);
      if (btnUserinfo == null) {
        break missingId;
      }

      missingId = "iconSystemModel";
      ImageView iconSystemModel = rootView.findViewById(R.id.icon_system_model);
      if (iconSystemModel == null) {
        break missingId;
      }

      missingId = "iconVersion";
      ImageView iconVersion = rootView.findViewById(R.id.icon_version);
      if (iconVersion == null) {
        break missingId;
      }

      missingId = "imgPassword";
      ImageView imgPassword = rootView.findViewById(R.id.img_password);
      if (imgPassword == null) {
        break missingId;
      }

      missingId = "imgPerson";
      ImageView imgPerson = rootView.findViewById(R.id.img_person);
      if (imgPerson == null) {
        break missingId;
      }

      missingId = "rlSystemModel";
      RelativeLayout rlSystemModel = rootView.findViewById(R.id.rl_system_model);
      if (rlSystemModel == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvAccount";
      TextView tvAccount = rootView.findViewById(R.id.tv_account);
      if (tvAccount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSchool";
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      missingId = "tvSystemModel";
      TextView tvSystemModel = rootView.findViewById(R.id.tv_system_model);
      if (tvSystemModel == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; a root of the wrong type still fails at
      // this cast.
      return new ActivityUserBinding((LinearLayout) rootView, btnBack, btnConfirm, btnPassword,
          btnUserinfo, iconSystemModel, iconVersion, imgPassword, imgPerson, rlSystemModel, title,
          tvAccount, tvName, tvSchool, tvSystemModel, tvVersion);
    }
    // The message carries the field name, for example "Missing required view with ID: tvSchool",
    // not the resource id tv_school.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
