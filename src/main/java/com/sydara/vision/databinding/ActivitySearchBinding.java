/*
 * Gives typed access to the views of the activity_search layout, whose root is a LinearLayout.
 * Besides a text field and a back button, it holds a RecyclerView and a SmartRefreshLayout from
 * the com.scwang.smartrefresh library. inflate inflates the layout and passes its root to bind.
 * bind checks six IDs in order and constructs the binding only when all are found, so every field
 * is non-null. Otherwise it throws a NullPointerException naming the first missing field.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerViewStudentList;

  /**
   * Typed as SmartRefreshLayout, so the view found for this ID in bind must be that class or a
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTask;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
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
   * Returns the LinearLayout root as given to the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent, which is the view bind must inspect
    // and cast.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // A break jumps from any failed lookup straight to the throw after this block.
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
      // A view with this ID of another class causes a ClassCastException on assignment instead of
      // the NullPointerException below.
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

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnBack, edSearch,
          recyclerViewStudentList, refreshLayout, title, tvTask);
    }
    // For example, if the RecyclerView ID is absent, btnBack and edSearch are found first, and the
    // message ends in "recyclerViewStudentList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
