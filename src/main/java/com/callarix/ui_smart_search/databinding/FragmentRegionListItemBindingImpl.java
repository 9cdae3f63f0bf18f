/*
 * Fills the region row binding from an inflated view tree. The tree is walked once, and each view
 * goes into a five-slot array at the index given by sViewsWithIds; the parent constructor then
 * receives those slots as typed fields. The row has no variables and no observed fields, so its
 * binding cycle only tracks a dirty flag. Construction marks the flag and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class FragmentRegionListItemBindingImpl extends FragmentRegionListItemBinding  {

    /**
     * Maps each child view ID to a slot, with slot 0 kept for the root: checkboxRegion 1, tvRegion
     * 2, tvResortsCount 3 and ivDown 4, hence the array size of 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkboxRegion, 1);
        sViewsWithIds.put(R.id.tvRegion, 2);
        sViewsWithIds.put(R.id.tvResortsCount, 3);
        sViewsWithIds.put(R.id.ivDown, 4);
    }

    public FragmentRegionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, so the RelativeLayout root becomes llRowListBackground; if a view does
     * not match its cast, the cast throws ClassCastException.
     */
    private FragmentRegionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.CheckBoxTriStates) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            );
        // Drops the root's existing tag before setRootTag records this binding on the same view.
        this.llRowListBackground.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings; until that runs,
        // hasPendingBindings reports true.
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

    /**
     * Returns true for any variable ID, stores nothing and asks for no rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields were registered for observation, because the constructor passed 0, so no change
     * leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag, because no view in this row takes its value from an expression.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
