/*
 * Looks up the five child views of one Bluetooth list row by id and stores them in the fields of a
 * BlueToothAdapter.BlueToothHolder, then clears those fields on unbind. The constructor does every
 * lookup at once. unbind can run only once, because it nulls the held target and a second call
 * throws.
 */
package com.sydara.vision.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.wj.android.colorcardview.CardView;

import com.sydara.vision.R;

public class BlueToothAdapter$BlueToothHolder_ViewBinding implements Unbinder {
  private BlueToothAdapter.BlueToothHolder target;

  public BlueToothAdapter$BlueToothHolder_ViewBinding(BlueToothAdapter.BlueToothHolder target,
      View source) {
    this.target = target;

    // Each findRequired call fails when its id is absent from source, so the row layout must
    // contain all five ids.
    target.imgBluetooth = Utils.findRequiredViewAsType(source, R.id.img_bluetooth, "field 'imgBluetooth'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // line is fetched as a plain View, so no type cast is checked for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", CardView.class);
  }

  @Override
  public void unbind() {
    BlueToothAdapter.BlueToothHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBluetooth = null;
    target.tvName = null;
    target.img = null;
    target.line = null;
    target.container = null;
  }
}
