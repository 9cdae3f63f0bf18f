/*
 * Binding for the boarding pass pager layout. The public constructor walks the inflated tree once
 * with mapBindings, using sViewsWithIds to put the root in slot 0, the busy dialog include in slot
 * 1 and the ViewPager2 in slot 2, then hands them to the parent constructor. mDirtyFlags drives
 * the rebind cycle: invalidateAll marks work, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FragmentBoardingPassPagerBindingImpl extends FragmentBoardingPassPagerBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. The count of 3 passed in the
     * constructor must stay above the highest slot, 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busyDialog, 1);
        sViewsWithIds.put(R.id.vpBoardingPass, 2);
    }

    public FragmentBoardingPassPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentBoardingPassPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is wrapped in its own binding only when mapBindings found it, and is null
        // otherwise. A local field count of 0 means no observables are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((View) bindings[1]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so later lookups on the view return it. The following
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set. setViewModel sets no flag, so assigning a view
                // model alone triggers no rebind.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel ViewModel) {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
