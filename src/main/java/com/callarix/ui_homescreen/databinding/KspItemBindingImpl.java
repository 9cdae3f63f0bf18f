/*
 * Binds the ksp_item layout. It locates three views by id into slots 1 to 3 and clears the tag of
 * the ConstraintLayout in slot 0. It accepts a kspImageDrawable through setVariable or its setter.
 * No LiveData is observed, and executeBindings only clears the dirty flags, so the binding pass
 * writes to no view.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class KspItemBindingImpl extends KspItemBinding {

    /**
     * Maps the three view ids to slots 1 to 3; mapBindings is asked for 4 slots so that slot 0
     * also fits.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgKsp, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
    }

    public KspItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private KspItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes 0 local fields. The slot order here follows the base constructor's parameters
        // (image, subtitle, title), so subtitle comes from slot 3 and title from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to root so later lookups on the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag set here; hasPendingBindings stays true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        // kspImageDrawable is the only id recognised; any other id returns false, and a
        // non-Drawable value fails the cast.
        if (BR.kspImageDrawable == variableId) {
            setKspImageDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKspImageDrawable(@Nullable android.graphics.drawable.Drawable KspImageDrawable) {
        // Only stores the value for getKspImageDrawable; mDirtyFlags is left unchanged.
        this.mKspImageDrawable = KspImageDrawable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
