/*
 * Fills HomepageKspItemViewBinding from an inflated item view and handles its one variable.
 * mapBindings puts the root and the three id-mapped views into a 4-slot array, and the constructor
 * passes them to the superclass and schedules a first pass. setVariable routes BR.kspImageDrawable
 * to setKspImageDrawable, which only stores the drawable. executeBindings applies nothing to the
 * views and only clears the dirty state.
 */
package com.callarix.ui_homescreen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HomepageKspItemViewBindingImpl extends HomepageKspItemViewBinding  {

    /**
     * imgKsp, tvTitle and tvSubTitle take slots 1-3, and slot 0 is the root ConstraintLayout,
     * which becomes clMainKsp.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgKsp, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
    }

    public HomepageKspItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomepageKspItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvSubTitle is slot 3 and tvTitle is slot 2, so they are passed in the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        this.clMainKsp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, so the caller can tell that this binding did not take the
        // variable. A value for this id that is not a Drawable throws ClassCastException.
        if (BR.kspImageDrawable == variableId) {
            setKspImageDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKspImageDrawable(@Nullable Drawable KspImageDrawable) {
        // Only the field changes here: no dirty bit is set and no rebind is requested.
        this.mKspImageDrawable = KspImageDrawable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the pending state without touching imgKsp or the other views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
