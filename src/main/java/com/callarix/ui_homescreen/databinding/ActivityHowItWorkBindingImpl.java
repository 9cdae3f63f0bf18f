/*
 * Ties the views of one activity layout to typed fields and keeps a nested busy-dialog binding in
 * step with it. The static tables tell mapBindings which of seven slots hold the included dialog
 * and the id-tagged views, and the private constructor casts those slots into the parent's fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's dirty flag first and then forward to busyDialogBinding.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;

public class ActivityHowItWorkBindingImpl extends ActivityHowItWorkBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots, the same count passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 holds one included view_busy_dialog layout, whose binding is placed
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_busy_dialog"},
            new int[] {1},
            new int[] {com.callarix.ui_homescreen.R.layout.view_busy_dialog});
        // Id-to-slot table for views that have no expressions; the constructor reads slots 2 to 6
        // by these same numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.toolbarHowItWork, 2);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.layout_toolbar_container, 3);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.header, 4);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.ivClose, 5);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.howItWorksRecycler, 6);
    }
    // views
    @Nullable
    public final ViewBusyDialogBinding busyDialogBinding;

    public ActivityHowItWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHowItWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.howItWork.setTag(null);
        this.busyDialogBinding = (ViewBusyDialogBinding) bindings[1];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.busyDialogBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        busyDialogBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true while only the nested binding has pending work.
        if (busyDialogBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves variableSet false so the caller sees
        // it was not handled, and a value of the wrong type throws ClassCastException.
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
        // Stores the view model without setting a dirty bit or calling requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe lifecycle-aware data with the
        // same owner.
        this.busyDialogBinding.setLifecycleOwner(lifecycleOwner);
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
        // The nested binding runs after the flags are cleared and outside the lock.
        androidx.databinding.ViewDataBinding.executeBindingsOn(busyDialogBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
