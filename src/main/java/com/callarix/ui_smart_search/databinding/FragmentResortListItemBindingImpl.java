/*
 * Builds the resort row binding from an inflated tree. One walk fills a three-slot array: slot 0
 * is the root, slot 1 the checkbox and slot 2 the resort text, as sViewsWithIds sets out. The
 * parent constructor then receives the slots as typed fields. The row has no variables or observed
 * fields, so the binding only keeps a dirty flag. The constructor sets the flag and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_smart_search.R;

public class FragmentResortListItemBindingImpl extends FragmentResortListItemBinding  {

    /**
     * Gives checkboxResort slot 1 and tvResort slot 2; the root takes slot 0, so mapBindings is
     * asked for 3 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkboxResort, 1);
        sViewsWithIds.put(R.id.tvResort, 2);
    }

    public FragmentResortListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * bindings[0] is the RelativeLayout root and becomes llRowListBackground; each cast must match
     * the real view class or it throws ClassCastException.
     */
    private FragmentResortListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.callarix.block_widget.CheckBoxTriStates) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        // Clears the root's tag first, so that the following setRootTag call can store this
        // binding on the root view.
        this.llRowListBackground.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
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
