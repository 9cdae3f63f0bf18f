/*
 * Binds the default footer_list_booking layout. The root card takes slot 0 and tvAnotherBooking is
 * the only mapped child, so ivAdd is passed as null. setResponse only stores the BookingData and
 * executeBindings only clears the dirty flags, so binding a response changes no view.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FooterListBookingBindingImpl extends FooterListBookingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root card, so the text view takes slot 1 and mapBindings sizes the array
        // at 2.
        sViewsWithIds.put(R.id.tvAnotherBooking, 1);
    }

    public FooterListBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FooterListBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , null
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the tag string the layout used to mark the root for mapping, which frees the tag
        // slot for other uses.
        this.cvNewBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit in this class. Any nonzero value makes
                // hasPendingBindings true.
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
        // BR.response is the only accepted id. Any other id returns false, so callers can tell the
        // variable was not taken.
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
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views stay
        // as they are.
        this.mResponse = Response;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
