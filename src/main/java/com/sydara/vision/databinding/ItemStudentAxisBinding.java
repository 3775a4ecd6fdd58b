/*
 * Inflates the item_student_axis layout and exposes its LinearLayout root together with fifteen
 * child views: containers, icons, text fields and a plain View. bind looks the children up one at
 * a time in a fixed order and returns only when all fifteen are present; the first missing one
 * stops the search and its name goes into the exception. Both inflate overloads end in bind, and
 * the private constructor means every public field is non-null.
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

public final class ItemStudentAxisBinding implements ViewBinding {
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

  /**
   * Held as a plain View, so callers get no type-specific methods without casting.
   */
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
  public final LinearLayout llVision;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  /**
   * Private; the argument order matches the order of the lookups in bind, and each argument is
   * known non-null there.
   */
  private ItemStudentAxisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView img, @NonNull ImageView imgAxis, @NonNull ImageView imgDiopter,
      @NonNull ImageView imgOther, @NonNull ImageView imgVision, @NonNull View line,
      @NonNull LinearLayout llAxis, @NonNull LinearLayout llDiopter, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llVision, @NonNull TextView tvClass,
      @NonNull TextView tvName, @NonNull TextView tvReason) {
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
    this.llVision = llVision;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvReason = tvReason;
  }

  /**
   * Returns the same LinearLayout that bind received, cast once, rather than any of the child
   * containers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout parameters apply to the new root without attaching it; if
    // attachToParent is true, addView attaches it and a null parent throws.
    View root = inflater.inflate(R.layout.item_student_axis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentAxisBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of its view, so a missing view is reported by name.
    String missingId;
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the earliest is
      // reported; with both container and tvName missing the message names "container".
      missingId = "container";
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "imgAxis";
      ImageView imgAxis = rootView.findViewById(R.id.img_axis);
      if (imgAxis == null) {
        break missingId;
      }

      missingId = "imgDiopter";
      ImageView imgDiopter = rootView.findViewById(R.id.img_diopter);
      if (imgDiopter == null) {
        break missingId;
      }

      missingId = "imgOther";
      ImageView imgOther = rootView.findViewById(R.id.img_other);
      if (imgOther == null) {
        break missingId;
      }

      missingId = "imgVision";
      ImageView imgVision = rootView.findViewById(R.id.img_vision);
      if (imgVision == null) {
        break missingId;
      }

      missingId = "line";
      // Looked up as View, so any view type with this id is accepted.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "llAxis";
      LinearLayout llAxis = rootView.findViewById(R.id.ll_axis);
      if (llAxis == null) {
        break missingId;
      }

      missingId = "llDiopter";
      LinearLayout llDiopter = rootView.findViewById(R.id.ll_diopter);
      if (llDiopter == null) {
        break missingId;
      }

      missingId = "llOther";
      LinearLayout llOther = rootView.findViewById(R.id.ll_other);
      if (llOther == null) {
        break missingId;
      }

      missingId = "llReason";
      LinearLayout llReason = rootView.findViewById(R.id.ll_reason);
      if (llReason == null) {
        break missingId;
      }

      missingId = "llVision";
      LinearLayout llVision = rootView.findViewById(R.id.ll_vision);
      if (llVision == null) {
        break missingId;
      }

      missingId = "tvClass";
      TextView tvClass = rootView.findViewById(R.id.tv_class);
      if (tvClass == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // tvReason is the last check; passing it means all fifteen children were found.
      missingId = "tvReason";
      TextView tvReason = rootView.findViewById(R.id.tv_reason);
      if (tvReason == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException even when every child is present.
      return new ItemStudentAxisBinding((LinearLayout) rootView, container, img, imgAxis,
          imgDiopter, imgOther, imgVision, line, llAxis, llDiopter, llOther, llReason, llVision,
          tvClass, tvName, tvReason);
    }
    // The labelled block ends with a return, so this throw runs only after a break and carries the
    // name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
