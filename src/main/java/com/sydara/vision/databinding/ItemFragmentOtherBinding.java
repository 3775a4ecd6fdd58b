/*
 * Holds references to the eleven child views of the item_fragment_other layout: six EditText
 * fields, two LinearLayout groups and three TextViews. The holder only stores views, and reading
 * or writing their contents is left to callers. Both inflate overloads create the tree and pass
 * its root to bind. bind looks each child up by id in field order, then either constructs the
 * holder or throws a NullPointerException naming the first child it could not find.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ItemFragmentOtherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the root only as the LinearLayout
   * it was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemarkFirst;

  @NonNull
  public final EditText edtRemarkSecond;

  @NonNull
  public final EditText etOdData;

  @NonNull
  public final EditText etOsData;

  @NonNull
  public final EditText etUnitLeft;

  @NonNull
  public final EditText etUnitRight;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ItemFragmentOtherBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRemarkFirst,
      @NonNull EditText edtRemarkSecond, @NonNull EditText etOdData, @NonNull EditText etOsData,
      @NonNull EditText etUnitLeft, @NonNull EditText etUnitRight, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull TextView tvLeft, @NonNull TextView tvOptionName,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.edtRemarkFirst = edtRemarkFirst;
    this.edtRemarkSecond = edtRemarkSecond;
    this.etOdData = etOdData;
    this.etOsData = etOsData;
    this.etUnitLeft = etUnitLeft;
    this.etUnitRight = etUnitRight;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.tvLeft = tvLeft;
    this.tvOptionName = tvOptionName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentOtherBinding bind(@NonNull View rootView) {
    // holds the field name of the view being looked up
    String missingId;
    // The eleven lookups share one exit, and each sets missingId to its field name first, so when
    // several views are absent only the earliest is reported. For example, if etOsData and tvRight
    // are both missing, the exception reads Missing required view with ID: etOsData.
    missingId: {
      missingId = "edtRemarkFirst";
      EditText edtRemarkFirst = (EditText) rootView.findViewById(R.id.edt_remark_first);
      if (edtRemarkFirst == null) {
        break missingId;
      }

      missingId = "edtRemarkSecond";
      EditText edtRemarkSecond = (EditText) rootView.findViewById(R.id.edt_remark_second);
      if (edtRemarkSecond == null) {
        break missingId;
      }

      missingId = "etOdData";
      EditText etOdData = (EditText) rootView.findViewById(R.id.et_od_data);
      if (etOdData == null) {
        break missingId;
      }

      missingId = "etOsData";
      EditText etOsData = (EditText) rootView.findViewById(R.id.et_os_data);
      if (etOsData == null) {
        break missingId;
      }

      missingId = "etUnitLeft";
      EditText etUnitLeft = (EditText) rootView.findViewById(R.id.et_unit_left);
      if (etUnitLeft == null) {
        break missingId;
      }

      missingId = "etUnitRight";
      EditText etUnitRight = (EditText) rootView.findViewById(R.id.et_unit_right);
      if (etUnitRight == null) {
        break missingId;
      }

      missingId = "llFirst";
      LinearLayout llFirst = (LinearLayout) rootView.findViewById(R.id.ll_first);
      if (llFirst == null) {
        break missingId;
      }

      missingId = "llSecond";
      LinearLayout llSecond = (LinearLayout) rootView.findViewById(R.id.ll_second);
      if (llSecond == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView tvLeft = (TextView) rootView.findViewById(R.id.tv_left);
      if (tvLeft == null) {
        break missingId;
      }

      missingId = "tvOptionName";
      TextView tvOptionName = (TextView) rootView.findViewById(R.id.tv_option_name);
      if (tvOptionName == null) {
        break missingId;
      }

      missingId = "tvRight";
      TextView tvRight = (TextView) rootView.findViewById(R.id.tv_right);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemFragmentOtherBinding((LinearLayout) rootView, edtRemarkFirst, edtRemarkSecond,
          etOdData, etOsData, etUnitLeft, etUnitRight, llFirst, llSecond, tvLeft, tvOptionName,
          tvRight);
    }
    // The message carries the field name, not the resource id name, for example etOdData for
    // R.id.et_od_data.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
