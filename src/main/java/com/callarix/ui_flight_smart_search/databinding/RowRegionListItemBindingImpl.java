/*
 * Concrete binding for the region list row that resolves its views once and tracks a dirty flag.
 * The public constructor calls mapBindings with seven slots: the root at 0 and the six ids of
 * sViewsWithIds at 1 to 6. It then casts each slot and passes the results to the parent
 * constructor in that constructor's argument order. The included layout in slot 1 is wrapped in a
 * binding of its own. No variables or observable fields are bound, so the flag only records one
 * pending pass, which executeBindings clears.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.CheckBoxTriStates;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public class RowRegionListItemBindingImpl extends RowRegionListItemBinding {

    /**
     * The slot numbers here are the indices the private constructor reads. For example,
     * availableFrom maps to 6 and so is read from bindings[6], and the checkbox is read from
     * bindings[3]. Changing one side without the other swaps views or throws ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAlternateDeparture, 1);
        sViewsWithIds.put(R.id.con_row_region_background, 2);
        sViewsWithIds.put(R.id.cb_region, 3);
        sViewsWithIds.put(R.id.region_title, 4);
        sViewsWithIds.put(R.id.region_destination, 5);
        sViewsWithIds.put(R.id.availableFrom, 6);
    }

    public RowRegionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RowRegionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. If slot 1 is null, the
        // nested binding passed up is null as well.
        super(bindingComponent, root, 0
            , (Jet2TextView) bindings[6]
            , (CheckBoxTriStates) bindings[3]
            , (ConstraintLayout) bindings[2]
            // the included layout arrives as a plain view and is bound here
            , bindings[1] != null ? LayoutAlternateDepartureNamesBinding.bind((View) bindings[1]) : null
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's plain tag has been cleared. It stores this binding on the root, so
        // a later bind on the same view finds this object.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings, so hasPendingBindings
        // returns true until that pass runs.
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
            // With nothing bound, a rebind only resets the flag and leaves every view as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
