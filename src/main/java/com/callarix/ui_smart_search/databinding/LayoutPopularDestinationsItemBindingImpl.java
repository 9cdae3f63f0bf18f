/*
 * Concrete binding for the popular-destination item. The constructor maps the inflated view tree
 * into a five-slot array, hands the slots to the parent's fields, and marks the binding dirty. The
 * layout declares no variables or observed fields, so executeBindings only clears the dirty flag,
 * and that flag alone drives hasPendingBindings.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class LayoutPopularDestinationsItemBindingImpl extends LayoutPopularDestinationsItemBinding  {

    /**
     * Maps view ids to slot indexes in the array built by mapBindings. Slot 0 is the root and is
     * not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkboxDestination, 1);
        sViewsWithIds.put(R.id.tvDestination, 2);
        sViewsWithIds.put(R.id.tvRegion, 3);
        sViewsWithIds.put(R.id.ivDestinationImage, 4);
    }

    public LayoutPopularDestinationsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutPopularDestinationsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // the background layout comes from slot 0 and the image from slot 4, though they are the
        // second and third arguments.
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.CheckBoxTriStates) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            );
        this.clDestinationBackground.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No variables are declared, so nothing is stored and every id yields true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here. Clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
