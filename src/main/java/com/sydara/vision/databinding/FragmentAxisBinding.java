/*
 * Holds typed references to the views of the fragment_axis layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_axis and hands its root to bind, which finds every required child by id and
 * passes them all to the private constructor. bind can also be called directly on a view that is
 * already inflated. The resulting object cannot change: every view field is final and set once,
 * and getRoot returns the RelativeLayout at the top of the tree. If any of the 24 child views is
 * missing from the layout, bind throws instead of returning a partial binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAxisBinding implements ViewBinding {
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

  /**
   * The twelve EditText fields form two matching groups of six, one prefixed od and one os, with
   * the same suffixes in each; bind looks them up in that order, od group first.
   */
  @NonNull
  public final EditText odAl;

  @NonNull
  public final EditText odAlav;

  @NonNull
  public final EditText odAvgk;

  @NonNull
  public final EditText odK1;

  @NonNull
  public final EditText odK2;

  @NonNull
  public final EditText odVar;

  @NonNull
  public final EditText osAl;

  @NonNull
  public final EditText osAlav;

  @NonNull
  public final EditText osAvgk;

  @NonNull
  public final EditText osK1;

  @NonNull
  public final EditText osK2;

  @NonNull
  public final EditText osVar;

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
  public final TextView tvRemark;

  @NonNull
  public final TextView tvVision;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor stores the references without further checks.
   */
  private FragmentAxisBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout btnConnectDevice, @NonNull LinearLayout btnRemark,
      @NonNull LinearLayout llBottom, @NonNull ImageView more, @NonNull EditText odAl,
      @NonNull EditText odAlav, @NonNull EditText odAvgk, @NonNull EditText odK1,
      @NonNull EditText odK2, @NonNull EditText odVar, @NonNull EditText osAl,
      @NonNull EditText osAlav, @NonNull EditText osAvgk, @NonNull EditText osK1,
      @NonNull EditText osK2, @NonNull EditText osVar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView stuName, @NonNull TextView tvBleTest, @NonNull TextView tvExaminer,
      @NonNull TextView tvExaminerTime, @NonNull TextView tvRemark, @NonNull TextView tvVision) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConnectDevice = btnConnectDevice;
    this.btnRemark = btnRemark;
    this.llBottom = llBottom;
    this.more = more;
    this.odAl = odAl;
    this.odAlav = odAlav;
    this.odAvgk = odAvgk;
    this.odK1 = odK1;
    this.odK2 = odK2;
    this.odVar = odVar;
    this.osAl = osAl;
    this.osAlav = osAlav;
    this.osAvgk = osAvgk;
    this.osK1 = osK1;
    this.osK2 = osK2;
    this.osVar = osVar;
    this.refreshLayout = refreshLayout;
    this.stuName = stuName;
    this.tvBleTest = tvBleTest;
    this.tvExaminer = tvExaminer;
    this.tvExaminerTime = tvExaminerTime;
    this.tvRemark = tvRemark;
    this.tvVision = tvVision;
  }

  /**
   * Returns the stored root, not a fresh lookup, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent rather than the layout's own root, and bind would then search and cast
    // the wrong view. Passing parent still lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_axis, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true and a null parent this
    // call fails, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so rootView may be any view that contains
   * these ids, but the final cast requires it to be a RelativeLayout.
   */
  @NonNull
  public static FragmentAxisBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // The labelled block turns every failed lookup into a jump past the return to the throw below;
    // missingId always holds the name of the lookup just attempted, so after a break it names the
    // view that was not found.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnConnectDevice";
      LinearLayout btnConnectDevice = rootView.findViewById(R.id.btn_connect_device);
      if (btnConnectDevice == null) {
        break missingId;
      }

      missingId = "btnRemark";
      LinearLayout btnRemark = rootView.findViewById(R.id.btn_remark);
      if (btnRemark == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "more";
      ImageView more = rootView.findViewById(R.id.more);
      if (more == null) {
        break missingId;
      }

      missingId = "odAl";
      EditText odAl = rootView.findViewById(R.id.odAl);
      if (odAl == null) {
        break missingId;
      }

      missingId = "odAlav";
      EditText odAlav = rootView.findViewById(R.id.odAlav);
      if (odAlav == null) {
        break missingId;
      }

      missingId = "odAvgk";
      EditText odAvgk = rootView.findViewById(R.id.odAvgk);
      if (odAvgk == null) {
        break missingId;
      }

      missingId = "odK1";
      EditText odK1 = rootView.findViewById(R.id.odK1);
      if (odK1 == null) {
        break missingId;
      }

      missingId = "odK2";
      EditText odK2 = rootView.findViewById(R.id.odK2);
      if (odK2 == null) {
        break missingId;
      }

      missingId = "odVar";
      EditText odVar = rootView.findViewById(R.id.odVar);
      if (odVar == null) {
        break missingId;
      }

      missingId = "osAl";
      EditText osAl = rootView.findViewById(R.id.osAl);
      if (osAl == null) {
        break missingId;
      }

      missingId = "osAlav";
      EditText osAlav = rootView.findViewById(R.id.osAlav);
      if (osAlav == null) {
        break missingId;
      }

      missingId = "osAvgk";
      EditText osAvgk = rootView.findViewById(R.id.osAvgk);
      if (osAvgk == null) {
        break missingId;
      }

      missingId = "osK1";
      EditText osK1 = rootView.findViewById(R.id.osK1);
      if (osK1 == null) {
        break missingId;
      }

      missingId = "osK2";
      EditText osK2 = rootView.findViewById(R.id.osK2);
      if (osK2 == null) {
        break missingId;
      }

      missingId = "osVar";
      EditText osVar = rootView.findViewById(R.id.osVar);
      if (osVar == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "stuName";
      TextView stuName = rootView.findViewById(R.id.stuName);
      if (stuName == null) {
        break missingId;
      }

      missingId = "tvBleTest";
      TextView tvBleTest = rootView.findViewById(R.id.tv_ble_test);
      if (tvBleTest == null) {
        break missingId;
      }

      missingId = "tvExaminer";
      TextView tvExaminer = rootView.findViewById(R.id.tv_examiner);
      if (tvExaminer == null) {
        break missingId;
      }

      missingId = "tvExaminerTime";
      TextView tvExaminerTime = rootView.findViewById(R.id.tv_examiner_time);
      if (tvExaminerTime == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      missingId = "tvVision";
      TextView tvVision = rootView.findViewById(R.id.tv_vision);
      if (tvVision == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast of rootView is not checked beforehand
      // and throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentAxisBinding((RelativeLayout) rootView, btnConfirm, btnConnectDevice,
          btnRemark, llBottom, more, odAl, odAlav, odAvgk, odK1, odK2, odVar, osAl, osAlav, osAvgk,
          osK1, osK2, osVar, refreshLayout, stuName, tvBleTest, tvExaminer, tvExaminerTime,
          tvRemark, tvVision);
    }
    // Example: if tv_remark is absent, the block breaks with missingId set to "tvRemark" and the
    // message reads "Missing required view with ID: tvRemark"; later lookups such as tvVision are
    // never attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
