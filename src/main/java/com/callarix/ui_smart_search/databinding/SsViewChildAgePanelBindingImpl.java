/*
 * Concrete binding for the child age panel, which has no variables or expressions. It maps the
 * five ids to slots 1 to 5 of a 6-slot array, with the root ConstraintLayout in slot 0, and passes
 * those views to the base class. Its single dirty bit only reports pending work until
 * executeBindings clears it.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class SsViewChildAgePanelBindingImpl extends SsViewChildAgePanelBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot order differs from parameter order. error_age_selection is slot 4 and image_arrow
        // is slot 3, which matches the constructor passing bindings[4] before bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.age_label, 1);
        sViewsWithIds.put(R.id.age_value, 2);
        sViewsWithIds.put(R.id.image_arrow, 3);
        sViewsWithIds.put(R.id.error_age_selection, 4);
        sViewsWithIds.put(R.id.groupError, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SsViewChildAgePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SsViewChildAgePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing calls back into onFieldChange with work.
        super(bindingComponent, root, 0
                , (com.callarix.block_widget.Jet2TextView) bindings[1]
                , (com.callarix.block_widget.Jet2TextView) bindings[2]
                , (com.callarix.block_widget.Jet2TextView) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[5]
                , (android.widget.ImageView) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so the panel counts as pending until its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
