/*
 * Binds home_page_ksp_layout to a HomePanelViewModel. Whenever a view model is set, and on the
 * first pass after construction, executeBindings passes rvKpi and the view model to
 * HomePanelBinding.setKspAdapter. No LiveData is registered, so changes inside the view model do
 * not cause a rebind here; only a new call to setHomeViewModel does.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HomePageKspLayoutBindingImpl extends HomePageKspLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvWhyBook, 2);
    }

    public HomePageKspLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, one per view passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomePageKspLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so this binding never observes any LiveData.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags of the two views in slots 0 and 1; tvWhyBook is found through
        // sViewsWithIds and is left unchanged.
        this.llKSPStrip.setTag(null);
        this.rvKpi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass calls setKspAdapter even if no
                // view model was ever set, passing null in that case.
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
        // Only the homeViewModel id is accepted; any other id returns false. A value that is not a
        // HomePanelViewModel throws ClassCastException.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // Flag 0 (0x1) is enough to rerun setKspAdapter on the next pass, even when the same
            // view model is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homeViewModel = mHomeViewModel;

        // Example: after setHomeViewModel, 0x1 & 0x3 is 0x1, so the adapter is set again. With no
        // flags set, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // homeViewModel may be null here and is passed on unchanged.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setKspAdapter(this.rvKpi, homeViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
