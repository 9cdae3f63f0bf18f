/*
 * Binds a second passenger details layout to the same base type as the standard item binding,
 * using a 16-id table and a 17-slot array. This layout has no nameGroup or assistedTravelGroup, so
 * those two base views are passed as null. The dirty flag goes through the same cycle of
 * invalidate, rebind and clear.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

public class AdapterPassengerDetailsBindingSw600dpImpl extends AdapterPassengerDetailsBinding {

    /**
     * Slot numbers differ from the standard item: tvNameLabel is 7, tvChangeName 8 and tvNameValue
     * 9, and every later id is shifted down by two, so tvAssistedTravelLabel sits at 10 instead of
     * 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.collapsed, 2);
        sViewsWithIds.put(R.id.tvInitials, 3);
        sViewsWithIds.put(R.id.tvPassengerName, 4);
        sViewsWithIds.put(R.id.ivExpand, 5);
        sViewsWithIds.put(R.id.expandedContent, 6);
        sViewsWithIds.put(R.id.tvNameLabel, 7);
        sViewsWithIds.put(R.id.tvChangeName, 8);
        sViewsWithIds.put(R.id.tvNameValue, 9);
        sViewsWithIds.put(R.id.tvAssistedTravelLabel, 10);
        sViewsWithIds.put(R.id.tvRequestAssistedTravel, 11);
        sViewsWithIds.put(R.id.tvAssistedTravelStatus, 12);
        sViewsWithIds.put(R.id.tvAssistedTravelDescription, 13);
        sViewsWithIds.put(R.id.tvEssentialsLabel, 14);
        sViewsWithIds.put(R.id.tvAddViewEssentials, 15);
        sViewsWithIds.put(R.id.btnCheckInNow, 16);
    }

    public AdapterPassengerDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root at 0 plus the 16 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private AdapterPassengerDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and seventh view arguments are null because the ids for those group views are
        // absent here, so code that reads them through the base type must allow for null. Other
        // views keep their argument position, so tvChangeName arrives from bindings[8] instead of
        // slot 10.
        super(bindingComponent, root, 0
            , null
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , null
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[13]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // The root tag is cleared, and then this binding is recorded on the root view.
        setRootTag(root);
        // Replaces the all-bits-set initial flags with bit 0 and asks for a rebind.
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
            // Any set bit means a pass is still due, and only executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is accepted and nothing is kept.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
