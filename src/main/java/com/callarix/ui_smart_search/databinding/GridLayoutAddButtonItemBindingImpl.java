/*
 * Builds the grid add-button binding from an inflated tree. A single walk places the root in slot
 * 0, the image button in slot 1 and the label in slot 2 of a three-slot array. The parent
 * constructor then takes those slots as typed fields. With no variables or observed fields, the
 * binding only keeps a dirty flag: the constructor sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class GridLayoutAddButtonItemBindingImpl extends GridLayoutAddButtonItemBinding  {

    /**
     * grid_button_add_room goes to slot 1 and grid_button_text to slot 2; slot 0 is the root,
     * which gives 3 slots in all.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_button_add_room, 1);
        sViewsWithIds.put(R.id.grid_button_text, 2);
    }

    public GridLayoutAddButtonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * The RelativeLayout root in bindings[0] becomes gridViewAddButton; a cast that does not match
     * the real view class throws ClassCastException.
     */
    private GridLayoutAddButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the root's current tag so that setRootTag can then record this binding on it.
        this.gridViewAddButton.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules a rebind; hasPendingBindings returns true until
        // executeBindings clears the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
