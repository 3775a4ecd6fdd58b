/*
 * Holds typed references to the views of the fragment_vision layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * both end in bind, or passes an already inflated view straight to bind. bind finds every required
 * child by id in a fixed order and builds the holder only after all are found. If any child is
 * absent, it throws a NullPointerException naming the first missing field. The root must be a
 * LinearLayout, because bind casts it after the lookups.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;

public final class FragmentVisionBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, exposed through getRoot. It comes from the view handed to
   * bind and is cast to LinearLayout only after every child lookup has succeeded.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once in the constructor. Each is non-null, because
   * bind never constructs the holder while any lookup returns null.
   */
  public final TextView btnConfirm;

  public final LinearLayout btnConnectDevice;

  public final TextView btnNext;

  public final LinearLayout btnRemark;

  public final TextView btnStart;

  /**
   * The five container fields use the CardView from the cn.wj.android.colorcardview library, not
   * the platform card, so their styling calls come from that library's class.
   */
  public final CardView containerKuangjia;

  public final CardView containerLuoyan;

  public final CardView containerOd;

  public final CardView containerOk;

  public final CardView containerYinxing;

  public final EditText edtKuangjiaLeft;

  public final EditText edtKuangjiaRight;

  public final EditText edtYinxingLeft;

  public final EditText edtYinxingRight;

  /**
   * The four rbtn fields are found by searching the whole root, not this group, so this binding
   * neither shows nor depends on whether they sit inside it.
   */
  public final RadioGroup groupGlassesType;

  public final LinearLayout llBottom;

  public final ImageView more;

  public final TextView odEyesight;

  /**
   * odOk and osOk are EditText, unlike the neighbouring od and os TextView fields, so they are the
   * editable ones.
   */
  public final EditText odOk;

  public final TextView odVision;

  /**
   * The field name follows the id R.id.osEsysight as written and is the exact text reported if
   * that view is missing.
   */
  public final TextView osEsysight;

  public final EditText osOk;

  public final TextView osVision;

  public final RadioButton rbtnContactLenses;

  public final RadioButton rbtnFrameGlass;

  public final RadioButton rbtnNoGlass;

  public final RadioButton rbtnOkGlass;

  public final TextView stuName;

  public final TextView tvExaminer;

  public final TextView tvExaminerTime;

  public final TextView tvGlassRemark;

  public final TextView tvLastVision;

  public final TextView tvOkRemark;

  public final TextView tvRemark;

  /**
   * Private, so a binding can only be obtained through bind, which guarantees every argument is
   * non-null. It stores the references in parameter order and does no further checks.
   */
  private FragmentVisionBinding(LinearLayout rootView, TextView btnConfirm,
      LinearLayout btnConnectDevice, TextView btnNext,
      LinearLayout btnRemark, TextView btnStart,
      CardView containerKuangjia, CardView containerLuoyan,
      CardView containerOd, CardView containerOk,
      CardView containerYinxing, EditText edtKuangjiaLeft,
      EditText edtKuangjiaRight, EditText edtYinxingLeft,
      EditText edtYinxingRight, RadioGroup groupGlassesType,
      LinearLayout llBottom, ImageView more, TextView odEyesight,
      EditText odOk, TextView odVision, TextView osEsysight,
      EditText osOk, TextView osVision, RadioButton rbtnContactLenses,
      RadioButton rbtnFrameGlass, RadioButton rbtnNoGlass,
      RadioButton rbtnOkGlass, TextView stuName, TextView tvExaminer,
      TextView tvExaminerTime, TextView tvGlassRemark,
      TextView tvLastVision, TextView tvOkRemark, TextView tvRemark) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConnectDevice = btnConnectDevice;
    this.btnNext = btnNext;
    this.btnRemark = btnRemark;
    this.btnStart = btnStart;
    this.containerKuangjia = containerKuangjia;
    this.containerLuoyan = containerLuoyan;
    this.containerOd = containerOd;
    this.containerOk = containerOk;
    this.containerYinxing = containerYinxing;
    this.edtKuangjiaLeft = edtKuangjiaLeft;
    this.edtKuangjiaRight = edtKuangjiaRight;
    this.edtYinxingLeft = edtYinxingLeft;
    this.edtYinxingRight = edtYinxingRight;
    this.groupGlassesType = groupGlassesType;
    this.llBottom = llBottom;
    this.more = more;
    this.odEyesight = odEyesight;
    this.odOk = odOk;
    this.odVision = odVision;
    this.osEsysight = osEsysight;
    this.osOk = osOk;
    this.osVision = osVision;
    this.rbtnContactLenses = rbtnContactLenses;
    this.rbtnFrameGlass = rbtnFrameGlass;
    this.rbtnNoGlass = rbtnNoGlass;
    this.rbtnOkGlass = rbtnOkGlass;
    this.stuName = stuName;
    this.tvExaminer = tvExaminer;
    this.tvExaminerTime = tvExaminerTime;
    this.tvGlassRemark = tvGlassRemark;
    this.tvLastVision = tvLastVision;
    this.tvOkRemark = tvOkRemark;
    this.tvRemark = tvRemark;
  }

  /**
   * Satisfies ViewBinding by returning the root passed into bind, already typed as LinearLayout so
   * callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the XML root are not resolved against any
   * container.
   */
  public static FragmentVisionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout parameters are created from it, but always with
   * false for the inflater's attach flag. The inflater would return parent instead of the layout
   * if attaching were left to it, so attaching is done by hand below.
   */
  public static FragmentVisionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vision, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The single-argument
    // inflate passes null together with false, which skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree holds all the ids. findViewById searches the
   * root itself and all its descendants.
   */
  public static FragmentVisionBinding bind(View rootView) {
    // Looks up each view in turn; the first missing one is reported by its field name.
    String missingId;
    // Each failed lookup breaks straight out of the labelled block to the throw below, skipping
    // construction. missingId always names the lookup being tried, so after a break it names that
    // field. For example, if btn_confirm exists but btn_connect_device does not, missingId is left
    // as "btnConnectDevice" and no later id is checked.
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

      missingId = "btnNext";
      TextView btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "btnRemark";
      LinearLayout btnRemark = rootView.findViewById(R.id.btn_remark);
      if (btnRemark == null) {
        break missingId;
      }

      missingId = "btnStart";
      TextView btnStart = rootView.findViewById(R.id.btn_start);
      if (btnStart == null) {
        break missingId;
      }

      missingId = "containerKuangjia";
      CardView containerKuangjia = rootView.findViewById(R.id.container_kuangjia);
      if (containerKuangjia == null) {
        break missingId;
      }

      missingId = "containerLuoyan";
      CardView containerLuoyan = rootView.findViewById(R.id.container_luoyan);
      if (containerLuoyan == null) {
        break missingId;
      }

      missingId = "containerOd";
      CardView containerOd = rootView.findViewById(R.id.container_od);
      if (containerOd == null) {
        break missingId;
      }

      missingId = "containerOk";
      CardView containerOk = rootView.findViewById(R.id.container_ok);
      if (containerOk == null) {
        break missingId;
      }

      missingId = "containerYinxing";
      CardView containerYinxing = rootView.findViewById(R.id.container_yinxing);
      if (containerYinxing == null) {
        break missingId;
      }

      missingId = "edtKuangjiaLeft";
      EditText edtKuangjiaLeft = rootView.findViewById(R.id.edt_kuangjia_left);
      if (edtKuangjiaLeft == null) {
        break missingId;
      }

      missingId = "edtKuangjiaRight";
      EditText edtKuangjiaRight = rootView.findViewById(R.id.edt_kuangjia_right);
      if (edtKuangjiaRight == null) {
        break missingId;
      }

      missingId = "edtYinxingLeft";
      EditText edtYinxingLeft = rootView.findViewById(R.id.edt_yinxing_left);
      if (edtYinxingLeft == null) {
        break missingId;
      }

      missingId = "edtYinxingRight";
      EditText edtYinxingRight = rootView.findViewById(R.id.edt_yinxing_right);
      if (edtYinxingRight == null) {
        break missingId;
      }

      missingId = "groupGlassesType";
      RadioGroup groupGlassesType = rootView.findViewById(R.id.group_glasses_type);
      if (groupGlassesType == null) {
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

      missingId = "odEyesight";
      TextView odEyesight = rootView.findViewById(R.id.odEyesight);
      if (odEyesight == null) {
        break missingId;
      }

      missingId = "odOk";
      EditText odOk = rootView.findViewById(R.id.odOk);
      if (odOk == null) {
        break missingId;
      }

      missingId = "odVision";
      TextView odVision = rootView.findViewById(R.id.odVision);
      if (odVision == null) {
        break missingId;
      }

      missingId = "osEsysight";
      TextView osEsysight = rootView.findViewById(R.id.osEsysight);
      if (osEsysight == null) {
        break missingId;
      }

      missingId = "osOk";
      EditText osOk = rootView.findViewById(R.id.osOk);
      if (osOk == null) {
        break missingId;
      }

      missingId = "osVision";
      TextView osVision = rootView.findViewById(R.id.osVision);
      if (osVision == null) {
        break missingId;
      }

      missingId = "rbtnContactLenses";
      RadioButton rbtnContactLenses = rootView.findViewById(R.id.rbtn_contact_lenses);
      if (rbtnContactLenses == null) {
        break missingId;
      }

      missingId = "rbtnFrameGlass";
      RadioButton rbtnFrameGlass = rootView.findViewById(R.id.rbtn_frame_glass);
      if (rbtnFrameGlass == null) {
        break missingId;
      }

      missingId = "rbtnNoGlass";
      RadioButton rbtnNoGlass = rootView.findViewById(R.id.rbtn_no_glass);
      if (rbtnNoGlass == null) {
        break missingId;
      }

      missingId = "rbtnOkGlass";
      RadioButton rbtnOkGlass = rootView.findViewById(R.id.rbtn_ok_glass);
      if (rbtnOkGlass == null) {
        break missingId;
      }

      missingId = "stuName";
      TextView stuName = rootView.findViewById(R.id.stuName);
      if (stuName == null) {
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

      missingId = "tvGlassRemark";
      TextView tvGlassRemark = rootView.findViewById(R.id.tv_glass_remark);
      if (tvGlassRemark == null) {
        break missingId;
      }

      missingId = "tvLastVision";
      TextView tvLastVision = rootView.findViewById(R.id.tv_lastVision);
      if (tvLastVision == null) {
        break missingId;
      }

      missingId = "tvOkRemark";
      TextView tvOkRemark = rootView.findViewById(R.id.tv_ok_remark);
      if (tvOkRemark == null) {
        break missingId;
      }

      missingId = "tvRemark";
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeed. The root is cast here, so a root of another type
      // passes every check and then fails with a ClassCastException.
      return new FragmentVisionBinding((LinearLayout) rootView, btnConfirm, btnConnectDevice,
          btnNext, btnRemark, btnStart, containerKuangjia, containerLuoyan, containerOd,
          containerOk, containerYinxing, edtKuangjiaLeft, edtKuangjiaRight, edtYinxingLeft,
          edtYinxingRight, groupGlassesType, llBottom, more, odEyesight, odOk, odVision, osEsysight,
          osOk, osVision, rbtnContactLenses, rbtnFrameGlass, rbtnNoGlass, rbtnOkGlass, stuName,
          tvExaminer, tvExaminerTime, tvGlassRemark, tvLastVision, tvOkRemark, tvRemark);
    }
    // Reached only through a break. The message carries the field name, not the resource id: a
    // missing tv_lastVision gives "Missing required view with ID: tvLastVision".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
