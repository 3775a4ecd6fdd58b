/*
 * Binds the activity_type layout, whose root is a RelativeLayout, to fields for its buttons,
 * containers and labels. inflate builds the tree and passes it to bind. bind resolves twelve
 * required views and one optional view, and builds the binding only when each required view is
 * present. Unlike the other bindings, one field, taskId, may be null after a successful bind.
 */
package com.sydara.vision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;

public final class ActivityTypeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView btnAddFace;

  public final ImageView btnClass;

  /**
   * Typed as plain View, so the layout can use any widget under this id; the same holds for
   * btnInvite and btnUserinfo.
   */
  public final View btnConnectDevice;

  public final ImageView btnFaceDetector;

  public final View btnInvite;

  public final View btnUserinfo;

  public final ImageView btnZxing;

  public final LinearLayout faceAddContainer;

  public final LinearLayout faceSearchContainer;

  public final ImageView iconSwitchMission;

  /**
   * Can be null even on a fully built binding, so callers must check it before use.
   */
  public final TextView taskId;

  public final TextView tvMissionName;

  public final TextView tvSwitch;

  /**
   * Private; bind is the only caller, and it guarantees that every argument except taskId is
   * non-null.
   */
  private ActivityTypeBinding(RelativeLayout rootView, ImageView btnAddFace, ImageView btnClass,
      View btnConnectDevice, ImageView btnFaceDetector, View btnInvite, View btnUserinfo,
      ImageView btnZxing, LinearLayout faceAddContainer, LinearLayout faceSearchContainer,
      ImageView iconSwitchMission, TextView taskId, TextView tvMissionName, TextView tvSwitch) {
    this.rootView = rootView;
    this.btnAddFace = btnAddFace;
    this.btnClass = btnClass;
    this.btnConnectDevice = btnConnectDevice;
    this.btnFaceDetector = btnFaceDetector;
    this.btnInvite = btnInvite;
    this.btnUserinfo = btnUserinfo;
    this.btnZxing = btnZxing;
    this.faceAddContainer = faceAddContainer;
    this.faceSearchContainer = faceSearchContainer;
    this.iconSwitchMission = iconSwitchMission;
    this.taskId = taskId;
    this.tvMissionName = tvMissionName;
    this.tvSwitch = tvSwitch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, so root is the layout's root; parent supplies only layout params here.
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTypeBinding bind(View rootView) {
    // Name of the field being looked up, reported if its view is missing.
    String missingId;
    // Each required lookup names its field in missingId before searching, so a break reports that
    // field. If face_search_container were missing, the message would end in
    // "faceSearchContainer", and icon_switch_mission and the later ids would never be searched.
    missingId: {
      missingId = "btnAddFace";
      ImageView btnAddFace = rootView.findViewById(R.id.btn_add_face);
      if (btnAddFace == null) {
        break missingId;
      }

      missingId = "btnClass";
      ImageView btnClass = rootView.findViewById(R.id.btn_class);
      if (btnClass == null) {
        break missingId;
      }

      missingId = "btnConnectDevice";
      View btnConnectDevice = rootView.findViewById(R.id.btn_connect_device);
      if (btnConnectDevice == null) {
        break missingId;
      }

      missingId = "btnFaceDetector";
      ImageView btnFaceDetector = rootView.findViewById(R.id.btn_face_detector);
      if (btnFaceDetector == null) {
        break missingId;
      }

      missingId = "btnInvite";
      View btnInvite = rootView.findViewById(R.id.btn_invite);
      if (btnInvite == null) {
        break missingId;
      }

      missingId = "btnUserinfo";
      View btnUserinfo = rootView.findViewById(R.id.btn_userinfo);
      if (btnUserinfo == null) {
        break missingId;
      }

      missingId = "btnZxing";
      ImageView btnZxing = rootView.findViewById(R.id.btn_zxing);
      if (btnZxing == null) {
        break missingId;
      }

      missingId = "faceAddContainer";
      LinearLayout faceAddContainer = rootView.findViewById(R.id.face_add_container);
      if (faceAddContainer == null) {
        break missingId;
      }

      missingId = "faceSearchContainer";
      LinearLayout faceSearchContainer = rootView.findViewById(R.id.face_search_container);
      if (faceSearchContainer == null) {
        break missingId;
      }

      missingId = "iconSwitchMission";
      ImageView iconSwitchMission = rootView.findViewById(R.id.icon_switch_mission);
      if (iconSwitchMission == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      TextView taskId = rootView.findViewById(R.id.task_id);

      // Setting missingId again here matters, because the taskId lookup above left it at
      // "iconSwitchMission".
      missingId = "tvMissionName";
      TextView tvMissionName = rootView.findViewById(R.id.tv_mission_name);
      if (tvMissionName == null) {
        break missingId;
      }

      missingId = "tvSwitch";
      TextView tvSwitch = rootView.findViewById(R.id.tv_switch);
      if (tvSwitch == null) {
        break missingId;
      }

      // taskId goes in as found, possibly null; every other argument has passed its null check.
      return new ActivityTypeBinding((RelativeLayout) rootView, btnAddFace, btnClass,
          btnConnectDevice, btnFaceDetector, btnInvite, btnUserinfo, btnZxing, faceAddContainer,
          faceSearchContainer, iconSwitchMission, taskId, tvMissionName, tvSwitch);
    }
    // Only required views reach this throw; a missing task_id never does.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
