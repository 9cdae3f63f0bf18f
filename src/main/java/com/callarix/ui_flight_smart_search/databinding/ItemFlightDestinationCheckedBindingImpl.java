/*
 * Concrete binding for the destination row. It finds the root and its five id-bearing views
 * through a slot table filled by mapBindings, hands them to the parent constructor by slot
 * position, and keeps a dirty flag that drives rebinding. executeBindings only clears that flag
 * and touches no view, so a rebind leaves the row unchanged.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_flight_smart_search.R;

public class ItemFlightDestinationCheckedBindingImpl extends ItemFlightDestinationCheckedBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * these slots run 1 to 5 and the array needs 6 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_row_list_background, 1);
        sViewsWithIds.put(R.id.checkboxDestination, 2);
        sViewsWithIds.put(R.id.lblDestination, 3);
        sViewsWithIds.put(R.id.regionRecycler, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ItemFlightDestinationCheckedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must stay one above the highest slot in sViewsWithIds, or a put above would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemFlightDestinationCheckedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position, so the argument order must follow the parent constructor:
        // slot 2 checkbox, 5 divider, 3 label, 4 recycler, 1 background. Slot 0, the root, has its
        // tag cleared right after.
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.CheckBoxTriStates) bindings[2]
            , (android.view.View) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so that a later bind of the same view can return
        // it.
        setRootTag(root);
        // The field initializer has set mDirtyFlags to all ones; this resets it to 1 and schedules
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, so a pending invalidateAll
            // stays visible until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
