/*
 * Holds typed references to the views of the fragment_else layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_else, optionally adds it to a parent, then passes the root to bind. bind can
 * also be called directly on a view already inflated from that layout. bind looks up all 34 child
 * views by id in a fixed order and calls the private constructor only when every one is found; the
 * first id that finds nothing ends it with a NullPointerException naming that field.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

/**
 * The type Fragment else binding.
 */
public final class FragmentElseBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot; bind fills it
   * by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Btn confirm.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * The Checkbox bnfc.
   */
  @NonNull
  public final CheckBox checkboxBnfc;

  /**
   * The Checkbox edt cbzd qt.
   */
  @NonNull
  public final CheckBox checkboxEdtCbzdQt;

  /**
   * The Checkbox fczk qt.
   */
  @NonNull
  public final CheckBox checkboxFczkQt;

  /**
   * The Checkbox jkfc.
   */
  @NonNull
  public final CheckBox checkboxJkfc;

  /**
   * The Checkbox js.
   */
  @NonNull
  public final CheckBox checkboxJs;

  /**
   * The Checkbox lts.
   */
  @NonNull
  public final CheckBox checkboxLts;

  /**
   * The Checkbox ptykmz.
   */
  @NonNull
  public final CheckBox checkboxPtykmz;

  /**
   * The Checkbox rs.
   */
  @NonNull
  public final CheckBox checkboxRs;

  /**
   * The Checkbox sejue.
   */
  @NonNull
  public final CheckBox checkboxSejue;

  /**
   * The Checkbox sg.
   */
  @NonNull
  public final CheckBox checkboxSg;

  /**
   * The Checkbox sgmz.
   */
  @NonNull
  public final CheckBox checkboxSgmz;

  /**
   * The Checkbox sgynfc.
   */
  @NonNull
  public final CheckBox checkboxSgynfc;

  /**
   * The Checkbox wxq.
   */
  @NonNull
  public final CheckBox checkboxWxq;

  /**
   * The Checkbox xrszk.
   */
  @NonNull
  public final CheckBox checkboxXrszk;

  /**
   * The Checkbox xs.
   */
  @NonNull
  public final CheckBox checkboxXs;

  /**
   * The Checkbox ys.
   */
  @NonNull
  public final CheckBox checkboxYs;

  /**
   * The Checkbox ysjy qt.
   */
  @NonNull
  public final CheckBox checkboxYsjyQt;

  /**
   * The Checkbox zs.
   */
  @NonNull
  public final CheckBox checkboxZs;

  /**
   * The Edt cbzd qt.
   */
  @NonNull
  public final EditText edtCbzdQt;

  /**
   * The Edt fczk qt.
   */
  @NonNull
  public final EditText edtFczkQt;

  /**
   * The Edt lts.
   */
  @NonNull
  public final EditText edtLts;

  /**
   * The Edt sejue.
   */
  @NonNull
  public final EditText edtSejue;

  /**
   * The Edt ysjy qt.
   */
  @NonNull
  public final EditText edtYsjyQt;

  /**
   * The Od axial.
   */
  @NonNull
  public final TextView odAxial;

  /**
   * The Od cyl.
   */
  @NonNull
  public final TextView odCyl;

  /**
   * The Od eyesight.
   */
  @NonNull
  public final TextView odEyesight;

  /**
   * The Od sph.
   */
  @NonNull
  public final TextView odSph;

  /**
   * The Od vision.
   */
  @NonNull
  public final TextView odVision;

  /**
   * The Os axial.
   */
  @NonNull
  public final TextView osAxial;

  /**
   * The Os cyl.
   */
  @NonNull
  public final TextView osCyl;

  /**
   * The Os esysight.
   */
  @NonNull
  public final TextView osEsysight;

  /**
   * The Os sph.
   */
  @NonNull
  public final TextView osSph;

  /**
   * The Os vision.
   */
  @NonNull
  public final TextView osVision;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all 34
   * lookups returned non-null. Many parameters share a type (18 CheckBoxes, 11 TextViews counting
   * btnConfirm), so swapping two arguments in bind's call would still compile and silently wire a
   * field to the wrong view; the order here must match that call.
   */
  private FragmentElseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
                              @NonNull CheckBox checkboxBnfc, @NonNull CheckBox checkboxEdtCbzdQt,
                              @NonNull CheckBox checkboxFczkQt, @NonNull CheckBox checkboxJkfc,
                              @NonNull CheckBox checkboxJs, @NonNull CheckBox checkboxLts,
                              @NonNull CheckBox checkboxPtykmz, @NonNull CheckBox checkboxRs,
                              @NonNull CheckBox checkboxSejue, @NonNull CheckBox checkboxSg,
                              @NonNull CheckBox checkboxSgmz, @NonNull CheckBox checkboxSgynfc,
                              @NonNull CheckBox checkboxWxq, @NonNull CheckBox checkboxXrszk,
                              @NonNull CheckBox checkboxXs, @NonNull CheckBox checkboxYs,
                              @NonNull CheckBox checkboxYsjyQt, @NonNull CheckBox checkboxZs,
                              @NonNull EditText edtCbzdQt, @NonNull EditText edtFczkQt,
                              @NonNull EditText edtLts, @NonNull EditText edtSejue,
                              @NonNull EditText edtYsjyQt, @NonNull TextView odAxial,
                              @NonNull TextView odCyl, @NonNull TextView odEyesight,
                              @NonNull TextView odSph, @NonNull TextView odVision,
                              @NonNull TextView osAxial, @NonNull TextView osCyl,
                              @NonNull TextView osEsysight, @NonNull TextView osSph,
                              @NonNull TextView osVision) {
    // Each assignment stores the reference itself, so a field and the view hierarchy refer to the
    // same object, and changes made through a field show on screen.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkboxBnfc = checkboxBnfc;
    this.checkboxEdtCbzdQt = checkboxEdtCbzdQt;
    this.checkboxFczkQt = checkboxFczkQt;
    this.checkboxJkfc = checkboxJkfc;
    this.checkboxJs = checkboxJs;
    this.checkboxLts = checkboxLts;
    this.checkboxPtykmz = checkboxPtykmz;
    this.checkboxRs = checkboxRs;
    this.checkboxSejue = checkboxSejue;
    this.checkboxSg = checkboxSg;
    this.checkboxSgmz = checkboxSgmz;
    this.checkboxSgynfc = checkboxSgynfc;
    this.checkboxWxq = checkboxWxq;
    this.checkboxXrszk = checkboxXrszk;
    this.checkboxXs = checkboxXs;
    this.checkboxYs = checkboxYs;
    this.checkboxYsjyQt = checkboxYsjyQt;
    this.checkboxZs = checkboxZs;
    this.edtCbzdQt = edtCbzdQt;
    this.edtFczkQt = edtFczkQt;
    this.edtLts = edtLts;
    this.edtSejue = edtSejue;
    this.edtYsjyQt = edtYsjyQt;
    this.odAxial = odAxial;
    this.odCyl = odCyl;
    this.odEyesight = odEyesight;
    this.odSph = odSph;
    this.odVision = odVision;
    this.osAxial = osAxial;
    this.osCyl = osCyl;
    this.osEsysight = osEsysight;
    this.osSph = osSph;
    this.osVision = osVision;
  }

  /**
   * Returns the object bind received, typed as LinearLayout rather than View so callers need no
   * cast; each call returns the same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment else binding.
   *
   * @param inflater the inflater
   * @return the fragment else binding
   */
  @NonNull
  public static FragmentElseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no LayoutParams from a parent and is not
    // placed in any hierarchy; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment else binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment else binding
   */
  @NonNull
  public static FragmentElseBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing true would
    // make LayoutInflater return the parent instead of the new root, and bind would then search
    // and cast the wrong view. The parent is still passed so the inflater can build LayoutParams
    // for the root that suit that parent.
    View root = inflater.inflate(R.layout.fragment_else, parent, false);
    // Attaching is done by hand so that root, not parent, stays in hand for bind; the view is
    // added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a required view is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * Bind fragment else binding.
   *
   * @param rootView the root view
   * @return the fragment else binding
   */
  @NonNull
  public static FragmentElseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Labelled block used as a forward jump: each break skips the return and lands on the throw
    // after the block, so the block can only be left by a successful return or by reaching that
    // throw.
    missingId: {
      // missingId is set before each lookup, so at a break it still holds the name of the lookup
      // that just failed. For example, if both checkbox_lts and edt_lts are absent, checks stop at
      // checkboxLts and the message names "checkboxLts", never "edtLts".
      missingId = "btnConfirm";
      // findViewById searches rootView itself and its descendants. It returns null when no view
      // carries the id; a view that has the id but a different class causes a ClassCastException
      // at this assignment instead of a break.
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      // The 18 CheckBox lookups run in the same order as the fields are declared, which decides
      // which name is reported when several are absent.
      missingId = "checkboxBnfc";
      CheckBox checkboxBnfc = rootView.findViewById(R.id.checkbox_bnfc);
      if (checkboxBnfc == null) {
        break missingId;
      }

      missingId = "checkboxEdtCbzdQt";
      CheckBox checkboxEdtCbzdQt = rootView.findViewById(R.id.checkbox_edt_cbzd_qt);
      if (checkboxEdtCbzdQt == null) {
        break missingId;
      }

      missingId = "checkboxFczkQt";
      CheckBox checkboxFczkQt = rootView.findViewById(R.id.checkbox_fczk_qt);
      if (checkboxFczkQt == null) {
        break missingId;
      }

      missingId = "checkboxJkfc";
      CheckBox checkboxJkfc = rootView.findViewById(R.id.checkbox_jkfc);
      if (checkboxJkfc == null) {
        break missingId;
      }

      missingId = "checkboxJs";
      CheckBox checkboxJs = rootView.findViewById(R.id.checkbox_js);
      if (checkboxJs == null) {
        break missingId;
      }

      missingId = "checkboxLts";
      CheckBox checkboxLts = rootView.findViewById(R.id.checkbox_lts);
      if (checkboxLts == null) {
        break missingId;
      }

      missingId = "checkboxPtykmz";
      CheckBox checkboxPtykmz = rootView.findViewById(R.id.checkbox_ptykmz);
      if (checkboxPtykmz == null) {
        break missingId;
      }

      missingId = "checkboxRs";
      CheckBox checkboxRs = rootView.findViewById(R.id.checkbox_rs);
      if (checkboxRs == null) {
        break missingId;
      }

      missingId = "checkboxSejue";
      CheckBox checkboxSejue = rootView.findViewById(R.id.checkbox_sejue);
      if (checkboxSejue == null) {
        break missingId;
      }

      missingId = "checkboxSg";
      CheckBox checkboxSg = rootView.findViewById(R.id.checkbox_sg);
      if (checkboxSg == null) {
        break missingId;
      }

      missingId = "checkboxSgmz";
      CheckBox checkboxSgmz = rootView.findViewById(R.id.checkbox_sgmz);
      if (checkboxSgmz == null) {
        break missingId;
      }

      missingId = "checkboxSgynfc";
      CheckBox checkboxSgynfc = rootView.findViewById(R.id.checkbox_sgynfc);
      if (checkboxSgynfc == null) {
        break missingId;
      }

      missingId = "checkboxWxq";
      CheckBox checkboxWxq = rootView.findViewById(R.id.checkbox_wxq);
      if (checkboxWxq == null) {
        break missingId;
      }

      missingId = "checkboxXrszk";
      CheckBox checkboxXrszk = rootView.findViewById(R.id.checkbox_xrszk);
      if (checkboxXrszk == null) {
        break missingId;
      }

      missingId = "checkboxXs";
      CheckBox checkboxXs = rootView.findViewById(R.id.checkbox_xs);
      if (checkboxXs == null) {
        break missingId;
      }

      missingId = "checkboxYs";
      CheckBox checkboxYs = rootView.findViewById(R.id.checkbox_ys);
      if (checkboxYs == null) {
        break missingId;
      }

      missingId = "checkboxYsjyQt";
      CheckBox checkboxYsjyQt = rootView.findViewById(R.id.checkbox_ysjy_qt);
      if (checkboxYsjyQt == null) {
        break missingId;
      }

      missingId = "checkboxZs";
      CheckBox checkboxZs = rootView.findViewById(R.id.checkbox_zs);
      if (checkboxZs == null) {
        break missingId;
      }

      // The five EditText lookups follow the checkboxes; a failure here means every checkbox and
      // btnConfirm were already found.
      missingId = "edtCbzdQt";
      EditText edtCbzdQt = rootView.findViewById(R.id.edt_cbzd_qt);
      if (edtCbzdQt == null) {
        break missingId;
      }

      missingId = "edtFczkQt";
      EditText edtFczkQt = rootView.findViewById(R.id.edt_fczk_qt);
      if (edtFczkQt == null) {
        break missingId;
      }

      missingId = "edtLts";
      EditText edtLts = rootView.findViewById(R.id.edt_lts);
      if (edtLts == null) {
        break missingId;
      }

      missingId = "edtSejue";
      EditText edtSejue = rootView.findViewById(R.id.edt_sejue);
      if (edtSejue == null) {
        break missingId;
      }

      missingId = "edtYsjyQt";
      EditText edtYsjyQt = rootView.findViewById(R.id.edt_ysjy_qt);
      if (edtYsjyQt == null) {
        break missingId;
      }

      // The ten TextViews with the od and os prefixes use resource ids spelled exactly like the
      // field names, unlike the underscored ids above.
      missingId = "odAxial";
      TextView odAxial = rootView.findViewById(R.id.odAxial);
      if (odAxial == null) {
        break missingId;
      }

      missingId = "odCyl";
      TextView odCyl = rootView.findViewById(R.id.odCyl);
      if (odCyl == null) {
        break missingId;
      }

      missingId = "odEyesight";
      TextView odEyesight = rootView.findViewById(R.id.odEyesight);
      if (odEyesight == null) {
        break missingId;
      }

      missingId = "odSph";
      TextView odSph = rootView.findViewById(R.id.odSph);
      if (odSph == null) {
        break missingId;
      }

      missingId = "odVision";
      TextView odVision = rootView.findViewById(R.id.odVision);
      if (odVision == null) {
        break missingId;
      }

      missingId = "osAxial";
      TextView osAxial = rootView.findViewById(R.id.osAxial);
      if (osAxial == null) {
        break missingId;
      }

      missingId = "osCyl";
      TextView osCyl = rootView.findViewById(R.id.osCyl);
      if (osCyl == null) {
        break missingId;
      }

      // The reported string, the field and R.id.osEsysight all use this spelling; the layout's id
      // must match it exactly or this lookup returns null.
      missingId = "osEsysight";
      TextView osEsysight = rootView.findViewById(R.id.osEsysight);
      if (osEsysight == null) {
        break missingId;
      }

      missingId = "osSph";
      TextView osSph = rootView.findViewById(R.id.osSph);
      if (osSph == null) {
        break missingId;
      }

      missingId = "osVision";
      TextView osVision = rootView.findViewById(R.id.osVision);
      if (osVision == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast throws a ClassCastException, not the
      // NullPointerException below, if the view passed to bind is not a LinearLayout.
      return new FragmentElseBinding((LinearLayout) rootView, btnConfirm, checkboxBnfc,
          checkboxEdtCbzdQt, checkboxFczkQt, checkboxJkfc, checkboxJs, checkboxLts, checkboxPtykmz,
          checkboxRs, checkboxSejue, checkboxSg, checkboxSgmz, checkboxSgynfc, checkboxWxq,
          checkboxXrszk, checkboxXs, checkboxYs, checkboxYsjyQt, checkboxZs, edtCbzdQt, edtFczkQt,
          edtLts, edtSejue, edtYsjyQt, odAxial, odCyl, odEyesight, odSph, odVision, osAxial, osCyl,
          osEsysight, osSph, osVision);
    }
    // Reached only through a break. The field name, not the resource id, is appended, e.g.
    // "Missing required view with ID: odSph" for a missing R.id.odSph.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
