/*
 * Binds the fragment_other layout, whose root is a RelativeLayout, to six typed child views: a
 * confirm TextView, a bottom LinearLayout, a RecyclerView inside a SmartRefreshLayout, and two
 * examiner TextViews. The inflate overloads and bind follow the same path as the other bindings
 * here: inflate without attaching, optionally addView, then look up each id in order and throw on
 * the first one missing.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A support-library RecyclerView; the lookup in bind assigns it to this type, so the layout must
   * declare this class or a subclass of it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang SmartRefresh library, looked up by R.id.refreshLayout
   * like the one in the student-list and task-list bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvExaminer;

  @NonNull
  public final TextView tvExaminerTime;

  private FragmentOtherBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvExaminer,
      @NonNull TextView tvExaminerTime) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvExaminer = tvExaminer;
    this.tvExaminerTime = tvExaminerTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new RelativeLayout root, not the parent;
    // attaching, if asked, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // On the first null lookup, break leaves the block with missingId naming that field, and the
    // throw below reports it.
    missingId: {
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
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

      // The cast requires the view given to bind to be a RelativeLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentOtherBinding((RelativeLayout) rootView, btnConfirm, llBottom, recyclerView,
          refreshLayout, tvExaminer, tvExaminerTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
