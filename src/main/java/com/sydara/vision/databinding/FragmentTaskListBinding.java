/*
 * Binds the fragment_task_list layout to twelve typed views under a RelativeLayout root: two
 * RelativeLayout sections (rlCollect, rlHistory) with their ImageView and TextView, a year row, a
 * status row, a task TextView, and a RecyclerView inside a SmartRefreshLayout. inflate builds the
 * tree and passes its root to bind. bind looks up each id in declaration order and builds the
 * binding only when all twelve exist, throwing a NullPointerException naming the first missing
 * field otherwise.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomCollect;

  @NonNull
  public final ImageView ivBottomHistory;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView recyclerViewStudentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlCollect and rlHistory are RelativeLayouts, while rlStatus below is a LinearLayout despite
   * the same prefix; the type each field declares is the type bind assigns it to.
   */
  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlHistory;

  /**
   * Declared LinearLayout; if the layout's rl_status view is a RelativeLayout, the assignment in
   * bind throws a ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final LinearLayout rlStatus;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvYear;

  private FragmentTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomCollect, @NonNull ImageView ivBottomHistory,
      @NonNull LinearLayout llYear, @NonNull RecyclerView recyclerViewStudentList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlHistory, @NonNull LinearLayout rlStatus,
      @NonNull TextView tvCollect, @NonNull TextView tvHistory, @NonNull TextView tvTask,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivBottomCollect = ivBottomCollect;
    this.ivBottomHistory = ivBottomHistory;
    this.llYear = llYear;
    this.recyclerViewStudentList = recyclerViewStudentList;
    this.refreshLayout = refreshLayout;
    this.rlCollect = rlCollect;
    this.rlHistory = rlHistory;
    this.rlStatus = rlStatus;
    this.tvCollect = tvCollect;
    this.tvHistory = tvHistory;
    this.tvTask = tvTask;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's RelativeLayout root, not the
    // parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.fragment_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Twelve lookups, each setting missingId first; a break at any of them skips all later lookups
    // and the return.
    missingId: {
      missingId = "ivBottomCollect";
      ImageView ivBottomCollect = rootView.findViewById(R.id.iv_bottom_collect);
      if (ivBottomCollect == null) {
        break missingId;
      }

      missingId = "ivBottomHistory";
      ImageView ivBottomHistory = rootView.findViewById(R.id.iv_bottom_history);
      if (ivBottomHistory == null) {
        break missingId;
      }

      missingId = "llYear";
      LinearLayout llYear = rootView.findViewById(R.id.ll_year);
      if (llYear == null) {
        break missingId;
      }

      missingId = "recyclerViewStudentList";
      // R.id.recyclerView_student_list is the same id the student-list binding uses; there is no
      // clash because each bind searches only the tree under the root it is given.
      RecyclerView recyclerViewStudentList = rootView.findViewById(R.id.recyclerView_student_list);
      if (recyclerViewStudentList == null) {
        break missingId;
      }

      // R.id.refreshLayout is shared the same way with the other and student-list bindings, and is
      // found only within this root's subtree.
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rlCollect";
      RelativeLayout rlCollect = rootView.findViewById(R.id.rl_collect);
      if (rlCollect == null) {
        break missingId;
      }

      missingId = "rlHistory";
      RelativeLayout rlHistory = rootView.findViewById(R.id.rl_history);
      if (rlHistory == null) {
        break missingId;
      }

      missingId = "rlStatus";
      LinearLayout rlStatus = rootView.findViewById(R.id.rl_status);
      if (rlStatus == null) {
        break missingId;
      }

      missingId = "tvCollect";
      TextView tvCollect = rootView.findViewById(R.id.tv_collect);
      if (tvCollect == null) {
        break missingId;
      }

      missingId = "tvHistory";
      TextView tvHistory = rootView.findViewById(R.id.tv_history);
      if (tvHistory == null) {
        break missingId;
      }

      missingId = "tvTask";
      TextView tvTask = rootView.findViewById(R.id.tv_task);
      if (tvTask == null) {
        break missingId;
      }

      missingId = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws a ClassCastException if the
      // given root is not a RelativeLayout.
      return new FragmentTaskListBinding((RelativeLayout) rootView, ivBottomCollect, ivBottomHistory,
          llYear, recyclerViewStudentList, refreshLayout, rlCollect, rlHistory, rlStatus,
          tvCollect, tvHistory, tvTask, tvYear);
    }
    // The message carries the field name, e.g. "Missing required view with ID: rlStatus" for a
    // missing R.id.rl_status, since the string set before the lookup is the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
