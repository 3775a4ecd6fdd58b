/*
 * Binds the main layout, a LinearLayout root holding a table, two buttons, two image views used as
 * buttons, a RecyclerView, a title bar and a text view. The inflate overloads inflate main and
 * pass the root to bind, which resolves all eight children by id and throws on the first missing
 * one. The resulting fields are final, non-null and fixed for the life of the binding.
 */
package com.sydara.vision.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the capitalized name of its resource id as is, unlike the camelCase fields below.
   */
  @NonNull
  public final TableLayout TableLayout01;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final Button btnDis;

  @NonNull
  public final RecyclerView lvDevices;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvIp;

  /**
   * Private; bind is the sole caller and passes views it has already checked for null.
   */
  private MainBinding(@NonNull LinearLayout rootView, @NonNull TableLayout TableLayout01,
      @NonNull Button btnAbout, @NonNull ImageView btnBack, @NonNull ImageView btnCancel,
      @NonNull Button btnDis, @NonNull RecyclerView lvDevices, @NonNull RelativeLayout title,
      @NonNull TextView tvIp) {
    this.rootView = rootView;
    this.TableLayout01 = TableLayout01;
    this.btnAbout = btnAbout;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnDis = btnDis;
    this.lvDevices = lvDevices;
    this.title = title;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root. The addView
    // below performs the attach and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup either yields a view or records its field name and breaks to the throw, so at
    // most one name is ever reported.
    missingId: {
      id = R.id.TableLayout01;
      TableLayout TableLayout01 = rootView.findViewById(id);
      if (TableLayout01 == null) {
        missingId = "TableLayout01";
        break missingId;
      }

      id = R.id.btnAbout;
      Button btnAbout = rootView.findViewById(id);
      if (btnAbout == null) {
        missingId = "btnAbout";
        break missingId;
      }

      // The ids mix styles: btn_back maps to field btnBack, while btnAbout and btnDis keep their
      // id spelling. The failure message always uses the field name.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        missingId = "btnBack";
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missingId;
      }

      id = R.id.btnDis;
      Button btnDis = rootView.findViewById(id);
      if (btnDis == null) {
        missingId = "btnDis";
        break missingId;
      }

      // A RecyclerView is a ViewGroup, so findViewById on the root also searches inside it, though
      // the lookup normally stops at the RecyclerView itself.
      id = R.id.lvDevices;
      RecyclerView lvDevices = rootView.findViewById(id);
      if (lvDevices == null) {
        missingId = "lvDevices";
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        missingId = "tvIp";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainBinding((LinearLayout) rootView, TableLayout01, btnAbout, btnBack, btnCancel,
          btnDis, lvDevices, title, tvIp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
