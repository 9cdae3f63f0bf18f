/*
 * Maps the popular-destinations section into a three-slot array, assigns the slots to the parent's
 * container, recycler view and heading fields, and marks the binding dirty. The layout declares no
 * variables and no observed fields, so the dirty flag is the only state. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class PopularDestinationsRecyclerViewLayoutBindingImpl extends PopularDestinationsRecyclerViewLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPopularDestinations, 1);
        // The recycler view gets slot 2 and the heading slot 1, and the cast list in the private
        // constructor must use these same indexes.
        sViewsWithIds.put(R.id.rvPopularDestinations, 2);
    }

    public PopularDestinationsRecyclerViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopularDestinationsRecyclerViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        this.llPopularDestinations.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 1. Either value makes hasPendingBindings return true
        // until the first executeBindings.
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
        // Returns false because the binding was created with 0 observed fields.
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
