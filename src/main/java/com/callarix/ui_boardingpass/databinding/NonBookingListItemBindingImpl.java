/*
 * Concrete binding for non_booking_list_item. Its constructor resolves an eight-slot array through
 * mapBindings, where slot 0 is the root card itself, and passes the slots to the parent in its
 * parameter order. A dirty-flag long guarded by synchronized(this) ties invalidateAll,
 * hasPendingBindings and executeBindings together. Execution only clears that flag and writes
 * nothing to the views.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class NonBookingListItemBindingImpl extends NonBookingListItemBinding  {

    /**
     * Slots 1 to 7 hold the seven non-root views; the root needs no entry because mapBindings
     * always puts it in slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBrandNameHoliday, 1);
        sViewsWithIds.put(R.id.tvHolidayTitle, 2);
        sViewsWithIds.put(R.id.tvBookingReference, 3);
        sViewsWithIds.put(R.id.tvDepartureDateText, 4);
        sViewsWithIds.put(R.id.tvNonDepartureDate, 5);
        sViewsWithIds.put(R.id.btnManageBooking, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
    }

    public NonBookingListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root plus seven mapped ids, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NonBookingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardHoliday takes slot 0, so the card is the row's root view; the other fields come from
        // slots 6, 1, 3, 7, 4, 2 and 5 in parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            );
        // The root's layout tag is cleared before setRootTag replaces it with this binding.
        this.cardHoliday.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Once set non-zero, hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A read under the same lock as the writers, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.data and returns false for any other id.
        if (BR.data == variableId) {
            setData((com.callarix.flow_storage.mapper.SingleAppBooking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.callarix.flow_storage.mapper.SingleAppBooking Data) {
        // Stores the booking for getData; the views are not touched here.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all that executing does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
