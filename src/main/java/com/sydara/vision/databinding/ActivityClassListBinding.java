/*
 * Binds the six required views of the activity_class_list layout to typed fields on a
 * RelativeLayout root. These are a RelativeLayout named title, three ImageViews, a TabLayout and a
 * ViewPager. inflate produces the root, and bind looks up each ID in declaration order. The
 * binding is built only when every lookup succeeds; otherwise bind throws NullPointerException
 * with the first missing view's name.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydara.vision.R;

public final class ActivityClassListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnSearch;

  /**
   * This class only locates the TabLayout and ViewPager; nothing here links them to each other or
   * gives the pager an adapter.
   */
  @NonNull
  public final TabLayout timelineTablayout;

  @NonNull
  public final ViewPager timelineViewpager;

  /**
   * Found by R.id.title and held apart from the private rootView field, though both are
   * RelativeLayouts. If the root itself carried R.id.title, findViewById would return the root for
   * this field too.
   */
  @NonNull
  public final RelativeLayout title;

  private ActivityClassListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnScan, @NonNull ImageView btnSearch,
      @NonNull TabLayout timelineTablayout, @NonNull ViewPager timelineViewpager,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.timelineTablayout = timelineTablayout;
    this.timelineViewpager = timelineViewpager;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own RelativeLayout,
    // which bind's cast needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingName;
    missingId: {
      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingName = "btnScan";
      ImageView btnScan = rootView.findViewById(R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      missingName = "btnSearch";
      ImageView btnSearch = rootView.findViewById(R.id.btn_search);
      if (btnSearch == null) {
        break missingId;
      }

      missingName = "timelineTablayout";
      TabLayout timelineTablayout = rootView.findViewById(R.id.timeline_tablayout);
      if (timelineTablayout == null) {
        break missingId;
      }

      missingName = "timelineViewpager";
      ViewPager timelineViewpager = rootView.findViewById(R.id.timeline_viewpager);
      if (timelineViewpager == null) {
        break missingId;
      }

      missingName = "title";
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor order. btnBack, btnScan and btnSearch share the ImageView
      // type, so swapping them would compile yet wire the wrong views.
      return new ActivityClassListBinding((RelativeLayout) rootView, btnBack, btnScan, btnSearch,
          timelineTablayout, timelineViewpager, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
