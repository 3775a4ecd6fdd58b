/*
 * Binds DeviceActivity's two buttons by id to debounced click handlers that call btn_slb and
 * btn_ygy on the activity. Each view is kept so unbind can detach its listener. No activity fields
 * are assigned here, so unbind only clears listeners and this object's own references.
 */
package com.sydara.vision.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class DeviceActivity_ViewBinding implements Unbinder {
    private DeviceActivity target;

    private View view7f080053;
    private View view7f080056;

    public DeviceActivity_ViewBinding(DeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeviceActivity_ViewBinding(final DeviceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws rather than returning null when the id is absent, so the layout
        // must contain both buttons.
        view = Utils.findRequiredView(source, R.id.btn_slb, "method 'btn_slb'");
        view7f080053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_slb();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ygy, "method 'btn_ygy'");
        view7f080056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_ygy();
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f080053.setOnClickListener(null);
        view7f080053 = null;
        view7f080056.setOnClickListener(null);
        view7f080056 = null;
    }
}
