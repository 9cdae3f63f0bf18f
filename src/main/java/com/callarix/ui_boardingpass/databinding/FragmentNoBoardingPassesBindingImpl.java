/*
 * Concrete binding for the fragment_no_boarding_passes layout. The constructor walks the inflated
 * tree once through mapBindings, puts each view into a fixed slot of a six-entry array by id, and
 * hands those slots to the parent's final fields. The mDirtyFlags field, guarded by
 * synchronized(this), links invalidateAll, hasPendingBindings and executeBindings: invalidation
 * sets a bit and schedules a rebind, and execution clears it. Execution writes no view property,
 * so the views keep what the layout defines.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FragmentNoBoardingPassesBindingImpl extends FragmentNoBoardingPassesBinding  {

    /**
     * Maps each R.id to its slot in the bindings array; slot 0 holds the root, so numbering starts
     * at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.tvNoBoardingPassesTitle, 2);
        sViewsWithIds.put(R.id.cardHoliday, 3);
        sViewsWithIds.put(R.id.tvNoBoardingPassesInfo, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
    }

    public FragmentNoBoardingPassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root plus the five mapped ids, and null means the layout has no
        // included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentNoBoardingPassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. The casts must follow the
        // parent's parameter order: btnLogin from slot 5, cardHoliday 3, clHeader 1, info 4 and
        // title 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later bind on the same root finds this
        // instance instead of building another.
        setRootTag(root);
        // Called last, after the fields are set, so the first scheduled executeBindings sees a
        // fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it on the
        // spot.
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
        // Only the id BR.viewModel is accepted. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel ViewModel) {
        // Only stores the reference that getViewModel returns; no dirty bit is set here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so change notices never mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole execution step, since no view properties are bound from
            // the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
