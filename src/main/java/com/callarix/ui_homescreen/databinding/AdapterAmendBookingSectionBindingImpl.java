/*
 * Concrete binding for the row layout. It maps three views into slots (root at 0, title at 1,
 * divider at 2) and binds no expressions, so a rebind only clears the pending flag.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public class AdapterAmendBookingSectionBindingImpl extends AdapterAmendBookingSectionBinding {

    /**
     * IDs of the untagged title and divider with their slots; the root fills slot 0 by itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.divider, 2);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AdapterAmendBookingSectionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings returns 3 slots, which the private constructor casts to the divider, root
        // and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdapterAmendBookingSectionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (LinearLayout) bindings[0], (Jet2TextView) bindings[1]);
        // Clears the root's binding tag once it has been mapped.
        this.lnrAmendBookingSection.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so hasPendingBindings stays true until the first
        // executeBindings.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bindings to apply, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
