/*
 * A second binding for the guest error dialog, with the same slot layout as
 * GuestFcpErrorDialogBindingImpl. The card root takes slot 0, the title slot 1 and the description
 * slot 2, so callers of the shared base class see identical fields whichever of the two is
 * returned. It has no variables or observed fields, so the binding only sets a dirty flag when
 * built and clears it when bindings execute.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class GuestFcpErrorDialogBindingSw600dpImpl extends GuestFcpErrorDialogBinding  {

    /**
     * Uses the same ID-to-slot map as the other dialog binding: tvErrorTitle 1 and tvErrorDesText
     * 2, with 3 slots counting the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvErrorTitle, 1);
        sViewsWithIds.put(R.id.tvErrorDesText, 2);
    }

    public GuestFcpErrorDialogBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Slots go to the parent in order 0, 2, 1 to match its card, description and title parameters;
     * swapping them would put the title text in tvErrorDesText.
     */
    private GuestFcpErrorDialogBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the root card's tag so that setRootTag can store this binding on it.
        this.fcpErrorCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so a pending binding is reported
        // until then.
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
