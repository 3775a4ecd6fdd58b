/*
 * Connects OtherFragment's view fields to the views of its inflated layout and routes clicks to
 * the fragment's handler methods, then undoes both in unbind. The constructor looks up each view
 * by id and fails if one is missing or has the wrong type. It keeps a reference to every clickable
 * view so unbind can remove that view's listener. Each listener is a ButterKnife
 * DebouncingOnClickListener that calls one no-argument method on the fragment. unbind may run once
 * only; a second call throws.
 */
package com.sydara.vision.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class OtherFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings have
   * already been released.
   */
  private OtherFragment target;

  /**
   * Held only so unbind can detach the listeners; one field for each of the nine clickable views.
   */
  private View clickViewJkfc;
  private View clickViewSgynfc;
  private View clickViewBnfc;
  private View clickViewYsjyQt;
  private View clickViewSgmz;
  private View clickViewXrszk;
  private View clickViewPtykmz;
  private View clickViewFczkQt;
  private View clickViewConfirm;

  /**
   * source is the root view searched for every id. The fragment's fields are usable only after
   * this constructor returns.
   */
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Throws when the id is absent or the view is not a TextView; the quoted text names the field
    // in the error message.
    target.odSph = Utils.findRequiredViewAsType(source, R.id.odSph, "field 'odSph'", TextView.class);
    target.odCyl = Utils.findRequiredViewAsType(source, R.id.odCyl, "field 'odCyl'", TextView.class);
    target.odAxial = Utils.findRequiredViewAsType(source, R.id.odAxial, "field 'odAxial'", TextView.class);
    target.osSph = Utils.findRequiredViewAsType(source, R.id.osSph, "field 'osSph'", TextView.class);
    target.osCyl = Utils.findRequiredViewAsType(source, R.id.osCyl, "field 'osCyl'", TextView.class);
    target.osAxial = Utils.findRequiredViewAsType(source, R.id.osAxial, "field 'osAxial'", TextView.class);
    target.osVision = Utils.findRequiredViewAsType(source, R.id.osVision, "field 'osVision'", TextView.class);
    target.odVision = Utils.findRequiredViewAsType(source, R.id.odVision, "field 'odVision'", TextView.class);
    target.osEsysight = Utils.findRequiredViewAsType(source, R.id.osEsysight, "field 'osEsysight'", TextView.class);
    target.odEyesight = Utils.findRequiredViewAsType(source, R.id.odEyesight, "field 'odEyesight'", TextView.class);
    target.checkbox_sejue = Utils.findRequiredViewAsType(source, R.id.checkbox_sejue, "field 'checkbox_sejue'", CheckBox.class);
    target.checkbox_lts = Utils.findRequiredViewAsType(source, R.id.checkbox_lts, "field 'checkbox_lts'", CheckBox.class);
    target.checkbox_wxq = Utils.findRequiredViewAsType(source, R.id.checkbox_wxq, "field 'checkbox_wxq'", CheckBox.class);
    target.checkbox_zs = Utils.findRequiredViewAsType(source, R.id.checkbox_zs, "field 'checkbox_zs'", CheckBox.class);
    target.checkbox_js = Utils.findRequiredViewAsType(source, R.id.checkbox_js, "field 'checkbox_js'", CheckBox.class);
    target.checkbox_ys = Utils.findRequiredViewAsType(source, R.id.checkbox_ys, "field 'checkbox_ys'", CheckBox.class);
    target.checkbox_sg = Utils.findRequiredViewAsType(source, R.id.checkbox_sg, "field 'checkbox_sg'", CheckBox.class);
    target.checkbox_rs = Utils.findRequiredViewAsType(source, R.id.checkbox_rs, "field 'checkbox_rs'", CheckBox.class);
    target.checkbox_xs = Utils.findRequiredViewAsType(source, R.id.checkbox_xs, "field 'checkbox_xs'", CheckBox.class);
    target.checkbox_edt_cbzd_qt = Utils.findRequiredViewAsType(source, R.id.checkbox_edt_cbzd_qt, "field 'checkbox_edt_cbzd_qt'", CheckBox.class);
    // Looked up first as a plain View so the same object can be cast into the field and also given
    // a listener. The description names both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.checkbox_jkfc, "field 'checkbox_jkfc' and method 'checkbox_jkfc'");
    target.checkbox_jkfc = Utils.castView(view, R.id.checkbox_jkfc, "field 'checkbox_jkfc'", CheckBox.class);
    clickViewJkfc = view;
    // The debouncing listener drops repeated clicks that arrive too quickly, so each tap calls the
    // fragment handler once, after the CheckBox has already toggled itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_jkfc();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_sgynfc, "field 'checkbox_sgynfc' and method 'checkbox_sgynfc'");
    target.checkbox_sgynfc = Utils.castView(view, R.id.checkbox_sgynfc, "field 'checkbox_sgynfc'", CheckBox.class);
    clickViewSgynfc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_sgynfc();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_bnfc, "field 'checkbox_bnfc' and method 'checkbox_bnfc'");
    target.checkbox_bnfc = Utils.castView(view, R.id.checkbox_bnfc, "field 'checkbox_bnfc'", CheckBox.class);
    clickViewBnfc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_bnfc();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_ysjy_qt, "field 'checkbox_ysjy_qt' and method 'checkbox_ysjy_qt'");
    target.checkbox_ysjy_qt = Utils.castView(view, R.id.checkbox_ysjy_qt, "field 'checkbox_ysjy_qt'", CheckBox.class);
    clickViewYsjyQt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_ysjy_qt();
      }
    });
    // The reviewDepart group starts here and uses the same pattern: field, stored click view, then
    // a listener calling the matching fragment method.
    view = Utils.findRequiredView(source, R.id.checkbox_sgmz, "field 'checkbox_sgmz' and method 'checkbox_sgmz'");
    target.checkbox_sgmz = Utils.castView(view, R.id.checkbox_sgmz, "field 'checkbox_sgmz'", CheckBox.class);
    clickViewSgmz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_sgmz();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_xrszk, "field 'checkbox_xrszk' and method 'checkbox_xrszk'");
    target.checkbox_xrszk = Utils.castView(view, R.id.checkbox_xrszk, "field 'checkbox_xrszk'", CheckBox.class);
    clickViewXrszk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_xrszk();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_ptykmz, "field 'checkbox_ptykmz' and method 'checkbox_ptykmz'");
    target.checkbox_ptykmz = Utils.castView(view, R.id.checkbox_ptykmz, "field 'checkbox_ptykmz'", CheckBox.class);
    clickViewPtykmz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_ptykmz();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_fczk_qt, "field 'checkbox_fczk_qt' and method 'checkbox_fczk_qt'");
    target.checkbox_fczk_qt = Utils.castView(view, R.id.checkbox_fczk_qt, "field 'checkbox_fczk_qt'", CheckBox.class);
    clickViewFczkQt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkbox_fczk_qt();
      }
    });
    // These text fields have no listeners; saveCheck reads them and getCheck fills them.
    target.edt_sejue = Utils.findRequiredViewAsType(source, R.id.edt_sejue, "field 'edt_sejue'", EditText.class);
    target.edt_lts = Utils.findRequiredViewAsType(source, R.id.edt_lts, "field 'edt_lts'", EditText.class);
    target.edt_cbzd_qt = Utils.findRequiredViewAsType(source, R.id.edt_cbzd_qt, "field 'edt_cbzd_qt'", EditText.class);
    target.edt_ysjy_qt = Utils.findRequiredViewAsType(source, R.id.edt_ysjy_qt, "field 'edt_ysjy_qt'", EditText.class);
    target.edt_fczk_qt = Utils.findRequiredViewAsType(source, R.id.edt_fczk_qt, "field 'edt_fczk_qt'", EditText.class);
    // The confirm control is typed as a TextView, and its click leads to btn_confirm and then
    // saveCheck.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btn_confirm'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    clickViewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_confirm();
      }
    });
  }

  /**
   * Releases the references the constructor made, so the fragment no longer holds views or
   * listeners after its view is gone.
   */
  @Override
  public void unbind() {
    OtherFragment target = this.target;
    // A second unbind fails here instead of calling into already cleared click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call hits the check above.
    this.target = null;

    // Every field the constructor assigned is reset to null, including those without listeners.
    target.odSph = null;
    target.odCyl = null;
    target.odAxial = null;
    target.osSph = null;
    target.osCyl = null;
    target.osAxial = null;
    target.osVision = null;
    target.odVision = null;
    target.osEsysight = null;
    target.odEyesight = null;
    target.checkbox_sejue = null;
    target.checkbox_lts = null;
    target.checkbox_wxq = null;
    target.checkbox_zs = null;
    target.checkbox_js = null;
    target.checkbox_ys = null;
    target.checkbox_sg = null;
    target.checkbox_rs = null;
    target.checkbox_xs = null;
    target.checkbox_edt_cbzd_qt = null;
    target.checkbox_jkfc = null;
    target.checkbox_sgynfc = null;
    target.checkbox_bnfc = null;
    target.checkbox_ysjy_qt = null;
    target.checkbox_sgmz = null;
    target.checkbox_xrszk = null;
    target.checkbox_ptykmz = null;
    target.checkbox_fczk_qt = null;
    target.edt_sejue = null;
    target.edt_lts = null;
    target.edt_cbzd_qt = null;
    target.edt_ysjy_qt = null;
    target.edt_fczk_qt = null;
    target.btn_confirm = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the fragment through the anonymous listener that captured it.
    clickViewJkfc.setOnClickListener(null);
    clickViewJkfc = null;
    clickViewSgynfc.setOnClickListener(null);
    clickViewSgynfc = null;
    clickViewBnfc.setOnClickListener(null);
    clickViewBnfc = null;
    clickViewYsjyQt.setOnClickListener(null);
    clickViewYsjyQt = null;
    clickViewSgmz.setOnClickListener(null);
    clickViewSgmz = null;
    clickViewXrszk.setOnClickListener(null);
    clickViewXrszk = null;
    clickViewPtykmz.setOnClickListener(null);
    clickViewPtykmz = null;
    clickViewFczkQt.setOnClickListener(null);
    clickViewFczkQt = null;
    clickViewConfirm.setOnClickListener(null);
    clickViewConfirm = null;
  }
}
