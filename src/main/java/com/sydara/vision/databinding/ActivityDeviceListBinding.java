/*
 * Declares the data-binding base for activity_device_list: three view fields plus three bindable
 * variables, a device, a set of event handlers and a title. The setters are abstract and left to a
 * subclass that turns changes into view updates. The getters only read the protected fields those
 * setters fill. Every inflate and bind overload funnels into ViewDataBinding with the
 * activity_device_list layout, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseAppCompatActivity;
import com.rest.response.DeviceResponse;

public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout title;

  /**
   * Filled only by a subclass's setDevice; stays null until that runs.
   */
  @Bindable
  protected DeviceResponse mDevice;

  @Bindable
  protected BaseAppCompatActivity.EventHandlers mHandlers;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks; the view arguments are stored as-is.
   */
  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView recyclerView, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setDevice(@Nullable DeviceResponse device);

  @Nullable
  public DeviceResponse getDevice() {
    return mDevice;
  }

  public abstract void setHandlers(@Nullable BaseAppCompatActivity.EventHandlers handlers);

  @Nullable
  public BaseAppCompatActivity.EventHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_device_list and returns the binding object ViewDataBinding creates for it,
    // attached to root when attachToRoot is true.
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes parent to null and attachToRoot to false, matching the no-container inflate.
    return ViewDataBinding.<ActivityDeviceListBinding>inflateInternal(inflater, R.layout.activity_device_list, null, false, component);
  }

  public static ActivityDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityDeviceListBinding)bind(component, view, R.layout.activity_device_list);
  }
}
