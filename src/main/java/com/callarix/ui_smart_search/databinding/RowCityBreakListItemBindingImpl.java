/*
 * Concrete binding for a list row holding a tri-state checkbox, a content text, a region label and
 * a divider; it finds those views once through the id table and stores no data variables.
 * Construction maps the view tree, hands the views to the parent, tags the root and schedules a
 * first pass. mDirtyFlags, guarded by the instance lock, records whether a pass is still due, and
 * executeBindings clears it.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.block_widget.CheckBoxTriStates;

public class RowCityBreakListItemBindingImpl extends RowCityBreakListItemBinding  {

    /**
     * Id-to-slot table for mapBindings: each view id gets a fixed index in the six-slot array and
     * index 0 is left for the root, so the casts in the private constructor must use these same
     * numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRowList, 1);
        sViewsWithIds.put(R.id.checkboxCity, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.lblRegion, 4);
        sViewsWithIds.put(R.id.imgDiv, 5);
    }

    public RowCityBreakListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RowCityBreakListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBoxTriStates) bindings[2]
            , (View) bindings[5]
            , (Jet2TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (Jet2TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The field initializer has already set mDirtyFlags to all ones once super returned;
        // invalidateAll then narrows it to 0x1, so a new binding reports pending work until
        // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
