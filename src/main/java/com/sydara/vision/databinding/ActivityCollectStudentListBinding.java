/*
 * Holds the views of the activity_collect_student_list layout: a back image, a tab strip, a pager,
 * a title bar and a check text view, each in a final field next to the root RelativeLayout.
 * Callers either inflate the layout with one of the two inflate methods or pass an existing view
 * to bind. Both routes end in bind, which looks up each child by ID and builds the instance
 * through the private constructor. A missing child makes bind throw rather than return a partly
 * filled object, so every public field is non-null once an instance exists.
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
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityCollectStudentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TabLayout timelineTablayout;

  @NonNull
  public final ViewPager timelineViewpager;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCheck;

  private ActivityCollectStudentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TabLayout timelineTablayout,
      @NonNull ViewPager timelineViewpager, @NonNull RelativeLayout title,
      @NonNull TextView tvCheck) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.timelineTablayout = timelineTablayout;
    this.timelineViewpager = timelineViewpager;
    this.title = title;
    this.tvCheck = tvCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the addView below does the attaching. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectStudentListBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up last; reported if that view is missing
    String missingName;
    // Each lookup sets missingName first and breaks out of this block on null, so the first absent
    // view in this order ends the search. For example, a layout lacking timeline_viewpager reports
    // "timelineViewpager" and never looks up title or tvCheck.
    missingId: {
      missingName = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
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

      missingName = "tvCheck";
      TextView tvCheck = rootView.findViewById(R.id.tv_check);
      if (tvCheck == null) {
        break missingId;
      }

      // A root view that is not a RelativeLayout throws ClassCastException here.
      return new ActivityCollectStudentListBinding((RelativeLayout) rootView, btnBack,
          timelineTablayout, timelineViewpager, title, tvCheck);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
