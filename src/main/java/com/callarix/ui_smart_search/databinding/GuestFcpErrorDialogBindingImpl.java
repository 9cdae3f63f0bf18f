/*
 * Fills the guest error dialog binding from an inflated tree. The card root takes slot 0, the
 * title slot 1 and the description slot 2. The parent's parameters follow field order rather than
 * slot order. The dialog has no variables or observed fields, so construction only marks it dirty
 * and requests a rebind, and executeBindings clears the flag.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class GuestFcpErrorDialogBindingImpl extends GuestFcpErrorDialogBinding  {

    /**
     * The title goes in slot 1 and the description in slot 2; the root takes slot 0, so
     * mapBindings allocates 3 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvErrorTitle, 1);
        sViewsWithIds.put(R.id.tvErrorDesText, 2);
    }

    public GuestFcpErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * The parent expects card, description and then title, so the slots are passed as 0, 2, 1 and
     * bindings[1], the title, ends up as tvErrorTitle.
     */
    private GuestFcpErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the card root's tag before setRootTag records this binding on that view.
        this.fcpErrorCard.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind; hasPendingBindings is true until
        // executeBindings runs.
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
