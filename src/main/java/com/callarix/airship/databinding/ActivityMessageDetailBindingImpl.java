/*
 * Concrete binding for the message detail layout. mapBindings finds three views by id and places
 * them in a four-slot array whose slot 0 is the root ConstraintLayout, and the constructor passes
 * them to the parent. There are no variables or observed fields, so the dirty mask only ever holds
 * bit 0, set by invalidateAll and cleared by executeBindings.
 */
package com.callarix.airship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageDetailBindingImpl extends ActivityMessageDetailBinding {

    /**
     * Maps the toolbar, inboxDivider and messageWebView ids to slots 1–3. The 4 given to
     * mapBindings covers these three plus the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.airship.R.id.toolbar, 1);
        sViewsWithIds.put(com.callarix.airship.R.id.inboxDivider, 2);
        sViewsWithIds.put(com.callarix.airship.R.id.messageWebView, 3);
    }

    public ActivityMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange returning false for every input.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.urbanairship.webkit.AirshipWebView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with bit 0 alone and then queues a pass.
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
        // Clearing the mask is the entire pass, after which hasPendingBindings returns false.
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
