/*
 * Connects an inflated error card and its two text views to a binding object, and tracks whether a
 * rebind is pending. A static id map tells ViewDataBinding.mapBindings which array slot each found
 * view goes into, and the private constructor hands those slots to the base class. A dirty-flag
 * long goes from all bits set, to 0x1 after invalidateAll, to 0 after executeBindings.
 */
package com.callarix.ui_smart_search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public class GuestFcpErrorDialogBindingSw720dpImpl extends GuestFcpErrorDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root card takes slot 0, so the title id fills bindings[1] and the description id
        // fills bindings[2].
        sViewsWithIds.put(R.id.tvErrorTitle, 1);
        sViewsWithIds.put(R.id.tvErrorDesText, 2);
    }

    public GuestFcpErrorDialogBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private GuestFcpErrorDialogBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[1]
            );
        this.fcpErrorCard.setTag(null);
        setRootTag(root);
        // Field initializers ran right after super(), so mDirtyFlags holds all ones here until
        // invalidateAll narrows it to 0x1.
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
            // No view values are written, so the only effect is that hasPendingBindings now
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
