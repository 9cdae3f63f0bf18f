/*
 * Binds activity_retire_os views with the same five-slot table, casts and single dirty flag as
 * ActivityRetireOsBindingImpl; only the class differs. The constructor maps the slots, stores the
 * root tag and calls invalidateAll. After that, executeBindings just clears mDirtyFlags because no
 * variables or observed fields exist.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRetireOsBindingSw600dpImpl extends ActivityRetireOsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 4 after the root in slot 0; a slot read with the wrong number in the
        // constructor could cast the wrong view and throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.imgLogo, 1);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.txtSubTitle, 2);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.btnCheck, 3);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.txtAlternative, 4);
    }

    public ActivityRetireOsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array indexed by these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityRetireOsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        // Removes the mapping tag from the root layout.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending for hasPendingBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
