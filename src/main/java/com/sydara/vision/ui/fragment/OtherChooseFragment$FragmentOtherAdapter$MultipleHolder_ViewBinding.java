/*
 * Binds the five views of a multiple-choice row holder from an inflated item view and releases
 * them again. The constructor looks up each id in the source view and stores the typed view in the
 * matching holder field. unbind nulls those fields and may succeed only once per binding object.
 */
package com.sydara.vision.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class OtherChooseFragment$FragmentOtherAdapter$MultipleHolder_ViewBinding implements Unbinder {
  private OtherChooseFragment.FragmentOtherAdapter.MultipleHolder target;

  public OtherChooseFragment$FragmentOtherAdapter$MultipleHolder_ViewBinding(
      OtherChooseFragment.FragmentOtherAdapter.MultipleHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or its view is not an
    // EditText, so the multiple-choice item layout must contain every id bound here, each with a
    // matching type.
    target.edt_remark_first = Utils.findRequiredViewAsType(source, R.id.edt_remark_first, "field 'edt_remark_first'", EditText.class);
    target.edt_remark_second = Utils.findRequiredViewAsType(source, R.id.edt_remark_second, "field 'edt_remark_second'", EditText.class);
    target.recyclerView_first = Utils.findRequiredViewAsType(source, R.id.recyclerView_first, "field 'recyclerView_first'", RecyclerView.class);
    target.recyclerView_second = Utils.findRequiredViewAsType(source, R.id.recyclerView_second, "field 'recyclerView_second'", RecyclerView.class);
    target.tvOptionName = Utils.findRequiredViewAsType(source, R.id.tv_option_name, "field 'tvOptionName'", TextView.class);
  }

  @Override
  public void unbind() {
    OtherChooseFragment.FragmentOtherAdapter.MultipleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail the null check above and
    // throw.
    this.target = null;

    target.edt_remark_first = null;
    target.edt_remark_second = null;
    target.recyclerView_first = null;
    target.recyclerView_second = null;
    target.tvOptionName = null;
  }
}
