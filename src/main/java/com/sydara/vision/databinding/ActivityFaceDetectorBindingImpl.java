/*
 * Connects the face detector layout to its two variables: the constructor sorts the layout's views
 * into eight slots, setters record a dirty bit and ask for a rebind, and executeBindings later
 * applies only the changed values. Dirty bits are read and written inside synchronized(this), so
 * setters may run on any thread while executeBindings snapshots and clears them in one step.
 */
package com.sydara.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydara.vision.R;
import com.sydara.vision.base.BaseAppCompatActivity;

import io.fotoapparat.facedetector.view.RectanglesView;
import io.fotoapparat.view.CameraView;

/**
 * Binds activity_face_detector: binding_1 is the back button (handlers.handleBack), binding_2 is
 * tvName (studentName); the other views are found by id.
 */
public class ActivityFaceDetectorBindingImpl extends ActivityFaceDetectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slots 0 to 2 are the root, the back
        // button and tvName, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.rectanglesView, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.switchCamera, 6);
        sViewsWithIds.put(R.id.bottom, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mHandlersOnClickListener;

    public ActivityFaceDetectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFaceDetectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (CameraView) bindings[3]
            , (RectanglesView) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used to find each bound view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts the first pass, so both variables are bound even if they are never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, replacing the all-ones start value; 0x4 falls inside both
                // masks used in executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 7 = studentName, 5 = handlers
        if (7 == variableId) {
            setStudentName((String) variable);
        }
        else if (5 == variableId) {
            setHandlers((BaseAppCompatActivity.EventHandlers) variable);
        }
        else {
            // An id this layout does not declare returns false rather than throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentName(@Nullable String StudentName) {
        this.mStudentName = StudentName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 7, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable BaseAppCompatActivity.EventHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing the bits together means a setter that runs during this pass sets
            // its bit for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl handlersHandleBackListener = null;
        BaseAppCompatActivity.EventHandlers handlers = mHandlers;
        String studentName = mStudentName;

        // 0x6 is the handlers bit 0x2 or the invalidate bit 0x4; after only setStudentName the
        // flags are 0x1 and the click listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                if (handlers != null) {
                    // One listener object is reused and just repointed at the current handlers.
                    if (this.mHandlersOnClickListener == null) {
                        this.mHandlersOnClickListener = new OnClickListenerImpl();
                    }
                    handlersHandleBackListener = this.mHandlersOnClickListener.setValue(handlers);
                }
            // With handlers null the listener stays null, which removes the click handler.
            this.mboundView1.setOnClickListener(handlersHandleBackListener);
        }
        // 0x5 is the studentName bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, studentName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BaseAppCompatActivity.EventHandlers value;
        public OnClickListenerImpl setValue(BaseAppCompatActivity.EventHandlers value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the click listener with
            // the same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.handleBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentName
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
