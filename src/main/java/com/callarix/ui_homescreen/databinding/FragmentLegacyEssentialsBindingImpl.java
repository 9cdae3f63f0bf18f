/*
 * Concrete binding for the legacy essentials layout. During construction it captures the heading
 * text view and the list view into slots and passes them to the base fields. The view model is
 * only stored and executeBindings writes nothing to the views, so the dirty flags only record
 * pending work and are then cleared.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.legacy.viewmodel.LegacyEssentialViewModel;

public class FragmentLegacyEssentialsBindingImpl extends FragmentLegacyEssentialsBinding  {

    /**
     * Slot 0 is the root ConstraintLayout, so the two named views take slots 1 and 2 of a
     * three-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEssentialTrade, 1);
        sViewsWithIds.put(R.id.rvEssentialItem, 2);
    }

    public FragmentLegacyEssentialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLegacyEssentialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this, and this call then lets the framework find
        // the binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and is the only bit written here.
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
        // Returns false for any variable id other than the view model's, so callers can detect a
        // variable this layout lacks.
        if (BR.viewModel == variableId) {
            setViewModel((LegacyEssentialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LegacyEssentialViewModel ViewModel) {
        // No rebind follows, because nothing in this layout reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind here only resets the flags.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
}
