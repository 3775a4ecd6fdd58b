/*
 * Binds the item_task layout, whose root is a CardView, to ten typed child-view fields. Either
 * inflate overload calls bind on the new root, and bind can also be given an existing view. bind
 * looks each child up by id in a fixed order and throws on the first one that is absent, so a
 * returned instance always has every field filled. The constructor is private, so bind is the only
 * way to obtain an instance.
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

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card directly without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final LinearLayout llOpenClose;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTwice;

  @NonNull
  public final TextView tvWorker;

  /**
   * Only reached from bind once all ten lookups have returned non-null views.
   */
  private ItemTaskBinding(@NonNull CardView rootView, @NonNull ImageView ivOpenClose,
      @NonNull LinearLayout llOpenClose, @NonNull LinearLayout llProject, @NonNull TextView tvDate,
      @NonNull TextView tvPlanType, @NonNull TextView tvProject, @NonNull TextView tvSchool,
      @NonNull TextView tvStatus, @NonNull TextView tvTwice, @NonNull TextView tvWorker) {
    this.rootView = rootView;
    this.ivOpenClose = ivOpenClose;
    this.llOpenClose = llOpenClose;
    this.llProject = llProject;
    this.tvDate = tvDate;
    this.tvPlanType = tvPlanType;
    this.tvProject = tvProject;
    this.tvSchool = tvSchool;
    this.tvStatus = tvStatus;
    this.tvTwice = tvTwice;
    this.tvWorker = tvWorker;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the card gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent is used only for layout params, and the
    // returned view is the CardView root.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any null lookup sets missingId and jumps past the return to the throw, so later ids are not
    // checked.
    missingId: {
      // Order of checks: ivOpenClose first, then tvWorker last. For example, a layout lacking both
      // tv_date and tv_worker fails with "tvDate".
      id = R.id.iv_open_close;
      ImageView ivOpenClose = rootView.findViewById(id);
      if (ivOpenClose == null) {
        missingId = "ivOpenClose";
        break missingId;
      }

      id = R.id.ll_open_close;
      LinearLayout llOpenClose = rootView.findViewById(id);
      if (llOpenClose == null) {
        missingId = "llOpenClose";
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(id);
      if (llProject == null) {
        missingId = "llProject";
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        missingId = "tvDate";
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = rootView.findViewById(id);
      if (tvPlanType == null) {
        missingId = "tvPlanType";
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        missingId = "tvProject";
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        missingId = "tvSchool";
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        missingId = "tvStatus";
        break missingId;
      }

      id = R.id.tv_twice;
      TextView tvTwice = rootView.findViewById(id);
      if (tvTwice == null) {
        missingId = "tvTwice";
        break missingId;
      }

      id = R.id.tv_worker;
      TextView tvWorker = rootView.findViewById(id);
      if (tvWorker == null) {
        missingId = "tvWorker";
        break missingId;
      }

      // The root must be a CardView of this same class, or the cast throws ClassCastException.
      return new ItemTaskBinding((CardView) rootView, ivOpenClose, llOpenClose, llProject, tvDate,
          tvPlanType, tvProject, tvSchool, tvStatus, tvTwice, tvWorker);
    }
    // Reports the field name (for example "tvPlanType"), not the resource id name tv_plan_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
