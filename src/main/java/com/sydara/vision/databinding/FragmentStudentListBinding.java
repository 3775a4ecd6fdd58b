/*
 * Binds the fragment_student_list layout: a RelativeLayout root holding a class-name TextView, a
 * status TextView, a LinearLayout title, two RecyclerViews and a SmartRefreshLayout. inflate
 * creates the tree from the layout and hands its root to bind. bind looks up the six children by
 * id in a fixed order and builds the binding only when all are found, otherwise it throws with the
 * first missing field's name.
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

public final class FragmentStudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView className;

  /**
   * Looked up by R.id.recyclerView_letter, a separate id from the student list, so the two
   * RecyclerViews are never confused even though both have the same type.
   */
  @NonNull
  public final RecyclerView recyclerViewLetter;

  @NonNull
  public final RecyclerView recyclerViewStudentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView status;

  /**
   * Typed as LinearLayout, not TextView: the lookup in bind assigns R.id.title to a LinearLayout,
   * so the layout's title view must be one.
   */
  @NonNull
  public final LinearLayout title;

  private FragmentStudentListBinding(@NonNull RelativeLayout rootView, @NonNull TextView className,
      @NonNull RecyclerView recyclerViewLetter, @NonNull RecyclerView recyclerViewStudentList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView status,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.className = className;
    this.recyclerViewLetter = recyclerViewLetter;
    this.recyclerViewStudentList = recyclerViewStudentList;
    this.refreshLayout = refreshLayout;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root itself, which bind needs
    // for its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // Lookups run in field declaration order; a break stops at the first absent id, so later ids
    // are not searched.
    missingId: {
      missingId = "className";
      TextView className = rootView.findViewById(R.id.className);
      if (className == null) {
        break missingId;
      }

      missingId = "recyclerViewLetter";
      RecyclerView recyclerViewLetter = rootView.findViewById(R.id.recyclerView_letter);
      if (recyclerViewLetter == null) {
        break missingId;
      }

      missingId = "recyclerViewStudentList";
      RecyclerView recyclerViewStudentList = rootView.findViewById(R.id.recyclerView_student_list);
      if (recyclerViewStudentList == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "status";
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      missingId = "title";
      LinearLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Cast to RelativeLayout; passing a root of another class to bind throws a
      // ClassCastException even if every child was found.
      return new FragmentStudentListBinding((RelativeLayout) rootView, className,
          recyclerViewLetter, recyclerViewStudentList, refreshLayout, status, title);
    }
    // For example, a layout without R.id.status but with everything before it yields "Missing
    // required view with ID: status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
