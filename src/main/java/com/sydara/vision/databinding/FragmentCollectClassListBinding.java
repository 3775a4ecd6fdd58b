/*
 * Declares the data-binding type for the fragment_collect_class_list layout: three final view
 * references plus a bindable status string. The class is abstract because setStatus, which must
 * also schedule the view update, is left to a subclass, while getStatus only returns the stored
 * value. Each static factory goes through the data-binding library, either inflating the layout or
 * binding an existing view. Unless a component is passed explicitly, the factories use the default
 * component from DataBindingUtil.
 */
package com.sydara.vision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectClassListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout title;

  /**
   * Written by the subclass's setStatus and read back by getStatus; it is null until a status is
   * set.
   */
  @Bindable
  protected String mStatus;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the subclass
   * passes 0.
   */
  protected FragmentCollectClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  /**
   * Implementations must store the value in mStatus, since getStatus reads only that field.
   */
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static FragmentCollectClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_collect_class_list and returns the binding
    // created for it, cast to this type; with attachToRoot true the inflated view is added to
    // root.
    return ViewDataBinding.<FragmentCollectClassListBinding>inflateInternal(inflater, R.layout.fragment_collect_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectClassListBinding>inflateInternal(inflater, R.layout.fragment_collect_class_list, null, false, component);
  }

  @NonNull
  public static FragmentCollectClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this class.
    return (FragmentCollectClassListBinding)bind(component, view, R.layout.fragment_collect_class_list);
  }
}
