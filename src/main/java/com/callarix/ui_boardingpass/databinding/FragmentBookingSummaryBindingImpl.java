/*
 * Binding for the booking summary layout. The constructor maps five views, wraps the busy dialog
 * include in its own binding, and passes all of them to the parent before scheduling a pass. The
 * dirty-flag methods only set, report and clear mDirtyFlags. The view model is stored without
 * being read, and executeBindings updates no view.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FragmentBookingSummaryBindingImpl extends FragmentBookingSummaryBinding {

    /**
     * Slots 1 to 4 by view id, with the root in slot 0. The count of 5 in the constructor must
     * exceed slot 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busyDialog, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvEmptyDesc, 3);
        sViewsWithIds.put(R.id.rvBookings, 4);
    }

    public FragmentBookingSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBookingSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is bound only if it was found, otherwise the parent receives null. The views
        // are passed in parent-constructor order, so rvBookings comes from slot 4 ahead of the
        // text views.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.callarix.block_widget.databinding.BusyDialogBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is used. setViewModel never sets a bit, so a new view model does not
                // cause a rebind.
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
            setViewModel((com.callarix.ui_boardingpass.viewmodel.BookingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.callarix.ui_boardingpass.viewmodel.BookingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
