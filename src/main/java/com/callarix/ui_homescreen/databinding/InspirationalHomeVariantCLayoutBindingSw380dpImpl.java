/*
 * Another concrete binding for the inspirational home layout, built the same way as
 * InspirationalHomeVariantCLayoutBindingImpl. It has eight id-only views in slots 2 to 9, two
 * tagged layouts in slots 0 and 1, and an included card wrapped in its own binding. With no bound
 * expressions, a pass only clears the dirty flags. The view model setter stores the reference and
 * requests nothing.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class InspirationalHomeVariantCLayoutBindingSw380dpImpl extends InspirationalHomeVariantCLayoutBinding {

    /**
     * Maps each id-only view to its fixed slot. The order must match the casts in the private
     * constructor, or a cast there fails.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flightTravelAssisted, 2);
        sViewsWithIds.put(R.id.inspirationalImageView, 3);
        sViewsWithIds.put(R.id.tvDayState, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.clButtons, 6);
        sViewsWithIds.put(R.id.btnSearchHoliday, 7);
        sViewsWithIds.put(R.id.btnSearchFlight, 8);
        sViewsWithIds.put(R.id.btnMMB, 9);
    }
    /**
     * All bits are set until the constructor's invalidateAll reduces the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    public InspirationalHomeVariantCLayoutBindingSw380dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots, enough for indices 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private InspirationalHomeVariantCLayoutBindingSw380dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slot fills buttonColumn, so it is null. Slot 2 becomes a TravelAssistantCardBinding
        // when a view is present and null when it is not.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , null
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? com.callarix.ui_homescreen.databinding.TravelAssistantCardBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            );
        // Clears the tags on the two constraint layouts reached through them, now that the fields
        // hold the references.
        this.clInspirational.setTag(null);
        this.clTopContent.setTag(null);
        // Associates this binding with the root so later bind calls on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this class uses. hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Recognises only the viewModel id and returns false for anything else.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        // Only stored. No view depends on it, so nothing is rebound.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The entire pass consists of zeroing the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
