/*
 * Binds a device entry and a click handler to a card row. The device's model name is shown in
 * tvName, and taps on the root card are routed back into this object, which forwards them to the
 * handler with the device's connect type and model name. Dirty bit 0x1 marks a new device, 0x2 a
 * new handler and 0x4 a full refresh from invalidateAll. executeBindings updates the text on 0x1
 * or 0x4 but attaches the click listener only on 0x4, because the tap path reads the current
 * device and handler when the tap happens.
 */
package com.sydara.vision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemDeviceBindingImpl extends ItemDeviceBinding implements com.sydara.vision.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final cn.wj.android.colorcardview.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDeviceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root card at index 0 and tvName at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (cn.wj.android.colorcardview.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sydara.vision.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x4, which both masks in executeBindings include,
                // so the first pass sets the text and attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 takes the device and id 4 the handler; each value is cast, so a wrong type under a
        // matching id throws ClassCastException, and other ids return false without changes.
        if (3 == variableId) {
            setDeviceItem((com.rest.response.DeviceResponse.Device) variable);
        }
        else if (4 == variableId) {
            setDeviceOnClick((com.sydara.vision.adapter.DeviceListAdapter.DeviceItemOnclick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceItem(@Nullable com.rest.response.DeviceResponse.Device DeviceItem) {
        this.mDeviceItem = DeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setDeviceOnClick(@Nullable com.sydara.vision.adapter.DeviceListAdapter.DeviceItemOnclick DeviceOnClick) {
        this.mDeviceOnClick = DeviceOnClick;
        synchronized(this) {
            // Bit 0x2 marks the row pending and requests a rebind, but no view update in
            // executeBindings tests it; the new handler takes effect because the click callback
            // reads mDeviceOnClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rest.response.DeviceResponse.Device deviceItem = mDeviceItem;
        java.lang.String deviceItemDeviceModelName = null;
        com.sydara.vision.adapter.DeviceListAdapter.DeviceItemOnclick deviceOnClick = mDeviceOnClick;

        // Mask 0x5 covers a new device or a full refresh; a null device leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (deviceItem != null) {
                    // read deviceItem.deviceModelName
                    deviceItemDeviceModelName = deviceItem.deviceModelName;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, so the same listener stays on the card across later
            // device changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, deviceItemDeviceModelName);
        }
    }
    /**
     * Reads both fields at tap time and calls the handler only when the handler and the device are
     * both non-null, so after setDeviceItem(null) a tap is dropped even with a handler set.
     * sourceId is not checked, since callback 1 is the only one created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.rest.response.DeviceResponse.Device deviceItem = mDeviceItem;
        com.sydara.vision.adapter.DeviceListAdapter.DeviceItemOnclick deviceOnClick = mDeviceOnClick;
        // deviceOnClick != null
        boolean deviceOnClickJavaLangObjectNull = false;
        // deviceItem != null
        boolean deviceItemJavaLangObjectNull = false;



        deviceOnClickJavaLangObjectNull = (deviceOnClick) != (null);
        if (deviceOnClickJavaLangObjectNull) {


            deviceItemJavaLangObjectNull = (deviceItem) != (null);
            if (deviceItemJavaLangObjectNull) {




                deviceOnClick.itemOnclick(callbackArg_0, deviceItem.connectType, deviceItem.deviceModelName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
