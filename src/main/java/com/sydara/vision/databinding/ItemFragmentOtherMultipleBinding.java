/*
 * Holds references to two EditText fields, two RecyclerViews and a TextView of the
 * item_fragment_other_multiple layout. Only the view references are stored; no adapter or layout
 * manager is set on the lists here. Inflating goes through bind, which checks the five children in
 * a fixed order and throws a NullPointerException naming the first one missing.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ItemFragmentOtherMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRemarkFirst;

  @NonNull
  public final EditText edtRemarkSecond;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView tvOptionName;

  private ItemFragmentOtherMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRemarkFirst, @NonNull EditText edtRemarkSecond,
      @NonNull RecyclerView recyclerViewFirst, @NonNull RecyclerView recyclerViewSecond,
      @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.edtRemarkFirst = edtRemarkFirst;
    this.edtRemarkSecond = edtRemarkSecond;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentOtherMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentOtherMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a true attachToParent then calls addView on parent, which must not
    // be null.
    View root = inflater.inflate(R.layout.item_fragment_other_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentOtherMultipleBinding bind(@NonNull View rootView) {
    // holds the field name of the view being looked up
    String missingId;
    // Example: with recyclerViewSecond absent, the first two EditText lookups and
    // recyclerViewFirst pass, missingId becomes recyclerViewSecond, and the break skips the
    // tvOptionName lookup and the constructor.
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

      missingId = "recyclerViewFirst";
      // The resource id uses mixed case, R.id.recyclerView_first, while the name reported on
      // failure is the field name recyclerViewFirst.
      RecyclerView recyclerViewFirst = (RecyclerView) rootView.findViewById(R.id.recyclerView_first);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      missingId = "recyclerViewSecond";
      RecyclerView recyclerViewSecond = (RecyclerView) rootView.findViewById(R.id.recyclerView_second);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      missingId = "tvOptionName";
      TextView tvOptionName = (TextView) rootView.findViewById(R.id.tv_option_name);
      if (tvOptionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here.
      return new ItemFragmentOtherMultipleBinding((LinearLayout) rootView, edtRemarkFirst,
          edtRemarkSecond, recyclerViewFirst, recyclerViewSecond, tvOptionName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
