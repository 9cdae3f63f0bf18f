/*
 * Concrete binding for contact_singleapp_layout that wires the view fields and tracks whether a
 * rebind is pending. Construction runs mapBindings over the root with an id-to-slot table and
 * passes the filled slot array to the parent constructor. It then clears the root tag, attaches
 * itself to the root and calls invalidateAll. A 64-bit dirty mask, guarded by synchronizing on
 * this, records pending work: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.callarix.holidays.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class ContactSingleappLayoutBindingImpl extends ContactSingleappLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root. For
     * example, R.id.btnFlightBtnContacting maps to 14, so bindings[14] becomes the second view
     * argument of the parent constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clParentLayout, 1);
        sViewsWithIds.put(R.id.tvContactTitle, 2);
        sViewsWithIds.put(R.id.tvContactSubTitle, 3);
        sViewsWithIds.put(R.id.cardHoliday, 4);
        sViewsWithIds.put(R.id.ivBrandNameHoliday, 5);
        sViewsWithIds.put(R.id.tvHolidayTitle, 6);
        sViewsWithIds.put(R.id.tvHolidaySubTitle, 7);
        sViewsWithIds.put(R.id.rvContactUsHolidayButton, 8);
        sViewsWithIds.put(R.id.cardFlight, 9);
        sViewsWithIds.put(R.id.ivBrandNameFlight, 10);
        sViewsWithIds.put(R.id.tvFlightTitle, 11);
        sViewsWithIds.put(R.id.btnFlightBtnBooking, 12);
        sViewsWithIds.put(R.id.btnFlightBtnExisting, 13);
        sViewsWithIds.put(R.id.btnFlightBtnContacting, 14);
    }

    public ContactSingleappLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots hold the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Casts in the super call follow the parent constructor's parameter order, not slot order. The
     * local field count is 0 because nothing observable is tracked.
     */
    private ContactSingleappLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but any non-zero mask counts as pending.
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
        // Only variable id 90 is accepted, and it is routed to setViewModel. Any other id returns
        // false so the caller knows it was ignored.
        if (90 == variableId) {
            setViewModel((com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.holidays.viewmodel.ContactUsSingleAppViewModel ViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is all this rebind does. hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
