/*
 * Gives typed access to the views of the activity_main layout. The one-argument inflate calls the
 * three-argument inflate, which inflates the layout and hands its root to bind. bind looks up each
 * required child by ID and calls the private constructor only after every lookup succeeds, so
 * every public field of a returned binding is non-null. A failed lookup ends in a
 * NullPointerException naming the first missing field. A root that is not a RelativeLayout fails
 * the cast in bind with a ClassCastException.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout areaContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final RecyclerView recyclerViewArea;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewProvince;

  @NonNull
  public final RecyclerView recyclerViewSchool;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout areaContainer, @NonNull ImageView btnBack,
      @NonNull LinearLayout location, @NonNull RecyclerView recyclerViewArea,
      @NonNull RecyclerView recyclerViewCity, @NonNull RecyclerView recyclerViewProvince,
      @NonNull RecyclerView recyclerViewSchool, @NonNull RelativeLayout selector,
      @NonNull RelativeLayout title, @NonNull TextView tvArea, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.areaContainer = areaContainer;
    this.btnBack = btnBack;
    this.location = location;
    this.recyclerViewArea = recyclerViewArea;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewProvince = recyclerViewProvince;
    this.recyclerViewSchool = recyclerViewSchool;
    this.selector = selector;
    this.title = title;
    this.tvArea = tvArea;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the RelativeLayout given to the constructor; the narrowed return type lets callers use
   * it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name of the view it needs; the first missing one is reported.
    int id;
    String missingId;
    // Every break out of this labelled block skips the return and falls through to the throw, with
    // missingId holding the last name assigned.
    missingId: {
      id = R.id.area_container;
      missingId = "areaContainer";
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // satisfies the lookup.
      LinearLayout areaContainer = rootView.findViewById(id);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.location;
      missingId = "location";
      LinearLayout location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.recyclerView_area;
      missingId = "recyclerViewArea";
      RecyclerView recyclerViewArea = rootView.findViewById(id);
      if (recyclerViewArea == null) {
        break missingId;
      }

      id = R.id.recyclerView_city;
      missingId = "recyclerViewCity";
      RecyclerView recyclerViewCity = rootView.findViewById(id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recyclerView_province;
      missingId = "recyclerViewProvince";
      RecyclerView recyclerViewProvince = rootView.findViewById(id);
      if (recyclerViewProvince == null) {
        break missingId;
      }

      id = R.id.recyclerView_school;
      missingId = "recyclerViewSchool";
      RecyclerView recyclerViewSchool = rootView.findViewById(id);
      if (recyclerViewSchool == null) {
        break missingId;
      }

      id = R.id.selector;
      missingId = "selector";
      RelativeLayout selector = rootView.findViewById(id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_area;
      missingId = "tvArea";
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_location;
      missingId = "tvLocation";
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, areaContainer, btnBack, location,
          recyclerViewArea, recyclerViewCity, recyclerViewProvince, recyclerViewSchool, selector,
          title, tvArea, tvLocation);
    }
    // For example, if both tv_area and tv_location are absent, the lookups stop at tvArea and the
    // message reads "Missing required view with ID: tvArea".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
