/*
 * Locates the icon of the see_all_offers_item layout by id, clears the root card's tag and keeps
 * only a dirty flag, since the layout declares no variables and no observed fields.
 * executeBindings has nothing to write and simply clears the flag that invalidateAll set, which
 * makes hasPendingBindings report false afterwards.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;

public class SeeAllOffersItemBindingImpl extends SeeAllOffersItemBinding {

    /**
     * Maps the icon's view id to slot 1. mapBindings fills 2 slots, and slot 0 is the root card.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAddBookingIcon, 1);
    }

    // bit flags marking which bindings still have to be executed
    public long mDirtyFlags = -1L;

    public SeeAllOffersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (androidx.databinding.ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private SeeAllOffersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no observed fields and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Clearing the flag under the lock is all a pass does, since no view depends on a
        // variable.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
