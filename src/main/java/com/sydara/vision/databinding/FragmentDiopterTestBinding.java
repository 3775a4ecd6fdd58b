/*
 * Binds the views of the fragment_diopter_test layout to typed fields, using the same
 * inflate-then-bind path as FragmentDiopterBinding. inflate builds the layout and calls bind. bind
 * looks up each view by id and throws a NullPointerException naming the first absent field before
 * anything is constructed. Here the root is a LinearLayout, the set of views is smaller, and two
 * separate EditText fields are found under remark ids.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydara.vision.R;

/**
 * Each field is final and non-null after bind. Instances exist only through bind because the
 * constructor is private.
 */
public final class FragmentDiopterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * A RelativeLayout here, unlike the LinearLayout with the same field name in
   * FragmentDiopterBinding; both are looked up under R.id.btn_remark.
   */
  @NonNull
  public final RelativeLayout btnRemark;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView more;

  @NonNull
  public final EditText odAxial;

  @NonNull
  public final EditText odCyl;

  @NonNull
  public final EditText odSph;

  @NonNull
  public final EditText osAxial;

  @NonNull
  public final EditText osCyl;

  @NonNull
  public final EditText osSph;

  @NonNull
  public final TextView stuName;

  @NonNull
  public final TextView tvExaminer;

  /**
   * Typed as EditText like edtRemark, but found under the separate id R.id.tv_remark. A plain
   * TextView under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final EditText tvRemark;

  /**
   * Stores the arguments as given. Its parameter order must match the call at the end of bind.
   */
  private FragmentDiopterTestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RelativeLayout btnRemark, @NonNull EditText edtRemark, @NonNull ImageView more,
      @NonNull EditText odAxial, @NonNull EditText odCyl, @NonNull EditText odSph,
      @NonNull EditText osAxial, @NonNull EditText osCyl, @NonNull EditText osSph,
      @NonNull TextView stuName, @NonNull TextView tvExaminer, @NonNull EditText tvRemark) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRemark = btnRemark;
    this.edtRemark = edtRemark;
    this.more = more;
    this.odAxial = odAxial;
    this.odCyl = odCyl;
    this.odSph = odSph;
    this.osAxial = osAxial;
    this.osCyl = osCyl;
    this.osSph = osSph;
    this.stuName = stuName;
    this.tvExaminer = tvExaminer;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiopterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiopterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_diopter_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiopterTestBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, reported if it is missing.
    String missingId;
    // The same early-exit block as in FragmentDiopterBinding: the first null lookup breaks out
    // with missingId naming its field, for example "edtRemark" if edt_remark is absent, and the
    // remaining lookups are skipped.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnRemark";
      RelativeLayout btnRemark = (RelativeLayout) rootView.findViewById(R.id.btn_remark);
      if (btnRemark == null) {
        break missingId;
      }

      missingId = "edtRemark";
      EditText edtRemark = (EditText) rootView.findViewById(R.id.edt_remark);
      if (edtRemark == null) {
        break missingId;
      }

      missingId = "more";
      ImageView more = (ImageView) rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "odAxial";
      EditText odAxial = (EditText) rootView.findViewById(R.id.odAxial);
      if (odAxial == null) {
        break missingId;
      }

      missingId = "odCyl";
      EditText odCyl = (EditText) rootView.findViewById(R.id.odCyl);
      if (odCyl == null) {
        break missingId;
      }

      missingId = "odSph";
      EditText odSph = (EditText) rootView.findViewById(R.id.odSph);
      if (odSph == null) {
        break missingId;
      }

      missingId = "osAxial";
      EditText osAxial = (EditText) rootView.findViewById(R.id.osAxial);
      if (osAxial == null) {
        break missingId;
      }

      missingId = "osCyl";
      EditText osCyl = (EditText) rootView.findViewById(R.id.osCyl);
      if (osCyl == null) {
        break missingId;
      }

      missingId = "osSph";
      EditText osSph = (EditText) rootView.findViewById(R.id.osSph);
      if (osSph == null) {
        break missingId;
      }

      missingId = "stuName";
      TextView stuName = (TextView) rootView.findViewById(R.id.stuName);
      if (stuName == null) {
        break missingId;
      }

      missingId = "tvExaminer";
      TextView tvExaminer = (TextView) rootView.findViewById(R.id.tv_examiner);
      if (tvExaminer == null) {
        break missingId;
      }

      missingId = "tvRemark";
      EditText tvRemark = (EditText) rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all lookups, so a root of another type throws
      // ClassCastException only once every child view has been found.
      return new FragmentDiopterTestBinding((LinearLayout) rootView, btnConfirm, btnRemark,
          edtRemark, more, odAxial, odCyl, odSph, osAxial, osCyl, osSph, stuName, tvExaminer,
          tvRemark);
    }
    // Reachable only through a break, and each break follows an assignment, so missingId always
    // holds one of the field names above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
