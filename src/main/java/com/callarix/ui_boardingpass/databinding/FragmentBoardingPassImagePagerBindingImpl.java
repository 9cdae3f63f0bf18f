/*
 * Maps the fragment_boarding_pass_image_pager layout into the base class fields. mapBindings walks
 * the root and fills twelve slots from sViewsWithIds. The constructor casts each slot in the base
 * parameter order and wraps the include slot with BusyDialogBinding.bind. setVariable accepts only
 * BR.viewModel, setViewModel stores the model without requesting a rebind, and executeBindings
 * only clears the dirty flags.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FragmentBoardingPassImagePagerBindingImpl extends FragmentBoardingPassImagePagerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The include's root view takes slot 1. It is turned into a BusyDialogBinding rather than
        // kept as a plain view.
        sViewsWithIds.put(R.id.busyDialog, 1);
        sViewsWithIds.put(R.id.clHeader, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.pageTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tabScroller, 6);
        sViewsWithIds.put(R.id.txtTabTitle, 7);
        sViewsWithIds.put(R.id.txtPassengerName, 8);
        sViewsWithIds.put(R.id.btnLeftIndicator, 9);
        sViewsWithIds.put(R.id.btnRightIndicator, 10);
        sViewsWithIds.put(R.id.vpBoardingPasImage, 11);
    }

    public FragmentBoardingPassImagePagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root at slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBoardingPassImagePagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow argument order. For example, the first two arguments come
        // from slots 9 and 10, and mainLayout comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (bindings[1] != null) ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the mapping tag on the root after all slots are read.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit. Any nonzero value keeps hasPendingBindings true.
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
        // BR.viewModel is the only accepted id. Other ids return false without changing state.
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
        // Stores the model only. No dirty bit is set, so no rebind is scheduled.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
