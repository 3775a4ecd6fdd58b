/*
 * Binds the views of layout R.layout.detail: a LinearLayout root holding a TableLayout, a Button,
 * an EditText, a ScrollView and three TextViews. Either inflate method builds the tree and hands
 * its root to bind, which finds each view by id in a fixed order and constructs the binding only
 * if all seven are present. Otherwise it throws with the name of the first missing one. The public
 * final fields are set once from those lookups.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class DetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its resource id R.id.TableLayout02, capitals included; that name is also
   * what bind reports if it is missing.
   */
  @NonNull
  public final TableLayout TableLayout02;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtSend;

  @NonNull
  public final ScrollView svResult;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DetailBinding(@NonNull LinearLayout rootView, @NonNull TableLayout TableLayout02,
      @NonNull Button btnSend, @NonNull EditText edtSend, @NonNull ScrollView svResult,
      @NonNull TextView tvDevice, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.TableLayout02 = TableLayout02;
    this.btnSend = btnSend;
    this.edtSend = edtSend;
    this.svResult = svResult;
    this.tvDevice = tvDevice;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return parent, and bind's LinearLayout cast would then apply to the wrong view.
    View root = inflater.inflate(R.layout.detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "TableLayout02";
      TableLayout TableLayout02 = rootView.findViewById(R.id.TableLayout02);
      if (TableLayout02 == null) {
        break missingId;
      }

      missingId = "btnSend";
      Button btnSend = rootView.findViewById(R.id.btnSend);
      if (btnSend == null) {
        break missingId;
      }

      missingId = "edtSend";
      EditText edtSend = rootView.findViewById(R.id.edtSend);
      if (edtSend == null) {
        break missingId;
      }

      missingId = "svResult";
      ScrollView svResult = rootView.findViewById(R.id.svResult);
      if (svResult == null) {
        break missingId;
      }

      missingId = "tvDevice";
      TextView tvDevice = rootView.findViewById(R.id.tvDevice);
      if (tvDevice == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tvInfo);
      if (tvInfo == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DetailBinding((LinearLayout) rootView, TableLayout02, btnSend, edtSend, svResult,
          tvDevice, tvInfo, tvTitle);
    }
    // Example: without R.id.svResult, the first three lookups succeed and the message ends with
    // "svResult".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
