/*
 * Concrete binding for car_hire_extras_item that finds its two text views by id and tracks pending
 * work with one dirty bit. The public constructor asks mapBindings to walk the view tree and fill
 * a three-slot array: slot 0 is the root, and slots 1 and 2 are the views listed in sViewsWithIds.
 * The layout declares no variables, so executeBindings only clears the pending state.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public class CarHireExtrasItemBindingImpl extends CarHireExtrasItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot. For example, R.id.txtExtraValue maps to 2, so
        // bindings[2] becomes the txtExtraValue argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtExtraTitle, 1);
        sViewsWithIds.put(R.id.txtExtraValue, 2);
    }

    public CarHireExtrasItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CarHireExtrasItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field initializers run after this super call, which sets mDirtyFlags to all ones.
        // invalidateAll then lowers it to 0x1 before the constructor returns.
        super(bindingComponent, root, 0
            , (Jet2TextView) bindings[1]
            , (Jet2TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // This layout has no variables, so the value is ignored and true is returned for any id.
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
            // Clearing the flag is the whole update; hasPendingBindings then returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
