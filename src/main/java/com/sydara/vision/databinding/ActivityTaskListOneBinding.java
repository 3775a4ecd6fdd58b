/*
 * Binds the activity_task_list_one layout to typed fields. It looks up the same six ids, in the
 * same order, as ActivityTaskListBinding, and only the inflated layout differs. inflate builds the
 * tree and hands it to bind. bind checks each view and either returns a binding with all fields
 * set or throws a NullPointerException naming the first field it could not find.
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
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityTaskListOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type relies on the layout's root being a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView btnBack;

  public final ImageView btnSearch;

  public final TabLayout timelineTablayout;

  public final ViewPager timelineViewpager;

  public final RelativeLayout title;

  public final TextView tvTitle;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of the stored views is null.
   */
  private ActivityTaskListOneBinding(RelativeLayout rootView, ImageView btnBack,
      ImageView btnSearch, TabLayout timelineTablayout, ViewPager timelineViewpager,
      RelativeLayout title, TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.timelineTablayout = timelineTablayout;
    this.timelineViewpager = timelineViewpager;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskListOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTaskListOneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached, so root is the layout's own root; parent, if non-null,
    // contributes only layout params here.
    View root = inflater.inflate(R.layout.activity_task_list_one, parent, false);
    // Attaching by hand requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskListOneBinding bind(View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingId;
    // Lookups run in field order and break at the first null, so one run reports one missing view.
    // With btn_search absent, for instance, the exception names "btnSearch" and the remaining four
    // lookups are skipped.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnSearch";
      ImageView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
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

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root of another type.
      return new ActivityTaskListOneBinding((RelativeLayout) rootView, btnBack, btnSearch,
          timelineTablayout, timelineViewpager, title, tvTitle);
    }
    // Reached only by a break; missingId then names the field whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
