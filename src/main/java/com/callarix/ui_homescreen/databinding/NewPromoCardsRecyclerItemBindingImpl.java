/*
 * Pulls the five named views of the promo card item out of the inflated layout into the typed
 * fields of the parent class. With no variables and no observed data, the dirty flags only mark a
 * refresh as pending until executeBindings clears them, and that pass changes no view.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

public class NewPromoCardsRecyclerItemBindingImpl extends NewPromoCardsRecyclerItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are filled by id, and slot 0 is the root card, so mapBindings asks for six
        // slots. Title sits in slot 4 and subtitle in slot 5.
        sViewsWithIds.put(R.id.cardImg, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
    }

    public NewPromoCardsRecyclerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NewPromoCardsRecyclerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] goes to the subtitle parameter and bindings[4] to the title, matching the
        // parent constructor's order. Swapping them would put each text in the other's view.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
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
    /**
     * All bits are set at first. invalidateAll in the constructor narrows this to 0x1 until
     * executeBindings zeroes it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
