/*
 * Binds the views of the activity_student_detail layout to typed fields, so callers can use them
 * without looking them up. Callers either call inflate, which builds the tree and passes it to
 * bind, or call bind on a tree they already hold. bind looks up twelve child views in a fixed
 * order and builds the binding only when all of them are found. A missing view ends the call with
 * a NullPointerException that names the field.
 */
package com.sydara.vision.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityStudentDetailBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind casts to this type, so the layout's root must
   * be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView btnBack;

  public final TextView distance;

  public final ImageView iconConnectDevice;

  public final ImageView iconDelete;

  public final ImageView iconObtain;

  public final ImageView iconSwitch;

  public final TabLayout timelineTablayout;

  public final ViewPager timelineViewpager;

  public final RelativeLayout title;

  public final TextView tvStuClass;

  public final TextView tvStuInfo;

  public final TextView tvStuName;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private ActivityStudentDetailBinding(LinearLayout rootView, ImageView btnBack,
      TextView distance, ImageView iconConnectDevice, ImageView iconDelete, ImageView iconObtain,
      ImageView iconSwitch, TabLayout timelineTablayout, ViewPager timelineViewpager,
      RelativeLayout title, TextView tvStuClass, TextView tvStuInfo, TextView tvStuName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.distance = distance;
    this.iconConnectDevice = iconConnectDevice;
    this.iconDelete = iconDelete;
    this.iconObtain = iconObtain;
    this.iconSwitch = iconSwitch;
    this.timelineTablayout = timelineTablayout;
    this.timelineViewpager = timelineViewpager;
    this.title = title;
    this.tvStuClass = tvStuClass;
    this.tvStuInfo = tvStuInfo;
    this.tvStuName = tvStuName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityStudentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStudentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent; a
    // non-null parent still supplies the layout params. Adding the root by hand afterwards keeps
    // root pointing at the view that bind expects.
    View root = inflater.inflate(R.layout.activity_student_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStudentDetailBinding bind(View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingId;
    // Any failed lookup breaks straight to the throw, with missingId holding that field's name; a
    // complete set reaches the return and never runs the throw. Only the first missing view in
    // lookup order is reported. If tv_stu_class and tv_stu_name were both absent, the message
    // would end in "tvStuClass" and tv_stu_name would never be searched.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "distance";
      TextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      missingId = "iconConnectDevice";
      ImageView iconConnectDevice = rootView.findViewById(R.id.icon_connect_device);
      if (iconConnectDevice == null) {
        break missingId;
      }

      missingId = "iconDelete";
      ImageView iconDelete = rootView.findViewById(R.id.icon_delete);
      if (iconDelete == null) {
        break missingId;
      }

      missingId = "iconObtain";
      ImageView iconObtain = rootView.findViewById(R.id.icon_obtain);
      if (iconObtain == null) {
        break missingId;
      }

      missingId = "iconSwitch";
      ImageView iconSwitch = rootView.findViewById(R.id.icon_switch);
      if (iconSwitch == null) {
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

      missingId = "tvStuClass";
      TextView tvStuClass = rootView.findViewById(R.id.tv_stu_class);
      if (tvStuClass == null) {
        break missingId;
      }

      missingId = "tvStuInfo";
      TextView tvStuInfo = rootView.findViewById(R.id.tv_stu_info);
      if (tvStuInfo == null) {
        break missingId;
      }

      missingId = "tvStuName";
      TextView tvStuName = rootView.findViewById(R.id.tv_stu_name);
      if (tvStuName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child view was found.
      return new ActivityStudentDetailBinding((LinearLayout) rootView, btnBack, distance,
          iconConnectDevice, iconDelete, iconObtain, iconSwitch, timelineTablayout,
          timelineViewpager, title, tvStuClass, tvStuInfo, tvStuName);
    }
    // The message carries the Java field name, not the resource id, for example "Missing required
    // view with ID: timelineViewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
