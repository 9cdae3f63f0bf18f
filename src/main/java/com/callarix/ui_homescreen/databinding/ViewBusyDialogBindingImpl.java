/*
 * Data binding for a busy dialog layout that has a root layout and a progress indicator. The
 * constructor maps both views into the base class, tags the root, and then calls invalidateAll to
 * request a first rebind. Pending state lives in mDirtyFlags, and every access to it synchronizes
 * on this. The layout has no binding expressions, so executeBindings only clears the flags.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class ViewBusyDialogBindingImpl extends ViewBusyDialogBinding {

    /**
     * Holds the progress bar's view id, which mapBindings places in slot 1 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busy_progress_bar, 1);
    }

    public ViewBusyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 2: slot 0 holds the root layout and slot 1 holds the progress
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewBusyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.callarix.block_widget.PulseProgressIndicator) bindings[1]
            );
        this.busyIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Any nonzero value makes hasPendingBindings return
                // true until executeBindings clears it.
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
        // Only the viewModel id is accepted. Any other id returns false, telling the caller that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.HowItWorksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HowItWorksViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding just clears the pending flags.
            mDirtyFlags = 0;
        }
    }
}
