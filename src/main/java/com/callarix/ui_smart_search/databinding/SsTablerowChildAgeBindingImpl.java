/*
 * Concrete binding for the child-age table row, which has no variables or expressions. The
 * constructor finds the panel through sViewsWithIds, hands it to the base class and marks the
 * binding dirty. executeBindings then only clears that flag, since there is nothing to write into
 * the views.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class SsTablerowChildAgeBindingImpl extends SsTablerowChildAgeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the panel and slot 0 is the root TableRow, so mapBindings needs a 2-element
        // array.
        sViewsWithIds.put(R.id.tr_ss_child_age_panel, 1);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SsTablerowChildAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SsTablerowChildAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given work and always returns
        // false.
        super(bindingComponent, root, 0
                , (com.callarix.ui_smart_search.ui.widgets.ChildAgePanelView) bindings[1]
        );
        ((android.widget.TableRow) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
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
