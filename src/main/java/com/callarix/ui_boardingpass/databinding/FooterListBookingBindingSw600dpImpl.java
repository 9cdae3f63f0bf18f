/*
 * Binds the sw600dp variant of footer_list_booking, which adds an ivAdd image beside
 * tvAnotherBooking, so mapBindings fills three slots. Otherwise it behaves like the default
 * variant. setVariable accepts only BR.response, setResponse stores the value without scheduling a
 * rebind, and executeBindings only clears the dirty flags.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FooterListBookingBindingSw600dpImpl extends FooterListBookingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Text view at slot 1 and image at slot 2. The root card keeps slot 0.
        sViewsWithIds.put(R.id.tvAnotherBooking, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
    }

    public FooterListBookingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root card plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FooterListBookingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the default variant, ivAdd comes from slot 2 rather than being null, because this
        // layout declares that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the root's mapping tag once the slots are filled.
        this.cvNewBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit. hasPendingBindings stays true until executeBindings
                // resets the value to 0.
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
        // Only BR.response is consumed. Other ids return false.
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
        // Stores the model without marking anything dirty, so no rebind follows.
        this.mResponse = Response;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
