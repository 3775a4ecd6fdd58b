/*
 * Declares the views and bindable state of data-bound device rows for the item_device layout: one
 * name TextView, the device shown and a click handler. The setters are abstract and implemented by
 * a subclass. The static inflate and bind methods create or attach the layout through
 * ViewDataBinding and cast the result to this type. The overloads without a component argument
 * pass DataBindingUtil's default component.
 */
package com.sydara.vision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.adapter.DeviceListAdapter;
import com.rest.response.DeviceResponse;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Last device passed to setDeviceItem; the subclass reads it both when binding text and when a
   * tap arrives.
   */
  @Bindable
  protected DeviceResponse.Device mDeviceItem;

  /**
   * Last handler passed to setDeviceOnClick; it may be null, in which case the subclass drops
   * taps.
   */
  @Bindable
  protected DeviceListAdapter.DeviceItemOnclick mDeviceOnClick;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setDeviceItem(@Nullable DeviceResponse.Device deviceItem);

  @Nullable
  public DeviceResponse.Device getDeviceItem() {
    return mDeviceItem;
  }

  public abstract void setDeviceOnClick(
      @Nullable DeviceListAdapter.DeviceItemOnclick deviceOnClick);

  @Nullable
  public DeviceListAdapter.DeviceItemOnclick getDeviceOnClick() {
    return mDeviceOnClick;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_device and returns the binding tied to it;
    // attachToRoot is passed through, rather than handled by a manual addView.
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an already inflated item_device view and casts it to this
    // type.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
