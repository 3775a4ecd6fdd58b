/*
 * Declares the typed view fields of the activity_collect_class_list layout for the data binding
 * library. ViewDataBinding does the inflation and view lookup, and
 * ActivityCollectClassListBindingImpl fills these fields. The static inflate and bind methods all
 * lead to inflateInternal or ViewDataBinding.bind with this layout's ID and a component. When none
 * is given, the component defaults to DataBindingUtil.getDefaultComponent().
 */
package com.sydara.vision.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydara.vision.R;

public abstract class ActivityCollectClassListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TabLayout timelineTablayout;

  @NonNull
  public final ViewPager timelineViewpager;

  @NonNull
  public final RelativeLayout title;

  /**
   * Protected, so only subclasses build it. _localFieldCount goes straight to ViewDataBinding, and
   * the Impl subclass passes 0 because it observes no fields.
   */
  protected ActivityCollectClassListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnSearch, TabLayout timelineTablayout,
      ViewPager timelineViewpager, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.timelineTablayout = timelineTablayout;
    this.timelineViewpager = timelineViewpager;
    this.title = title;
  }

  /**
   * Supplies DataBindingUtil's default component, so callers without a custom component can skip
   * the deprecated overload.
   */
  @NonNull
  public static ActivityCollectClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectClassListBinding>inflateInternal(inflater, R.layout.activity_collect_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectClassListBinding>inflateInternal(inflater, R.layout.activity_collect_class_list, null, false, component);
  }

  /**
   * Gets the binding for an already inflated view by this layout's ID and casts the result to this
   * type.
   */
  public static ActivityCollectClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectClassListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCollectClassListBinding)bind(component, view, R.layout.activity_collect_class_list);
  }
}
