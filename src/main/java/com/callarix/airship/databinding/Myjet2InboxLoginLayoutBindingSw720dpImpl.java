/*
 * Binds a layout whose root is a ConstraintLayout and which exposes four child views with no
 * binding expressions, so a rebind only clears a flag. The constructor maps the view tree into a
 * five-slot array, passes slots 1 to 4 to the base class, tags the root and marks the binding
 * dirty. The methods below share mDirtyFlags under the instance lock.
 */
package com.callarix.airship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Myjet2InboxLoginLayoutBindingSw720dpImpl extends Myjet2InboxLoginLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the mapBindings array; slot 0 holds the root, so numbering
        // starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.airship.R.id.btnLogin, 1);
        sViewsWithIds.put(com.callarix.airship.R.id.ivMyJet2Logo, 2);
        sViewsWithIds.put(com.callarix.airship.R.id.recBenefits, 3);
        sViewsWithIds.put(com.callarix.airship.R.id.tvTitle, 4);
    }

    public Myjet2InboxLoginLayoutBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids above; an id not found in the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private Myjet2InboxLoginLayoutBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // A new binding starts with all bits set, and the constructor's invalidateAll leaves
            // 0x1, so this is true until executeBindings stores 0.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
