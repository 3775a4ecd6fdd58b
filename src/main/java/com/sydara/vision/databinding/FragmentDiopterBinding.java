/*
 * Binds the views of the fragment_diopter layout to typed fields so callers can reach them without
 * doing their own lookups. Callers get an instance through inflate, which inflates the layout and
 * passes the root to bind, or by calling bind directly on a view that is already inflated. bind
 * looks up each view by id in a fixed order. It throws a NullPointerException naming the first
 * field whose view is absent, and only after every lookup succeeds does it pass the views to the
 * private constructor. Each field is final and set once, and getRoot returns the RelativeLayout
 * that the lookups started from.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per looked-up view, and each is non-null once bind returns. A new
 * field needs a matching constructor parameter, assignment and lookup in bind, placed where the
 * constructor's parameter order expects it.
 */
public final class FragmentDiopterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnConnectDevice;

  @NonNull
  public final LinearLayout btnRemark;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView more;

  @NonNull
  public final EditText odAX;

  @NonNull
  public final EditText odAl;

  @NonNull
  public final EditText odAxial;

  /**
   * A TextView, distinct from the EditText odAxial. The two come from different ids: R.id.od_Axial
   * for this field and R.id.odAxial for the other.
   */
  @NonNull
  public final TextView odAxial1;

  @NonNull
  public final EditText odCyl;

  @NonNull
  public final EditText odOcularMM;

  @NonNull
  public final EditText odR1d;

  @NonNull
  public final EditText odR1mm;

  @NonNull
  public final EditText odR2d;

  @NonNull
  public final EditText odR2mm;

  @NonNull
  public final EditText odSph;

  @NonNull
  public final EditText osAX;

  @NonNull
  public final EditText osAl;

  @NonNull
  public final EditText osAxial;

  /**
   * A TextView found under R.id.os_Axial, separate from the EditText osAxial found under
   * R.id.osAxial.
   */
  @NonNull
  public final TextView osAxial1;

  @NonNull
  public final EditText osCyl;

  @NonNull
  public final EditText osOcularMM;

  @NonNull
  public final EditText osR1d;

  @NonNull
  public final EditText osR1mm;

  @NonNull
  public final EditText osR2d;

  @NonNull
  public final EditText osR2mm;

  @NonNull
  public final EditText osSph;

  /**
   * Typed as the library's SmartRefreshLayout, so the cast in bind throws ClassCastException if
   * the view under R.id.refreshLayout is of another type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView stuName;

  @NonNull
  public final TextView tvBleTest;

  @NonNull
  public final TextView tvExaminer;

  @NonNull
  public final TextView tvExaminerTime;

  @NonNull
  public final TextView tvOdAL;

  @NonNull
  public final TextView tvOdAX;

  @NonNull
  public final TextView tvOdOcular;

  @NonNull
  public final TextView tvOdR1d;

  @NonNull
  public final TextView tvOdR1mm;

  @NonNull
  public final TextView tvOdR2d;

  @NonNull
  public final TextView tvOdR2mm;

  @NonNull
  public final TextView tvOsAL;

  @NonNull
  public final TextView tvOsAX;

  @NonNull
  public final TextView tvOsOcular;

  @NonNull
  public final TextView tvOsR1d;

  @NonNull
  public final TextView tvOsR1mm;

  @NonNull
  public final TextView tvOsR2d;

  @NonNull
  public final TextView tvOsR2mm;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVision;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor stores the arguments without further checks, so its parameter order must match the
   * argument order in bind's return statement.
   */
  private FragmentDiopterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnConnectDevice, @NonNull LinearLayout btnRemark,
      @NonNull LinearLayout llBottom, @NonNull ImageView more, @NonNull EditText odAX,
      @NonNull EditText odAl, @NonNull EditText odAxial, @NonNull TextView odAxial1,
      @NonNull EditText odCyl, @NonNull EditText odOcularMM, @NonNull EditText odR1d,
      @NonNull EditText odR1mm, @NonNull EditText odR2d, @NonNull EditText odR2mm,
      @NonNull EditText odSph, @NonNull EditText osAX, @NonNull EditText osAl,
      @NonNull EditText osAxial, @NonNull TextView osAxial1, @NonNull EditText osCyl,
      @NonNull EditText osOcularMM, @NonNull EditText osR1d, @NonNull EditText osR1mm,
      @NonNull EditText osR2d, @NonNull EditText osR2mm, @NonNull EditText osSph,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView stuName,
      @NonNull TextView tvBleTest, @NonNull TextView tvExaminer, @NonNull TextView tvExaminerTime,
      @NonNull TextView tvOdAL, @NonNull TextView tvOdAX, @NonNull TextView tvOdOcular,
      @NonNull TextView tvOdR1d, @NonNull TextView tvOdR1mm, @NonNull TextView tvOdR2d,
      @NonNull TextView tvOdR2mm, @NonNull TextView tvOsAL, @NonNull TextView tvOsAX,
      @NonNull TextView tvOsOcular, @NonNull TextView tvOsR1d, @NonNull TextView tvOsR1mm,
      @NonNull TextView tvOsR2d, @NonNull TextView tvOsR2mm, @NonNull TextView tvRemark,
      @NonNull TextView tvVision) {
    // Each assignment stores a reference to the inflated view, so the binding and the screen share
    // the same view objects and changes made through a field show up in the layout.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConnectDevice = btnConnectDevice;
    this.btnRemark = btnRemark;
    this.llBottom = llBottom;
    this.more = more;
    this.odAX = odAX;
    this.odAl = odAl;
    this.odAxial = odAxial;
    this.odAxial1 = odAxial1;
    this.odCyl = odCyl;
    this.odOcularMM = odOcularMM;
    this.odR1d = odR1d;
    this.odR1mm = odR1mm;
    this.odR2d = odR2d;
    this.odR2mm = odR2mm;
    this.odSph = odSph;
    this.osAX = osAX;
    this.osAl = osAl;
    this.osAxial = osAxial;
    this.osAxial1 = osAxial1;
    this.osCyl = osCyl;
    this.osOcularMM = osOcularMM;
    this.osR1d = osR1d;
    this.osR1mm = osR1mm;
    this.osR2d = osR2d;
    this.osR2mm = osR2mm;
    this.osSph = osSph;
    this.refreshLayout = refreshLayout;
    this.stuName = stuName;
    this.tvBleTest = tvBleTest;
    this.tvExaminer = tvExaminer;
    this.tvExaminerTime = tvExaminerTime;
    this.tvOdAL = tvOdAL;
    this.tvOdAX = tvOdAX;
    this.tvOdOcular = tvOdOcular;
    this.tvOdR1d = tvOdR1d;
    this.tvOdR1mm = tvOdR1mm;
    this.tvOdR2d = tvOdR2d;
    this.tvOdR2mm = tvOdR2mm;
    this.tvOsAL = tvOsAL;
    this.tvOsAX = tvOsAX;
    this.tvOsOcular = tvOsOcular;
    this.tvOsR1d = tvOsR1d;
    this.tvOsR1mm = tvOsR1mm;
    this.tvOsR2d = tvOsR2d;
    this.tvOsR2mm = tvOsR2mm;
    this.tvRemark = tvRemark;
    this.tvVision = tvVision;
  }

  /**
   * Returns the view that bind received, typed as RelativeLayout because bind cast it that way.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container to build layout parameters from and is
   * not attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentDiopterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiopterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching is done by addView below. A non-null
    // parent is still used by the inflater to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_diopter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids. findViewById searches rootView and its
   * descendants and returns the first match, so with duplicate ids the first view found is the one
   * bound.
   */
  @NonNull
  public static FragmentDiopterBinding bind(@NonNull View rootView) {
    // Holds the field name of the view currently being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw after it, skipping the
    // return at its end. For example, if btn_confirm is present but btn_connect_device is not,
    // missingId is "btnConnectDevice" at the break. Later views are never looked up, so only the
    // first absent one is reported.
    missingId: {
      missingId = "btnConfirm";
      // The cast is checked at run time: a view of another type under this id throws
      // ClassCastException here rather than the NullPointerException at the end of bind.
      TextView btnConfirm = (TextView) rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnConnectDevice";
      // Lookups follow the field declaration order, and that order decides which name is reported
      // when several views are missing.
      LinearLayout btnConnectDevice = (LinearLayout) rootView.findViewById(R.id.btn_connect_device);
      if (btnConnectDevice == null) {
        break missingId;
      }

      missingId = "btnRemark";
      LinearLayout btnRemark = (LinearLayout) rootView.findViewById(R.id.btn_remark);
      if (btnRemark == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "more";
      ImageView more = (ImageView) rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "odAX";
      EditText odAX = (EditText) rootView.findViewById(R.id.odAX);
      if (odAX == null) {
        break missingId;
      }

      missingId = "odAl";
      EditText odAl = (EditText) rootView.findViewById(R.id.odAl);
      if (odAl == null) {
        break missingId;
      }

      missingId = "odAxial";
      EditText odAxial = (EditText) rootView.findViewById(R.id.odAxial);
      if (odAxial == null) {
        break missingId;
      }

      missingId = "odAxial1";
      // missingId holds the field name odAxial1, so a failure here reports "odAxial1" rather than
      // the id name od_Axial.
      TextView odAxial1 = (TextView) rootView.findViewById(R.id.od_Axial);
      if (odAxial1 == null) {
        break missingId;
      }

      missingId = "odCyl";
      EditText odCyl = (EditText) rootView.findViewById(R.id.odCyl);
      if (odCyl == null) {
        break missingId;
      }

      missingId = "odOcularMM";
      EditText odOcularMM = (EditText) rootView.findViewById(R.id.odOcularMM);
      if (odOcularMM == null) {
        break missingId;
      }

      missingId = "odR1d";
      EditText odR1d = (EditText) rootView.findViewById(R.id.odR1d);
      if (odR1d == null) {
        break missingId;
      }

      missingId = "odR1mm";
      EditText odR1mm = (EditText) rootView.findViewById(R.id.odR1mm);
      if (odR1mm == null) {
        break missingId;
      }

      missingId = "odR2d";
      EditText odR2d = (EditText) rootView.findViewById(R.id.odR2d);
      if (odR2d == null) {
        break missingId;
      }

      missingId = "odR2mm";
      EditText odR2mm = (EditText) rootView.findViewById(R.id.odR2mm);
      if (odR2mm == null) {
        break missingId;
      }

      missingId = "odSph";
      EditText odSph = (EditText) rootView.findViewById(R.id.odSph);
      if (odSph == null) {
        break missingId;
      }

      missingId = "osAX";
      EditText osAX = (EditText) rootView.findViewById(R.id.osAX);
      if (osAX == null) {
        break missingId;
      }

      missingId = "osAl";
      EditText osAl = (EditText) rootView.findViewById(R.id.osAl);
      if (osAl == null) {
        break missingId;
      }

      missingId = "osAxial";
      EditText osAxial = (EditText) rootView.findViewById(R.id.osAxial);
      if (osAxial == null) {
        break missingId;
      }

      missingId = "osAxial1";
      TextView osAxial1 = (TextView) rootView.findViewById(R.id.os_Axial);
      if (osAxial1 == null) {
        break missingId;
      }

      missingId = "osCyl";
      EditText osCyl = (EditText) rootView.findViewById(R.id.osCyl);
      if (osCyl == null) {
        break missingId;
      }

      missingId = "osOcularMM";
      EditText osOcularMM = (EditText) rootView.findViewById(R.id.osOcularMM);
      if (osOcularMM == null) {
        break missingId;
      }

      missingId = "osR1d";
      EditText osR1d = (EditText) rootView.findViewById(R.id.osR1d);
      if (osR1d == null) {
        break missingId;
      }

      missingId = "osR1mm";
      EditText osR1mm = (EditText) rootView.findViewById(R.id.osR1mm);
      if (osR1mm == null) {
        break missingId;
      }

      missingId = "osR2d";
      EditText osR2d = (EditText) rootView.findViewById(R.id.osR2d);
      if (osR2d == null) {
        break missingId;
      }

      missingId = "osR2mm";
      EditText osR2mm = (EditText) rootView.findViewById(R.id.osR2mm);
      if (osR2mm == null) {
        break missingId;
      }

      missingId = "osSph";
      EditText osSph = (EditText) rootView.findViewById(R.id.osSph);
      if (osSph == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "stuName";
      TextView stuName = (TextView) rootView.findViewById(R.id.stuName);
      if (stuName == null) {
        break missingId;
      }

      missingId = "tvBleTest";
      TextView tvBleTest = (TextView) rootView.findViewById(R.id.tv_ble_test);
      if (tvBleTest == null) {
        break missingId;
      }

      missingId = "tvExaminer";
      TextView tvExaminer = (TextView) rootView.findViewById(R.id.tv_examiner);
      if (tvExaminer == null) {
        break missingId;
      }

      missingId = "tvExaminerTime";
      TextView tvExaminerTime = (TextView) rootView.findViewById(R.id.tv_examiner_time);
      if (tvExaminerTime == null) {
        break missingId;
      }

      missingId = "tvOdAL";
      TextView tvOdAL = (TextView) rootView.findViewById(R.id.tv_odAL);
      if (tvOdAL == null) {
        break missingId;
      }

      missingId = "tvOdAX";
      TextView tvOdAX = (TextView) rootView.findViewById(R.id.tv_odAX);
      if (tvOdAX == null) {
        break missingId;
      }

      missingId = "tvOdOcular";
      TextView tvOdOcular = (TextView) rootView.findViewById(R.id.tv_odOcular);
      if (tvOdOcular == null) {
        break missingId;
      }

      missingId = "tvOdR1d";
      TextView tvOdR1d = (TextView) rootView.findViewById(R.id.tv_odR1d);
      if (tvOdR1d == null) {
        break missingId;
      }

      missingId = "tvOdR1mm";
      TextView tvOdR1mm = (TextView) rootView.findViewById(R.id.tv_odR1mm);
      if (tvOdR1mm == null) {
        break missingId;
      }

      missingId = "tvOdR2d";
      TextView tvOdR2d = (TextView) rootView.findViewById(R.id.tv_odR2d);
      if (tvOdR2d == null) {
        break missingId;
      }

      missingId = "tvOdR2mm";
      TextView tvOdR2mm = (TextView) rootView.findViewById(R.id.tv_odR2mm);
      if (tvOdR2mm == null) {
        break missingId;
      }

      missingId = "tvOsAL";
      TextView tvOsAL = (TextView) rootView.findViewById(R.id.tv_osAL);
      if (tvOsAL == null) {
        break missingId;
      }

      missingId = "tvOsAX";
      TextView tvOsAX = (TextView) rootView.findViewById(R.id.tv_osAX);
      if (tvOsAX == null) {
        break missingId;
      }

      missingId = "tvOsOcular";
      TextView tvOsOcular = (TextView) rootView.findViewById(R.id.tv_osOcular);
      if (tvOsOcular == null) {
        break missingId;
      }

      missingId = "tvOsR1d";
      TextView tvOsR1d = (TextView) rootView.findViewById(R.id.tv_osR1d);
      if (tvOsR1d == null) {
        break missingId;
      }

      missingId = "tvOsR1mm";
      TextView tvOsR1mm = (TextView) rootView.findViewById(R.id.tv_osR1mm);
      if (tvOsR1mm == null) {
        break missingId;
      }

      missingId = "tvOsR2d";
      TextView tvOsR2d = (TextView) rootView.findViewById(R.id.tv_osR2d);
      if (tvOsR2d == null) {
        break missingId;
      }

      missingId = "tvOsR2mm";
      TextView tvOsR2mm = (TextView) rootView.findViewById(R.id.tv_osR2mm);
      if (tvOsR2mm == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = (TextView) rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvVision";
      TextView tvVision = (TextView) rootView.findViewById(R.id.tv_vision);
      if (tvVision == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The cast of rootView to RelativeLayout
      // happens last, so a root of another type throws ClassCastException only after all child
      // lookups succeeded.
      return new FragmentDiopterBinding((RelativeLayout) rootView, btnConfirm, btnConnectDevice,
          btnRemark, llBottom, more, odAX, odAl, odAxial, odAxial1, odCyl, odOcularMM, odR1d, odR1mm,
          odR2d, odR2mm, odSph, osAX, osAl, osAxial, osAxial1, osCyl, osOcularMM, osR1d, osR1mm,
          osR2d, osR2mm, osSph, refreshLayout, stuName, tvBleTest, tvExaminer, tvExaminerTime,
          tvOdAL, tvOdAX, tvOdOcular, tvOdR1d, tvOdR1mm, tvOdR2d, tvOdR2mm, tvOsAL, tvOsAX,
          tvOsOcular, tvOsR1d, tvOsR1mm, tvOsR2d, tvOsR2mm, tvRemark, tvVision);
    }
    // Reached only through a break, with missingId naming the field whose view was null. concat
    // joins that name to the fixed prefix, giving for example "Missing required view with ID:
    // osSph".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
