/*
 * Builds the duration selector binding from an inflated tree. A six-slot array from mapBindings
 * supplies the header, the root LinearLayout, the RecyclerView and the NestedScrollView for the
 * parent's fields. A busy-dialog include is bound without being kept in a field. With no variables
 * or observables, executeBindings only clears mDirtyFlags, which invalidateAll and
 * hasPendingBindings share under the object's monitor.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class ActivityDurationSelectorBindingImpl extends ActivityDurationSelectorBinding {

    /**
     * Only slots 2, 4 and 5 are found by id, while slots 0, 1 and 3 come from the root and tagged
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.svGuest, 4);
        sViewsWithIds.put(R.id.rvDuration, 5);
    }

    public ActivityDurationSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDurationSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.callarix.ui_smart_search.databinding.LayoutHolidayHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            );
        // Clears the binding tags on the root and on the slot 1 FrameLayout after mapping.
        this.mainLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        // Slot 3 is bound only when present, and the returned binding is not stored in any field.
        if (bindings[3] != null) {
            com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[3]);
        }
        // Stores this binding on the root so that later lookups reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables.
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
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at creation keep the binding pending until the first executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
