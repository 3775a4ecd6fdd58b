/*
 * Looks up DeviceTypeActivity's back button, title bar and RecyclerView by id under a source view,
 * casts each to its expected class and stores it on the activity. unbind nulls those fields and
 * refuses to run twice. No click handlers are attached here, so btnBack gets no listener from this
 * binding.
 */
package com.sydara.vision.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class DeviceTypeActivity_ViewBinding implements Unbinder {
    private DeviceTypeActivity target;

    public DeviceTypeActivity_ViewBinding(DeviceTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceTypeActivity_ViewBinding(DeviceTypeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or of another class, so a layout
        // mismatch surfaces when binding runs.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeviceTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.title = null;
        target.recyclerView = null;
    }
}
