/*
 * Wraps the child age picker dialog layout for the data-binding library. The public constructor
 * walks the inflated tree once with mapBindings, using sViewsWithIds to put the list in slot 1 and
 * the root LinearLayout in slot 0. The private constructor then passes both to the parent binding.
 * No variables or observable fields are bound, so the dirty-flag cycle only records that a rebind
 * was asked for and clears that record when executeBindings runs.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_flight_smart_search.R;

public class ChildAgePickerDialogBindingImpl extends ChildAgePickerDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is read back as bindings[1] and cast to RecyclerView; the array size 2 passed to
        // mapBindings covers this slot plus slot 0 for the root.
        sViewsWithIds.put(R.id.ageList, 1);
    }

    public ChildAgePickerDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ChildAgePickerDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The root's mapping tag is cleared once the views are found, and setRootTag then stores
        // this binding on root so later bind calls for the same view can find it.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag used here; it keeps hasPendingBindings true until
                // executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, because nothing in this class stores a
        // variable.
        return true;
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
