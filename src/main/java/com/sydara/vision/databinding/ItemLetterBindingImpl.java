/*
 * Copies the bound class item's prefxName into tvName for the item_letter layout. setClassItem and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the same lock and updates the text only when a bit is set.
 */
package com.sydara.vision.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rest.response.CollectClassResponse;

/**
 * This class is response for setting and inflating view
 */
public class ItemLetterBindingImpl extends com.sydara.vision.databinding.ItemLetterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the layout's two views; index 0 is the root ConstraintLayout and index
    // 1 is tvName, as the private constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings pushes the current, initially null,
    // item into tvName.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending classItem bit is replaced, but 0x2 alone still
        // satisfies the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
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
    // Only variable id 1, the class item, is known; any other id leaves state unchanged and
    // returns false.
    if (1 == variableId) {
      setClassItem((CollectClassResponse.Class) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClassItem(@Nullable CollectClassResponse.Class ClassItem) {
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
    synchronized(this) {
      // Copying and clearing inside the lock means a change that arrives while binding sets fresh
      // bits that are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String classItemPrefxName = null;
    CollectClassResponse.Class classItem = mClassItem;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves classItemPrefxName null, so tvName receives null; e.g. flags 0x1
            // with a null item still updates the label.
            if (classItem != null) {
                // read classItem.prefxName
                classItemPrefxName = classItem.prefxName;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvName, classItemPrefxName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): classItem
      flag 1 (0x2L): null
    flag mapping end*/
}
