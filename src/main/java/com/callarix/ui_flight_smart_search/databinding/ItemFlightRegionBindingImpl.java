/*
 * Concrete binding for the region row. mapBindings fills a 7-slot array from root, using
 * sViewsWithIds. The constructor casts each slot to its field, wraps the include slot in its own
 * binding, then tags the root and marks the binding dirty. Its binding cycle only sets and clears
 * a flag, with no view updates.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_flight_smart_search.R;

public class ItemFlightRegionBindingImpl extends ItemFlightRegionBinding  {

    /**
     * Slot 0 is the root, and slots 1 to 6 come from these ids, which is why mapBindings is given
     * a size of 7. Slot 1 is the include, not a plain view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAlternateDeparture, 1);
        sViewsWithIds.put(R.id.rl_row_region_background, 2);
        sViewsWithIds.put(R.id.dummyView, 3);
        sViewsWithIds.put(R.id.checkboxRegion, 4);
        sViewsWithIds.put(R.id.region_destination, 5);
        sViewsWithIds.put(R.id.availableFrom, 6);
    }

    public ItemFlightRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must stay one above the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemFlightRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include view in slot 1 is passed through LayoutAlternateDepartureNamesBinding.bind,
        // which throws if one of its required children is absent; an empty slot 1 yields null
        // instead. The other slots are cast by position in the parent constructor's order.
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.CheckBoxTriStates) bindings[4]
            , (android.widget.Space) bindings[3]
            , bindings[1] != null ? com.callarix.ui_flight_smart_search.databinding.LayoutAlternateDepartureNamesBinding.bind((android.view.View) bindings[1]) : null
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so a later lookup of that view can return it.
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and requests a rebind.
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
            // Returns true from construction until executeBindings runs, because invalidateAll
            // left the flag at 1.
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
            // Resetting the flag to 0 under the lock ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
