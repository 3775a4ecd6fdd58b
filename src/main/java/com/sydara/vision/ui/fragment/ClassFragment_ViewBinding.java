/*
 * Fills ClassFragment's recyclerView, refreshLayout and status from a source view and clears them
 * again in unbind. A missing id or a wrong type makes the constructor throw, and a second unbind
 * throws IllegalStateException.
 */
package com.sydara.vision.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydara.vision.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClassFragment_ViewBinding implements Unbinder {
    private ClassFragment target;

    public ClassFragment_ViewBinding(ClassFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a repeated unbind reaches the exception above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.status = null;
    }
}
