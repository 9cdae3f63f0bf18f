/*
 * Binds the inspirational video layout for the sw720dp resource variant, with the same view slots
 * and behaviour as the sw600dp binding. The constructor maps eleven views into the parent's fields
 * and requests a first bind. setViewModel stores the model, but executeBindings only resets
 * mDirtyFlags, so the views are never filled from it.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public class InspirationalVideoLayoutBindingSw720dpImpl extends InspirationalVideoLayoutBinding {

    /**
     * Lists the slot for each child view id. Slot 0 is left for the root layout, which becomes
     * clInspirational below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.imHeaderImage, 2);
        sViewsWithIds.put(R.id.clTopContent, 3);
        sViewsWithIds.put(R.id.tvDayState, 4);
        sViewsWithIds.put(R.id.btnVideoPlayPause, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.clButtons, 7);
        sViewsWithIds.put(R.id.btnSearchHoliday, 8);
        sViewsWithIds.put(R.id.btnSearchFlight, 9);
        sViewsWithIds.put(R.id.btnMMB, 10);
    }

    public InspirationalVideoLayoutBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 11 slots (0 to 10) filled by scanning root. Null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private InspirationalVideoLayoutBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the parent constructor, for example bindings[10] maps to
        // btnMMB and bindings[1] to video_view. A wrong pairing throws ClassCastException. The
        // leading 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (Jet2TextView) bindings[4]
                , (Jet2TextView) bindings[6]
                , (VideoView) bindings[1]
        );
        // Removes the root's tag, which was used only while finding views.
        this.clInspirational.setTag(null);
        // Attaches this binding to root so the binding can be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, the invalidate-all bit, which keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, for example 0x2 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. A variable that is not a SingleAppHomeViewModel
        // makes the cast throw, and null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((SingleAppHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SingleAppHomeViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested when the model changes.
        mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags, which ends the pending state. No view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
