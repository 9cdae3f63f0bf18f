/*
 * Concrete binding for row_select_passenger. mapBindings fills a three-slot array, with the root
 * layout in slot 0 and the check box and name in slots 1 and 2. The constructor passes the two
 * views to the parent, tags the root and schedules a first execution. The dirty-flag long, guarded
 * by synchronized(this), is set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the views.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callarix.ui_boardingpass.R;

public class RowSelectPassengerBindingImpl extends RowSelectPassengerBinding  {

    /**
     * Only two ids are mapped, since the root takes slot 0 without an entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbPassenger, 1);
        sViewsWithIds.put(R.id.tvPassengerName, 2);
    }

    public RowSelectPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RowSelectPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 and two casts, where a view of another class under either id would
        // throw here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared, so bind on this view
        // returns this instance.
        setRootTag(root);
        // Sets the flag and schedules the first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation here uses 0x1L, and any non-zero value means pending.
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
        // The id and value are ignored and the method reports true, since this class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole execution, with no view property bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
