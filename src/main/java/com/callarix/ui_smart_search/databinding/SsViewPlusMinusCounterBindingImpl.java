/*
 * Concrete binding for the plus/minus counter layout, which has no variables or expressions. It
 * locates the four views by id into slots 1 to 4 of a 5-slot array, with the root RelativeLayout
 * in slot 0, and passes them to the base class. It then marks itself dirty, and executeBindings
 * only clears that mark.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class SsViewPlusMinusCounterBindingImpl extends SsViewPlusMinusCounterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the constructor's reads: ivMinus 1, ivPlus 2, tvCounterValue 3,
        // viewCounterBackground 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMinus, 1);
        sViewsWithIds.put(R.id.ivPlus, 2);
        sViewsWithIds.put(R.id.tvCounterValue, 3);
        sViewsWithIds.put(R.id.viewCounterBackground, 4);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SsViewPlusMinusCounterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SsViewPlusMinusCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (com.callarix.block_widget.Jet2TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this binding sets. It makes hasPendingBindings return true
        // until executeBindings resets it to 0.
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
        // Clears under the same lock that invalidateAll and hasPendingBindings use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
