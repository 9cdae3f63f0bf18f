/*
 * Concrete binding for the guest selector done button layout. mapBindings finds six views by id
 * and places them in slots 1 to 6, with the root LinearLayout in slot 0, and the constructor
 * passes them to the parent's fields. There are no variables or observed fields, so a binding pass
 * only resets the single dirty bit.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_flight_smart_search.R;

public class GuestSelectorDoneButtonLayoutBindingImpl extends GuestSelectorDoneButtonLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot order differs from the parent constructor's argument order, so the private
        // constructor picks each view by index; for example, imgInfo is slot 3 but the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblChildAges, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.imgInfo, 3);
        sViewsWithIds.put(R.id.lblChildInfo, 4);
        sViewsWithIds.put(R.id.lblGroupBooking, 5);
        sViewsWithIds.put(R.id.lblGroupBookingInfo, 6);
    }

    public GuestSelectorDoneButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GuestSelectorDoneButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange returns false for every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so that later lookups on that view return it.
        setRootTag(root);
        // Sets the dirty flag to 0x1, replacing the initial all-ones value, and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Reports any variable id as accepted and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
