/*
 * Finds the six views of the legacy essentials card in one pass and passes them to the parent
 * class. Nothing is bound to them, so the rebind cycle run through invalidateAll and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.R;

public class AdapterLegacyEssentialsBindingImpl extends AdapterLegacyEssentialsBinding {

    // Maps view ids to their slot in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The card is the root and takes slot 0 without an entry here, so the five children use
        // slots 1 to 5 and mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.ivEssentialIcon, 1);
        sViewsWithIds.put(R.id.ivEssentialCountCircle, 2);
        sViewsWithIds.put(R.id.tvEssentialNumber, 3);
        sViewsWithIds.put(R.id.tvEssentialTitle, 4);
        sViewsWithIds.put(R.id.tvEssentialDesc, 5);
    }

    public AdapterLegacyEssentialsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AdapterLegacyEssentialsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow the parent's parameter order: ivEssentialCountCircle reads slot 2 before
        // ivEssentialIcon reads slot 1, matching the ids registered above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // cvEssentialCard is the root, so its tag is cleared here before setRootTag stores this
        // binding on the same view.
        this.cvEssentialCard.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without keeping the value.
            return true;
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
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
