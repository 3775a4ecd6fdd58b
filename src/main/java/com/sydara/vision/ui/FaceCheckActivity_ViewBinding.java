/*
 * Binds FaceCheckActivity's image, name text and next-button fields, and hooks debounced clicks on
 * the next and reset buttons to btn_next and btn_reset. The next button is both a field and a
 * click target, so one looked-up view is cast and stored and also receives the listener. unbind
 * clears the three fields and both listeners, and it throws if called again.
 */
package com.sydara.vision.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydara.vision.R;

public class FaceCheckActivity_ViewBinding implements Unbinder {
    private FaceCheckActivity target;

    private View view7f08004b;
    private View view7f080050;

    public FaceCheckActivity_ViewBinding(FaceCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FaceCheckActivity_ViewBinding(final FaceCheckActivity target, View source) {
        this.target = target;

        View view;
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // Looked up once and reused for both the field cast and the listener, so the activity
        // field and the listened view are the same object.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btn_next'");
        // castView throws if the view found under this id is not a TextView.
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
        view7f08004b = view;
        // The debouncing listener ignores a click that follows too closely after one it has just
        // handled, so a quick double tap calls btn_next once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_next();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'btn_reset'");
        view7f080050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btn_reset();
            }
        });
    }

    @Override
    public void unbind() {
        FaceCheckActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv = null;
        target.tv_name = null;
        target.btn_next = null;

        // Listeners are removed before the references are dropped, since afterwards the views
        // could no longer be reached from here.
        view7f08004b.setOnClickListener(null);
        view7f08004b = null;
        view7f080050.setOnClickListener(null);
        view7f080050 = null;
    }
}
