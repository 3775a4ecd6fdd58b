/*
 * Gives typed access to the views of the activity_search_task layout, with the same field names
 * and types as ActivitySearchBinding but bound to a different layout. The root is a LinearLayout,
 * and it holds a RecyclerView and a SmartRefreshLayout. inflate inflates the layout and passes its
 * root to bind. bind looks up six IDs in order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerViewStudentList;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smartrefresh library, so the matching view
   * must be of that class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTask;

  /**
   * Private, so instances come only from bind, with all references already checked.
   */
  private ActivitySearchTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull EditText edSearch, @NonNull RecyclerView recyclerViewStudentList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout title,
      @NonNull TextView tvTask) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edSearch = edSearch;
    this.recyclerViewStudentList = recyclerViewStudentList;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvTask = tvTask;
  }

  /**
   * Returns the LinearLayout root, cast once in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root itself, which is what bind casts and searches.
    View root = inflater.inflate(R.layout.activity_search_task, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTaskBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // Breaking out of this block bypasses the return and reaches the throw with the latest
    // missingId.
    missingId: {
      id = R.id.btn_back;
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ed_search;
      missingId = "edSearch";
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_student_list;
      missingId = "recyclerViewStudentList";
      RecyclerView recyclerViewStudentList = rootView.findViewById(id);
      if (recyclerViewStudentList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      // A view under this ID that is not a SmartRefreshLayout throws ClassCastException here
      // rather than being reported as missing.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_task;
      missingId = "tvTask";
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivitySearchTaskBinding((LinearLayout) rootView, btnBack, edSearch,
          recyclerViewStudentList, refreshLayout, title, tvTask);
    }
    // For example, with only tv_task absent, five lookups succeed and the message reads "Missing
    // required view with ID: tvTask".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
