/*
 * Binds six required views from the activity_task_list layout into final public fields behind a
 * RelativeLayout root. inflate creates the tree and delegates to bind. bind looks up btnBack,
 * btnSearch, the tab layout, the pager, title and tvTitle in that order, and constructs the
 * binding only when none of them is null. Otherwise it throws a NullPointerException that names
 * the first field it could not find.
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

public final class ActivityTaskListBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it must be a RelativeLayout, or the cast in bind fails.
   */
  private final RelativeLayout rootView;

  public final ImageView btnBack;

  public final ImageView btnSearch;

  public final TabLayout timelineTablayout;

  public final ViewPager timelineViewpager;

  public final RelativeLayout title;

  public final TextView tvTitle;

  private ActivityTaskListBinding(RelativeLayout rootView, ImageView btnBack, ImageView btnSearch,
      TabLayout timelineTablayout, ViewPager timelineViewpager, RelativeLayout title,
      TextView tvTitle) {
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

  public static ActivityTaskListBinding inflate(LayoutInflater inflater) {
    // Produces a detached tree: with a null parent, no parent layout params are applied, and
    // addView is skipped because attachToParent is false.
    return inflate(inflater, null, false);
  }

  public static ActivityTaskListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's root view, which is what bind
    // casts and stores. Attaching it is done separately below.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTaskListBinding bind(View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingId;
    // Each lookup first records its field name, so a break leaves the right name in missingId. If
    // tv_title is the only view missing, the first five lookups succeed and the message ends in
    // "tvTitle".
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

      // The constructor receives only non-null views here, so every public field of a finished
      // binding is non-null.
      return new ActivityTaskListBinding((RelativeLayout) rootView, btnBack, btnSearch,
          timelineTablayout, timelineViewpager, title, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
