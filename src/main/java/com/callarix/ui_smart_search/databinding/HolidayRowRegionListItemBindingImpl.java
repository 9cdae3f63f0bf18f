/*
 * Fills the view fields of the region row binding from the inflated hierarchy and runs the
 * dirty-flag cycle that ViewDataBinding drives. The layout declares no variables, so a rebind pass
 * only clears the flags. Construction maps the views, attaches the binding to the root, and then
 * marks everything dirty so that a first pass is scheduled.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class HolidayRowRegionListItemBindingImpl extends HolidayRowRegionListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no
        // entry here because mapBindings places it there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkboxAllRegion, 1);
        sViewsWithIds.put(R.id.lltitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.lblRegion, 4);
        sViewsWithIds.put(R.id.view_separator, 5);
    }

    public HolidayRowRegionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 covers the root plus the five ids mapped above, and it fixes the length
        // of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolidayRowRegionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by index to the field order of the parent constructor. For example,
        // slot 0, the root ConstraintLayout, becomes llRowListBackground, and slot 4 becomes
        // lblRegion.
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.CheckBoxTriStates) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.llRowListBackground.setTag(null);
        // Records this binding on the root so that a later bind or getBinding call on that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones starting value with the single invalidate bit. It holds the same
        // lock that executeBindings and hasPendingBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no values to copy into views, so a pass only resets the flags.
        // hasPendingBindings then reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
