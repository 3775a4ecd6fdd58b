/*
 * Declares the data-binding contract for the item_letter layout: a tvName TextView and a bindable
 * class item that a subclass pushes into the views. The inflate and bind factories all resolve
 * through ViewDataBinding with the item_letter layout id, and the overloads without a component
 * argument use DataBindingUtil's default component.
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
import com.rest.response.CollectClassResponse;

/**
 * This class is response for setting and inflating view
 */
public abstract class ItemLetterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setClassItem and read back unchanged by getClassItem; null is
   * accepted.
   */
  @Bindable
  protected CollectClassResponse.Class mClassItem;

  protected ItemLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views come to reflect it.
   */
  public abstract void setClassItem(@Nullable CollectClassResponse.Class classItem);

  @Nullable
  public CollectClassResponse.Class getClassItem() {
    return mClassItem;
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's id; the deprecated overloads
    // exist only to take an explicit binding component.
    return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, R.layout.item_letter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLetterBinding>inflateInternal(inflater, R.layout.item_letter, null, false, component);
  }

  public static ItemLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the item_letter layout to this type.
    return (ItemLetterBinding)bind(component, view, R.layout.item_letter);
  }
}
