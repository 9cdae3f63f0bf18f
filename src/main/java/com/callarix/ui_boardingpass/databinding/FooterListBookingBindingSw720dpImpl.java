/*
 * Binds the sw720dp variant of footer_list_booking. Like the sw600dp variant, it maps
 * tvAnotherBooking and ivAdd under the root card into a three-slot array. The response variable is
 * stored by setResponse without triggering a rebind, and executeBindings does no view work beyond
 * clearing the dirty flags.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FooterListBookingBindingSw720dpImpl extends FooterListBookingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the text view and the image, and slot 0 is the root card.
        sViewsWithIds.put(R.id.tvAnotherBooking, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
    }

    public FooterListBookingBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Root plus two ids gives 3 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FooterListBookingBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order: card (slot 0), image (slot 2), text (slot 1).
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Removes the mapping tag from the root card after the slots are read.
        this.cvNewBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-invalidation bit and then schedules a pass.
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
        // Accepts BR.response only. Any other id leaves state unchanged and returns false.
        if (BR.response == variableId) {
            setResponse((com.callarix.block_common_models.booking.BookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.callarix.block_common_models.booking.BookingData Response) {
        // The value is kept for getResponse. No view is refreshed from it.
        this.mResponse = Response;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
