/*
 * Binds views from the vision fragment's inflated layout to the fragment's fields and sends clicks
 * on nine of those views to fragment methods of the same name. The constructor takes the fragment
 * and the inflated root and does all lookups in one pass. Each lookup is required, so an id absent
 * from the layout throws at once, with a message naming the field or method. Views that carry a
 * click handler are also kept in this object's own fields, so that unbind can detach their
 * listeners after it has cleared the fragment's fields. unbind may run once per instance, and a
 * second call throws.
 */
package com.sydara.vision.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;

public class VisionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which is how a repeat unbind call is
   * detected.
   */
  private VisionFragment target;

  /**
   * Each of the nine view fields below keeps a click-bound view so unbind can remove its listener
   * without going through the fragment, whose fields it has already cleared by then.
   */
  private View viewOsVision;

  private View viewOdVision;

  private View viewOsEsysight;

  private View viewOdEyesight;

  private View viewBtnConfirm;

  private View viewBtnNext;

  private View viewBtnRemark;

  private View viewBtnStart;

  private View viewBtnConnectDevice;

  /**
   * Lookups run top to bottom and stop at the first missing id, so the fields assigned before it
   * stay set on the fragment.
   */
  public VisionFragment_ViewBinding(final VisionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView finds the view and castView then checks its type. The description string
    // only feeds the error message, which here names both the field and the click method bound to
    // this id.
    view = Utils.findRequiredView(source, R.id.osVision, "field 'osVision' and method 'osVision'");
    target.osVision = Utils.castView(view, R.id.osVision, "field 'osVision'", TextView.class);
    viewOsVision = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a quick double tap calls osVision only once. The listener captures the
    // constructor's final target parameter, not this object's field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.osVision();
      }
    });
    view = Utils.findRequiredView(source, R.id.odVision, "field 'odVision' and method 'odVision'");
    target.odVision = Utils.castView(view, R.id.odVision, "field 'odVision'", TextView.class);
    viewOdVision = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.odVision();
      }
    });
    view = Utils.findRequiredView(source, R.id.osEsysight, "field 'osEsysight' and method 'osEsysight'");
    target.osEsysight = Utils.castView(view, R.id.osEsysight, "field 'osEsysight'", TextView.class);
    viewOsEsysight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.osEsysight();
      }
    });
    view = Utils.findRequiredView(source, R.id.odEyesight, "field 'odEyesight' and method 'odEyesight'");
    target.odEyesight = Utils.castView(view, R.id.odEyesight, "field 'odEyesight'", TextView.class);
    viewOdEyesight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.odEyesight();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
    // Views with no click handler are found and cast in one call, and they have no matching field
    // in this class.
    target.stuName = Utils.findRequiredViewAsType(source, R.id.stuName, "field 'stuName'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // The field name and the layout id differ here (edt_odOk from odOk), so a layout id rename has
    // to change the R.id reference, not the field description.
    target.edt_odOk = Utils.findRequiredViewAsType(source, R.id.odOk, "field 'edt_odOk'", EditText.class);
    target.edt_osOk = Utils.findRequiredViewAsType(source, R.id.osOk, "field 'edt_osOk'", EditText.class);
    target.tv_ok_remark = Utils.findRequiredViewAsType(source, R.id.tv_ok_remark, "field 'tv_ok_remark'", TextView.class);
    target.edt_kuangjia_right = Utils.findRequiredViewAsType(source, R.id.edt_kuangjia_right, "field 'edt_kuangjia_right'", EditText.class);
    target.edt_kuangjia_left = Utils.findRequiredViewAsType(source, R.id.edt_kuangjia_left, "field 'edt_kuangjia_left'", EditText.class);
    target.edt_yinxing_right = Utils.findRequiredViewAsType(source, R.id.edt_yinxing_right, "field 'edt_yinxing_right'", EditText.class);
    target.edt_yinxing_left = Utils.findRequiredViewAsType(source, R.id.edt_yinxing_left, "field 'edt_yinxing_left'", EditText.class);
    target.tv_glass_remark = Utils.findRequiredViewAsType(source, R.id.tv_glass_remark, "field 'tv_glass_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_next'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_next();
      }
    });
    target.container_ok = Utils.findRequiredViewAsType(source, R.id.container_ok, "field 'container_ok'", CardView.class);
    target.container_od = Utils.findRequiredViewAsType(source, R.id.container_od, "field 'container_od'", CardView.class);
    target.container_luoyan = Utils.findRequiredViewAsType(source, R.id.container_luoyan, "field 'container_luoyan'", CardView.class);
    target.tv_examiner = Utils.findRequiredViewAsType(source, R.id.tv_examiner, "field 'tv_examiner'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    // The click target is a LinearLayout, so a tap anywhere in that row calls btn_remark.
    view = Utils.findRequiredView(source, R.id.btn_remark, "field 'btnRemark' and method 'btn_remark'");
    target.btnRemark = Utils.castView(view, R.id.btn_remark, "field 'btnRemark'", LinearLayout.class);
    viewBtnRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_remark();
      }
    });
    target.tvExaminerTime = Utils.findRequiredViewAsType(source, R.id.tv_examiner_time, "field 'tvExaminerTime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_lastVision = Utils.findRequiredViewAsType(source, R.id.tv_lastVision, "field 'tv_lastVision'", TextView.class);
    target.container_kuangjia = Utils.findRequiredViewAsType(source, R.id.container_kuangjia, "field 'container_kuangjia'", CardView.class);
    target.container_yinxing = Utils.findRequiredViewAsType(source, R.id.container_yinxing, "field 'container_yinxing'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'btn_start'");
    target.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", TextView.class);
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_start();
      }
    });
    // The radio group and its four buttons are only bound, with no check listener set here, so
    // selection handling is left to the fragment.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.group_glasses_type, "field 'radioGroup'", RadioGroup.class);
    target.rbtnNoGlass = Utils.findRequiredViewAsType(source, R.id.rbtn_no_glass, "field 'rbtnNoGlass'", RadioButton.class);
    target.rbtnFrameGlass = Utils.findRequiredViewAsType(source, R.id.rbtn_frame_glass, "field 'rbtnFrameGlass'", RadioButton.class);
    target.rbtnContactLenses = Utils.findRequiredViewAsType(source, R.id.rbtn_contact_lenses, "field 'rbtnContactLenses'", RadioButton.class);
    target.rbtnOkGlass = Utils.findRequiredViewAsType(source, R.id.rbtn_ok_glass, "field 'rbtnOkGlass'", RadioButton.class);
    // This id has only a method binding and no fragment field, so unbind nulls nothing for it on
    // the fragment and only clears its listener.
    view = Utils.findRequiredView(source, R.id.btn_connect_device, "method 'btn_connect_device'");
    viewBtnConnectDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_connect_device();
      }
    });
  }

  /**
   * Clears every field binding and click listener, and must run before the fragment lets go of its
   * view hierarchy.
   */
  @Override
  public void unbind() {
    VisionFragment target = this.target;
    // A second call finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment fields so that even if a later step throws, another unbind call
    // is still rejected.
    this.target = null;

    // Nulls every field the constructor set, so the fragment holds no view of the destroyed
    // layout.
    target.osVision = null;
    target.odVision = null;
    target.osEsysight = null;
    target.odEyesight = null;
    target.btn_confirm = null;
    target.stuName = null;
    target.tv_remark = null;
    target.edt_odOk = null;
    target.edt_osOk = null;
    target.tv_ok_remark = null;
    target.edt_kuangjia_right = null;
    target.edt_kuangjia_left = null;
    target.edt_yinxing_right = null;
    target.edt_yinxing_left = null;
    target.tv_glass_remark = null;
    target.btn_next = null;
    target.container_ok = null;
    target.container_od = null;
    target.container_luoyan = null;
    target.tv_examiner = null;
    target.more = null;
    target.btnRemark = null;
    target.tvExaminerTime = null;
    target.llBottom = null;
    target.tv_lastVision = null;
    target.container_kuangjia = null;
    target.container_yinxing = null;
    target.btn_start = null;
    target.radioGroup = null;
    target.rbtnNoGlass = null;
    target.rbtnFrameGlass = null;
    target.rbtnContactLenses = null;
    target.rbtnOkGlass = null;

    // Each listener still holds the fragment through its captured parameter, so removing it keeps
    // the views from keeping the fragment reachable and stops late clicks from calling into it.
    viewOsVision.setOnClickListener(null);
    viewOsVision = null;
    viewOdVision.setOnClickListener(null);
    viewOdVision = null;
    viewOsEsysight.setOnClickListener(null);
    viewOsEsysight = null;
    viewOdEyesight.setOnClickListener(null);
    viewOdEyesight = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnRemark.setOnClickListener(null);
    viewBtnRemark = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewBtnConnectDevice.setOnClickListener(null);
    viewBtnConnectDevice = null;
  }
}
