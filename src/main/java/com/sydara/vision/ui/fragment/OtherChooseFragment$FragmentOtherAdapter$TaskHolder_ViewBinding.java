/*
 * Binds the ten views of a single-value row holder: right- and left-side inputs, their unit fields
 * and labels, the second-row container and both remark inputs. The constructor resolves each id in
 * the inflated item view and casts it to the declared type. unbind clears every field so the
 * holder no longer references the views, and a second unbind throws.
 */
package com.sydara.vision.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class OtherChooseFragment$FragmentOtherAdapter$TaskHolder_ViewBinding implements Unbinder {
  private OtherChooseFragment.FragmentOtherAdapter.TaskHolder target;

  public OtherChooseFragment$FragmentOtherAdapter$TaskHolder_ViewBinding(
      OtherChooseFragment.FragmentOtherAdapter.TaskHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type. The item layout must
    // therefore carry all ten ids, including the left-side ones that the adapter only hides for
    // rows with isDistinguishLrEye 0.
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
    target.etOdData = Utils.findRequiredViewAsType(source, R.id.et_od_data, "field 'etOdData'", EditText.class);
    target.etOsData = Utils.findRequiredViewAsType(source, R.id.et_os_data, "field 'etOsData'", EditText.class);
    target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
    target.etUnitRight = Utils.findRequiredViewAsType(source, R.id.et_unit_right, "field 'etUnitRight'", EditText.class);
    target.etUnitLeft = Utils.findRequiredViewAsType(source, R.id.et_unit_left, "field 'etUnitLeft'", EditText.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.edt_remark_first = Utils.findRequiredViewAsType(source, R.id.edt_remark_first, "field 'edt_remark_first'", EditText.class);
    target.edt_remark_second = Utils.findRequiredViewAsType(source, R.id.edt_remark_second, "field 'edt_remark_second'", EditText.class);
  }

  @Override
  public void unbind() {
    OtherChooseFragment.FragmentOtherAdapter.TaskHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields turns a repeated unbind into an
    // IllegalStateException.
    this.target = null;

    target.tvOptionName = null;
    target.etOdData = null;
    target.etOsData = null;
    target.ll_second = null;
    target.etUnitRight = null;
    target.etUnitLeft = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.edt_remark_first = null;
    target.edt_remark_second = null;
  }
}
