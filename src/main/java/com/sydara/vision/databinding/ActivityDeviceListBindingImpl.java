/*
 * Implements the activity_device_list binding by tracking which variables changed in a bit mask
 * and applying only the matching view updates. Setters for handlers and title store the value, set
 * a dirty bit, notify observers and request a rebind. executeBindings then reads and clears the
 * mask under a lock, wiring the back image's click listener when handlers changed and setting the
 * title text when the title changed. The constructor marks everything dirty so the first pass
 * applies both.
 */
package com.sydara.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseAppCompatActivity;
import com.rest.response.DeviceResponse;

public class ActivityDeviceListBindingImpl extends ActivityDeviceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with explicit IDs get fixed slots in the bindings array: title goes to 3 and
        // recyclerView to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private OnClickListenerImpl mHandlersOnClickListener;

    public ActivityDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array; slots 0, 1 and 2 hold the root, the back image and the
        // title TextView, which are located by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        // Clears the tags used to locate these views so they no longer carry binding markers.
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and requests a rebind, so the views receive the initial
        // handlers and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the everything-dirty flag that both masks in executeBindings include. It
                // replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 = handlers, 8 = title, 2 = device
        if (5 == variableId) {
            setHandlers((BaseAppCompatActivity.EventHandlers) variable);
        }
        else if (8 == variableId) {
            setTitle((String) variable);
        }
        else if (2 == variableId) {
            setDevice((DeviceResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable BaseAppCompatActivity.EventHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // 0x1 selects only the listener update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the same id that setVariable maps to handlers.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // 0x2 selects only the text update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable DeviceResponse Device) {
        // The device is stored without setting a dirty bit or requesting a rebind, and
        // executeBindings never reads it, so no view changes from this call.
        this.mDevice = Device;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the same lock the setters use, so a change arriving
            // during the pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlersHandleBackListener = null;
        BaseAppCompatActivity.EventHandlers handlers = mHandlers;
        String title = mTitle;

        // 0x9 is handlers (0x1) or everything (0x8). After setTitle alone the mask is 0x2, 0x2 &
        // 0x9 is 0, and the listener is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
                if (handlers != null) {
                    // read handlers::handleBack
                    if (this.mHandlersOnClickListener == null) {
                        this.mHandlersOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused across passes. setValue returns null for null
                    // handlers, which clears the back click listener.
                    handlersHandleBackListener = this.mHandlersOnClickListener.setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.back.setOnClickListener(handlersHandleBackListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is title (0x2) or everything (0x8); with mask 0x2 this runs and sets the text,
            // including null.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseAppCompatActivity.EventHandlers value;
        public OnClickListenerImpl setValue(BaseAppCompatActivity.EventHandlers value) {
            this.value = value;
            // Returning null on a null value lets the caller remove the listener instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to handleBack on the handlers captured by the last
            // setValue call.
            this.value.handleBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
