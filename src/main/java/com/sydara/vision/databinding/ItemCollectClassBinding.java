/*
 * Declares the data-binding holder for item_collect_class: a CardView container, a View line and a
 * TextView tvName, plus a bindable CollectClassResponse.Class value. The class is abstract, so
 * inflateInternal and bind from the data binding library must return a concrete subclass that
 * implements setClassItem. Each factory overload without a component argument fills it in from
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.sydara.vision.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;
import com.rest.response.CollectClassResponse;

public abstract class ItemCollectClassBinding extends ViewDataBinding {
  public final CardView container;

  public final View line;

  public final TextView tvName;

  @Bindable
  protected CollectClassResponse.Class mClassItem;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The three view
   * references are stored as final fields after the super call.
   */
  protected ItemCollectClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, View line, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.line = line;
    this.tvName = tvName;
  }

  public abstract void setClassItem(CollectClassResponse.Class classItem);

  public CollectClassResponse.Class getClassItem() {
    return mClassItem;
  }

  public static ItemCollectClassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectClassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemCollectClassBinding>inflateInternal(inflater, R.layout.item_collect_class, parent, attachToParent, component);
  }

  public static ItemCollectClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectClassBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCollectClassBinding>inflateInternal(inflater, R.layout.item_collect_class, null, false, component);
  }

  public static ItemCollectClassBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectClassBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_collect_class. bind receives that layout id
    // along with the view and the component.
    return (ItemCollectClassBinding)bind(component, view, R.layout.item_collect_class);
  }
}
