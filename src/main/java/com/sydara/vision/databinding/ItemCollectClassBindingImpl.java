/*
 * Binds one class entry from a collect-class response to a list row. The entry's name goes into
 * tvName, and a second TextView shows one of two strings in one of two colors, chosen by whether
 * isFinish is 0. Setting the entry through setClassItem or setVariable marks dirty bit 0x1 and
 * requests a rebind, and invalidateAll marks bit 0x2. executeBindings later takes and clears those
 * bits under the object's lock, and pushes values to the views only when either bit was set.
 */
package com.sydara.vision.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.sydara.vision.R;

public class ItemCollectClassBindingImpl extends ItemCollectClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: the container card goes to
        // slot 3 and the line view to slot 4, after the root and the two text views in slots 0 to
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCollectClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, matching the highest index, 4, that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Gives the container, line and tvName views to the base class, keeps the root and the status
     * text as private fields, and clears the tags on the bound views. The closing invalidateAll
     * schedules the first full bind.
     */
    private ItemCollectClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.wj.android.colorcardview.CardView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this assignment replaces it with the
                // full-refresh bit 0x2, which still falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the only one this row accepts. Its value is cast to the class entry type,
     * so another type under id 1 throws ClassCastException, while any other id changes nothing and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClassItem((com.rest.response.CollectClassResponse.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entry first and then marks bit 0x1 under the lock, so a binding pass that reads
     * mClassItem after taking the flags sees the new value; notifyPropertyChanged(1) informs
     * observers of variable id 1.
     */
    public void setClassItem(@Nullable com.rest.response.CollectClassResponse.Class ClassItem) {
        this.mClassItem = ClassItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rest.response.CollectClassResponse.Class classItem = mClassItem;
        java.lang.String classItemClassName = null;
        int classItemIsFinish = 0;
        boolean classItemNotFinished = false;
        java.lang.String boolClassRedMainColor = null;
        int boolClassRedRedMainColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, className stays null and isFinish stays 0, so the row shows
                // the isFinish == 0 case with no name.
                if (classItem != null) {
                    // read classItem.isFinish
                    classItemIsFinish = classItem.isFinish;
                    // read classItem.className
                    classItemClassName = classItem.className;
                }
                // read classItem.isFinish == 0
                classItemNotFinished = classItemIsFinish == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(classItemNotFinished) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read classItem.isFinish == 0 ? @color/red : @color/mainColor
                boolClassRedRedMainColor = ((classItemNotFinished) ? (getColorFromResource(mboundView2, R.color.red)) : (getColorFromResource(mboundView2, R.color.mainColor)));
                // read classItem.isFinish == 0 ? @string/un_collect : @string/collect
                boolClassRedMainColor = ((classItemNotFinished) ? (mboundView2.getResources().getString(R.string.un_collect)) : (mboundView2.getResources().getString(R.string.collect)));
        }
        // Bits 0x1 and 0x2 drive all three view updates together, so they run whenever the entry
        // changes or the row is fully invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boolClassRedMainColor);
            this.mboundView2.setTextColor(boolClassRedRedMainColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, classItemClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
