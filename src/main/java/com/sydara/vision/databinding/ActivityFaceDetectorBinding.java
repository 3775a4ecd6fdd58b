/*
 * Declares the data-binding base for activity_face_detector, which pairs a camera preview with a
 * rectangles overlay from the fotoapparat library and adds a camera-switch image, a title bar and
 * a name text. Two bindable variables, the student name and the event handlers, are stored in
 * protected fields. A subclass supplies their abstract setters and turns changes into view
 * updates; the getters only read those fields. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout, using DataBindingUtil's default component when none is given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseAppCompatActivity;

import io.fotoapparat.facedetector.view.RectanglesView;
import io.fotoapparat.view.CameraView;

public abstract class ActivityFaceDetectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottom;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RectanglesView rectanglesView;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvName;

  /**
   * Both bindable fields stay null until a subclass setter fills them.
   */
  @Bindable
  protected String mStudentName;

  @Bindable
  protected BaseAppCompatActivity.EventHandlers mHandlers;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked; the six
   * views are stored unchanged.
   */
  protected ActivityFaceDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottom, CameraView cameraView, RectanglesView rectanglesView,
      ImageView switchCamera, RelativeLayout title, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.cameraView = cameraView;
    this.rectanglesView = rectanglesView;
    this.switchCamera = switchCamera;
    this.title = title;
    this.tvName = tvName;
  }

  public abstract void setStudentName(@Nullable String studentName);

  @Nullable
  public String getStudentName() {
    return mStudentName;
  }

  public abstract void setHandlers(@Nullable BaseAppCompatActivity.EventHandlers handlers);

  @Nullable
  public BaseAppCompatActivity.EventHandlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this and the deprecated form reach the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_face_detector and returns the binding ViewDataBinding builds, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityFaceDetectorBinding>inflateInternal(inflater, R.layout.activity_face_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, the same as the no-container inflate.
    return ViewDataBinding.<ActivityFaceDetectorBinding>inflateInternal(inflater, R.layout.activity_face_detector, null, false, component);
  }

  public static ActivityFaceDetectorBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of binding the view against activity_face_detector is cast to this type.
    return (ActivityFaceDetectorBinding)bind(component, view, R.layout.activity_face_detector);
  }
}
