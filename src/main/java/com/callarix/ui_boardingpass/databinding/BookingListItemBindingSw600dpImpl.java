/*
 * Connects a booking_list_item layout that includes a layoutWrapper ConstraintLayout to
 * BookingListItemBinding. mapBindings fills a 14-slot array from the root tag and the id map, and
 * the private constructor casts each slot to its typed field. A dirty-flag word records whether a
 * binding pass is pending. setData and setVariable keep the booking in mData, and executeBindings
 * only clears the flags.
 */
package com.callarix.ui_boardingpass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class BookingListItemBindingSw600dpImpl extends BookingListItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots differ from the variant without layoutWrapper: btnManageBooking is 11 here, not 5,
        // so the constructor's indices must follow this map.
        sViewsWithIds.put(R.id.guidelineEnd, 1);
        sViewsWithIds.put(R.id.ivBrandNameHoliday, 2);
        sViewsWithIds.put(R.id.tvHolidayTitle, 3);
        sViewsWithIds.put(R.id.tvBookingReference, 4);
        sViewsWithIds.put(R.id.layoutWrapper, 5);
        sViewsWithIds.put(R.id.cardShowcase, 6);
        sViewsWithIds.put(R.id.ivShowcase, 7);
        sViewsWithIds.put(R.id.tvGuest, 8);
        sViewsWithIds.put(R.id.tvDuration, 9);
        sViewsWithIds.put(R.id.tvDepartureDate, 10);
        sViewsWithIds.put(R.id.btnManageBooking, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.tvCount, 13);
    }

    public BookingListItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus thirteen mapped ids, one more than the variant without
        // layoutWrapper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private BookingListItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.layoutWrapper maps to 5, so bindings[5] is cast to ConstraintLayout and
        // the parent's layoutWrapper is non-null here; a view of another type at that id would
        // throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.callarix.block_widget.Jet2TextView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.callarix.block_widget.Jet2TextView) bindings[4]
                , (com.callarix.block_widget.Jet2TextView) bindings[13]
                , (com.callarix.block_widget.Jet2TextView) bindings[10]
                , (com.callarix.block_widget.Jet2TextView) bindings[9]
                , (com.callarix.block_widget.Jet2TextView) bindings[8]
                , (com.callarix.block_widget.Jet2TextView) bindings[3]
        );
        // The root is bindings[0], the cardHoliday card; its layout tag is cleared once mapping is
        // done.
        this.cardHoliday.setTag(null);


        // Registers this binding as the root view's tag for later lookup.
        setRootTag(root);
        // Sets the pending flag and requests a rebind through the base class.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 overwrites the all-ones initial value; hasPendingBindings only cares that it
                // is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id leaves mData alone and returns false.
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
        // Stores the booking without marking anything dirty, so the view fields keep whatever text
        // they already have.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered with the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, ending the pending state; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
