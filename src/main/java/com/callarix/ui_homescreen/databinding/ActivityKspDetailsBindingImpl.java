/*
 * Concrete binding for activity_ksp_details that maps ten view slots and holds no variables or
 * observed fields. Its only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityKspDetailsBindingImpl extends ActivityKspDetailsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; these ids fill slots 1 to 9, which the constructor reads back by
        // number.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.toolbarKspDetail, 1);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.consLayoutToolbarContainer, 2);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.header, 3);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.ivClose, 4);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.scrollTable, 5);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.consLayoutTableContainer, 6);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.horizontalScroll, 7);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.kspTabLayout, 8);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.terms_and_condition, 9);
    }

    public ActivityKspDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots and no included layouts, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityKspDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot for the parent parameter in its position; for example
        // consSeeReason, the third parameter, gets bindings[0], the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the mapping tag left on the root layout.
        this.consSeeReason.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing.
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
            // Clearing the flag is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
