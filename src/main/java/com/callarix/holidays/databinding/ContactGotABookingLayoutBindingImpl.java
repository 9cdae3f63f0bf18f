/*
 * Binds contact_got_a_booking_layout, whose only bound view is the heading, which is also the
 * root, so the bindings array has one slot. It stores a view model when asked but binds no
 * expressions, so executeBindings only clears the dirty flags. hasPendingBindings stays true from
 * invalidateAll until that pass runs.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactGotABookingLayoutBindingImpl extends ContactGotABookingLayoutBinding  {

    public ContactGotABookingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, with no includes and no views that have only an id: slot 0 is the heading text
        // view that serves as the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ContactGotABookingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.Jet2TextView) bindings[0]
            );
        this.tvHeading.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x2 and schedules a pass, which for this layout only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 88: viewModel
        if (88 == variableId) {
            setViewModel((com.callarix.holidays.viewmodel.ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.holidays.viewmodel.ContactUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
    // dirty flags: 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
