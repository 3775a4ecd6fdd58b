/*
 * Gives typed access to the seventeen child views of the item_student layout and to its
 * LinearLayout root. Both inflate overloads end in bind, and a view that is already inflated can
 * be passed to bind directly. bind looks up every child by resource id, stops at the first one it
 * cannot find and throws, so an instance exists only when every field is non-null. The fields are
 * final and are set once, in the private constructor.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ItemStudentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAxis;

  @NonNull
  public final ImageView imgDiopter;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgVision;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAxis;

  @NonNull
  public final LinearLayout llDiopter;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTaskimg;

  @NonNull
  public final LinearLayout llVision;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTaskName;

  private ItemStudentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView img, @NonNull ImageView imgAxis, @NonNull ImageView imgDiopter,
      @NonNull ImageView imgOther, @NonNull ImageView imgVision, @NonNull View line,
      @NonNull LinearLayout llAxis, @NonNull LinearLayout llDiopter, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llTaskimg,
      @NonNull LinearLayout llVision, @NonNull TextView tvClass, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.container = container;
    this.img = img;
    this.imgAxis = imgAxis;
    this.imgDiopter = imgDiopter;
    this.imgOther = imgOther;
    this.imgVision = imgVision;
    this.line = line;
    this.llAxis = llAxis;
    this.llDiopter = llDiopter;
    this.llOther = llOther;
    this.llReason = llReason;
    this.llTaskimg = llTaskimg;
    this.llVision = llVision;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned view is the layout root itself, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only supplies layout params and the call
    // returns the layout root rather than the parent. Attaching is done separately by addView
    // below.
    View root = inflater.inflate(R.layout.item_student, parent, false);
    // With attachToParent true, parent must be non-null, because a null parent makes the addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each failed lookup records the field name and breaks out to the throw after
    // the block. Falling through to the return means all seventeen views were found.
    missingId: {
      // Lookups run in field order and only the first miss is reported. If both img_axis and
      // tv_name were absent, the message would name imgAxis alone.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        missingId = "container";
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      id = R.id.img_axis;
      ImageView imgAxis = rootView.findViewById(id);
      if (imgAxis == null) {
        missingId = "imgAxis";
        break missingId;
      }

      id = R.id.img_diopter;
      ImageView imgDiopter = rootView.findViewById(id);
      if (imgDiopter == null) {
        missingId = "imgDiopter";
        break missingId;
      }

      id = R.id.img_other;
      ImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        missingId = "imgOther";
        break missingId;
      }

      id = R.id.img_vision;
      ImageView imgVision = rootView.findViewById(id);
      if (imgVision == null) {
        missingId = "imgVision";
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      id = R.id.ll_axis;
      LinearLayout llAxis = rootView.findViewById(id);
      if (llAxis == null) {
        missingId = "llAxis";
        break missingId;
      }

      id = R.id.ll_diopter;
      LinearLayout llDiopter = rootView.findViewById(id);
      if (llDiopter == null) {
        missingId = "llDiopter";
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        missingId = "llOther";
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        missingId = "llReason";
        break missingId;
      }

      id = R.id.ll_taskimg;
      LinearLayout llTaskimg = rootView.findViewById(id);
      if (llTaskimg == null) {
        missingId = "llTaskimg";
        break missingId;
      }

      id = R.id.ll_vision;
      LinearLayout llVision = rootView.findViewById(id);
      if (llVision == null) {
        missingId = "llVision";
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        missingId = "tvClass";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        missingId = "tvReason";
        break missingId;
      }

      id = R.id.tv_taskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        missingId = "tvTaskName";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemStudentBinding((LinearLayout) rootView, container, img, imgAxis, imgDiopter,
          imgOther, imgVision, line, llAxis, llDiopter, llOther, llReason, llTaskimg, llVision,
          tvClass, tvName, tvReason, tvTaskName);
    }
    // The message carries the camelCase field name, such as "llTaskimg", not the resource name
    // ll_taskimg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
