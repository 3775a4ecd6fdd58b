/*
 * Gives typed access to the views of the activity_add_student layout. Either inflate method builds
 * the layout and hands its root to bind. bind looks up all 28 required children by ID in a fixed
 * order and builds the binding only if every one is found; otherwise it throws, naming the first
 * absent view. Every view field is final and set once in the private constructor, so a binding
 * never changes which views it points at.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

/**
 * Instances come only from bind, since the constructor is private; callers read the public fields
 * directly.
 */
public final class ActivityAddStudentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so binding a view of another class fails with
   * a ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each declared type matches the assignment in bind, which uses the generic findViewById. If a
   * view's class in the layout is changed to one not assignable to its field type, bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView birth;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RadioButton china;

  @NonNull
  public final EditText hometown;

  @NonNull
  public final EditText hometownCard;

  @NonNull
  public final LinearLayout idParent;

  @NonNull
  public final EditText idcard;

  @NonNull
  public final TextView man;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText nation;

  @NonNull
  public final LinearLayout noIdCardContainer;

  @NonNull
  public final EditText passport;

  @NonNull
  public final LinearLayout passportContainer;

  @NonNull
  public final LinearLayout passportParent;

  @NonNull
  public final RadioButton rbIdCard;

  @NonNull
  public final RadioButton rbNoIdCard;

  @NonNull
  public final RadioButton rbSchoolIn;

  @NonNull
  public final RadioButton rbSchoolNo;

  @NonNull
  public final RadioButton rbSchoolOut;

  /**
   * rgHometown and rgIdCard are RadioGroup fields, while china, unChina, rbIdCard and rbNoIdCard
   * are separate RadioButton fields. Which buttons sit inside which group is decided by the
   * layout, not by anything here.
   */
  @NonNull
  public final RadioGroup rgHometown;

  @NonNull
  public final RadioGroup rgIdCard;

  @NonNull
  public final EditText stuParentName;

  @NonNull
  public final EditText stuParentPhone;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final RadioButton unChina;

  @NonNull
  public final TextView woman;

  /**
   * Only stores references; it does no lookup or null check of its own and relies on bind to pass
   * views it has already found.
   */
  private ActivityAddStudentBinding(@NonNull LinearLayout rootView, @NonNull TextView birth,
      @NonNull ImageView btnBack, @NonNull TextView btnConfirm, @NonNull RadioButton china,
      @NonNull EditText hometown, @NonNull EditText hometownCard, @NonNull LinearLayout idParent,
      @NonNull EditText idcard, @NonNull TextView man, @NonNull EditText name,
      @NonNull EditText nation, @NonNull LinearLayout noIdCardContainer, @NonNull EditText passport,
      @NonNull LinearLayout passportContainer, @NonNull LinearLayout passportParent,
      @NonNull RadioButton rbIdCard, @NonNull RadioButton rbNoIdCard,
      @NonNull RadioButton rbSchoolIn, @NonNull RadioButton rbSchoolNo,
      @NonNull RadioButton rbSchoolOut, @NonNull RadioGroup rgHometown,
      @NonNull RadioGroup rgIdCard, @NonNull EditText stuParentName,
      @NonNull EditText stuParentPhone, @NonNull RelativeLayout title,
      @NonNull TextView tvClassName, @NonNull RadioButton unChina, @NonNull TextView woman) {
    this.rootView = rootView;
    this.birth = birth;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.china = china;
    this.hometown = hometown;
    this.hometownCard = hometownCard;
    this.idParent = idParent;
    this.idcard = idcard;
    this.man = man;
    this.name = name;
    this.nation = nation;
    this.noIdCardContainer = noIdCardContainer;
    this.passport = passport;
    this.passportContainer = passportContainer;
    this.passportParent = passportParent;
    this.rbIdCard = rbIdCard;
    this.rbNoIdCard = rbNoIdCard;
    this.rbSchoolIn = rbSchoolIn;
    this.rbSchoolNo = rbSchoolNo;
    this.rbSchoolOut = rbSchoolOut;
    this.rgHometown = rgHometown;
    this.rgIdCard = rgIdCard;
    this.stuParentName = stuParentName;
    this.stuParentPhone = stuParentPhone;
    this.title = title;
    this.tvClassName = tvClassName;
    this.unChina = unChina;
    this.woman = woman;
  }

  /**
   * Returns the narrower LinearLayout type allowed by ViewBinding, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params for the root from a parent.
   */
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it. If a
   * parent is given but attachToParent is false, LayoutInflater uses the parent only to build the
   * root's layout params.
   */
  @NonNull
  public static ActivityAddStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand afterwards. That way the returned
    // view is the layout's own root rather than the parent, which bind's LinearLayout cast needs.
    View root = inflater.inflate(R.layout.activity_add_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required ID is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere, if it is a LinearLayout holding all 28
   * IDs. findViewById searches the view itself as well as its descendants.
   */
  @NonNull
  public static ActivityAddStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingName;
    // Each step records the name before its lookup, so a break leaves missingName holding the
    // first absent view. Example: if R.id.passport is absent, the steps for birth through
    // noIdCardContainer pass, missingName becomes passport, and the message ends with passport.
    missingId: {
      missingName = "birth";
      TextView birth = rootView.findViewById(R.id.birth);
      if (birth == null) {
        break missingId;
      }

      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingName = "china";
      RadioButton china = rootView.findViewById(R.id.china);
      if (china == null) {
        break missingId;
      }

      missingName = "hometown";
      EditText hometown = rootView.findViewById(R.id.hometown);
      if (hometown == null) {
        break missingId;
      }

      missingName = "hometownCard";
      EditText hometownCard = rootView.findViewById(R.id.hometown_card);
      if (hometownCard == null) {
        break missingId;
      }

      missingName = "idParent";
      LinearLayout idParent = rootView.findViewById(R.id.id_parent);
      if (idParent == null) {
        break missingId;
      }

      missingName = "idcard";
      EditText idcard = rootView.findViewById(R.id.idcard);
      if (idcard == null) {
        break missingId;
      }

      missingName = "man";
      TextView man = rootView.findViewById(R.id.man);
      if (man == null) {
        break missingId;
      }

      missingName = "name";
      EditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      missingName = "nation";
      EditText nation = rootView.findViewById(R.id.nation);
      if (nation == null) {
        break missingId;
      }

      missingName = "noIdCardContainer";
      LinearLayout noIdCardContainer = rootView.findViewById(R.id.no_id_card_container);
      if (noIdCardContainer == null) {
        break missingId;
      }

      missingName = "passport";
      EditText passport = rootView.findViewById(R.id.passport);
      if (passport == null) {
        break missingId;
      }

      missingName = "passportContainer";
      LinearLayout passportContainer = rootView.findViewById(R.id.passport_container);
      if (passportContainer == null) {
        break missingId;
      }

      missingName = "passportParent";
      LinearLayout passportParent = rootView.findViewById(R.id.passport_parent);
      if (passportParent == null) {
        break missingId;
      }

      missingName = "rbIdCard";
      RadioButton rbIdCard = rootView.findViewById(R.id.rb_id_card);
      if (rbIdCard == null) {
        break missingId;
      }

      missingName = "rbNoIdCard";
      RadioButton rbNoIdCard = rootView.findViewById(R.id.rb_no_id_card);
      if (rbNoIdCard == null) {
        break missingId;
      }

      missingName = "rbSchoolIn";
      RadioButton rbSchoolIn = rootView.findViewById(R.id.rb_school_in);
      if (rbSchoolIn == null) {
        break missingId;
      }

      missingName = "rbSchoolNo";
      RadioButton rbSchoolNo = rootView.findViewById(R.id.rb_school_no);
      if (rbSchoolNo == null) {
        break missingId;
      }

      missingName = "rbSchoolOut";
      RadioButton rbSchoolOut = rootView.findViewById(R.id.rb_school_out);
      if (rbSchoolOut == null) {
        break missingId;
      }

      missingName = "rgHometown";
      RadioGroup rgHometown = rootView.findViewById(R.id.rg_hometown);
      if (rgHometown == null) {
        break missingId;
      }

      missingName = "rgIdCard";
      RadioGroup rgIdCard = rootView.findViewById(R.id.rg_id_card);
      if (rgIdCard == null) {
        break missingId;
      }

      missingName = "stuParentName";
      EditText stuParentName = rootView.findViewById(R.id.stu_parent_name);
      if (stuParentName == null) {
        break missingId;
      }

      missingName = "stuParentPhone";
      EditText stuParentPhone = rootView.findViewById(R.id.stu_parent_phone);
      if (stuParentPhone == null) {
        break missingId;
      }

      missingName = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingName = "tvClassName";
      TextView tvClassName = rootView.findViewById(R.id.tv_class_name);
      if (tvClassName == null) {
        break missingId;
      }

      missingName = "unChina";
      RadioButton unChina = rootView.findViewById(R.id.unChina);
      if (unChina == null) {
        break missingId;
      }

      missingName = "woman";
      TextView woman = rootView.findViewById(R.id.woman);
      if (woman == null) {
        break missingId;
      }

      // Reached only when all 28 lookups were non-null. The argument order must match the
      // constructor exactly: many neighbours share a type, so a swap would still compile but wire
      // the wrong view.
      return new ActivityAddStudentBinding((LinearLayout) rootView, birth, btnBack, btnConfirm,
          china, hometown, hometownCard, idParent, idcard, man, name, nation, noIdCardContainer,
          passport, passportContainer, passportParent, rbIdCard, rbNoIdCard, rbSchoolIn, rbSchoolNo,
          rbSchoolOut, rgHometown, rgIdCard, stuParentName, stuParentPhone, title, tvClassName,
          unChina, woman);
    }
    // Reached only through a break, so every lookup failure shares this one throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
