/*
 * Gives typed access to the six required child views of the activity_student_list layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, which checks every view before the
 * private constructor stores it. A binding refers to one tree only; inflate again or bind again to
 * get another.
 */
package com.sydara.vision.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydara.vision.R;

public final class ActivityStudentListBinding implements ViewBinding {
  /**
   * getRoot returns this field; its type is fixed by the cast in bind.
   */
  private final RelativeLayout rootView;

  public final ImageView btnAdd;

  public final ImageView btnBack;

  public final ImageView btnScan;

  public final TabLayout timelineTablayout;

  public final ViewPager timelineViewpager;

  public final RelativeLayout title;

  private ActivityStudentListBinding(RelativeLayout rootView, ImageView btnAdd, ImageView btnBack,
      ImageView btnScan, TabLayout timelineTablayout, ViewPager timelineViewpager,
      RelativeLayout title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnScan = btnScan;
    this.timelineTablayout = timelineTablayout;
    this.timelineViewpager = timelineViewpager;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityStudentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStudentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is built without attaching, so that it is the layout's own root; parent is used
    // only for its layout params and, if attachToParent is set, for the addView below. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudentListBinding bind(View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingId;
    // The lookups stop at the first null, so the exception reports a single field. For example, if
    // btn_scan is absent, btnAdd and btnBack resolve, missingId becomes "btnScan", and the lookups
    // for the tab layout, pager and title are never made.
    missingId: {
      missingId = "btnAdd";
      ImageView btnAdd = rootView.findViewById(R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnScan";
      ImageView btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      missingId = "timelineTablayout";
      TabLayout timelineTablayout = rootView.findViewById(R.id.timeline_tablayout);
      if (timelineTablayout == null) {
        break missingId;
      }

      missingId = "timelineViewpager";
      ViewPager timelineViewpager = rootView.findViewById(R.id.timeline_viewpager);
      if (timelineViewpager == null) {
        break missingId;
      }

      missingId = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityStudentListBinding((RelativeLayout) rootView, btnAdd, btnBack, btnScan,
          timelineTablayout, timelineViewpager, title);
    }
    // Reached only through a break, so missingId always holds the field that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
