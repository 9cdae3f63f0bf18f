/*
 * Connects the passenger details item layout to its view fields. A static id table tells
 * mapBindings which array slot each view lands in, the constructor casts those slots into the base
 * type's fields, and invalidateAll then schedules the first pass. The layout has no variables or
 * observable fields, so a binding pass only clears the dirty flag that hasPendingBindings reports.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.R;

public class AdapterPassengerDetailsBindingImpl extends AdapterPassengerDetailsBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by the
     * root card, so the 18 ids fill slots 1 to 18.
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
        sViewsWithIds.put(R.id.nameGroup, 7);
        sViewsWithIds.put(R.id.tvNameLabel, 8);
        sViewsWithIds.put(R.id.tvNameValue, 9);
        sViewsWithIds.put(R.id.tvChangeName, 10);
        sViewsWithIds.put(R.id.assistedTravelGroup, 11);
        sViewsWithIds.put(R.id.tvAssistedTravelLabel, 12);
        sViewsWithIds.put(R.id.tvRequestAssistedTravel, 13);
        sViewsWithIds.put(R.id.tvAssistedTravelStatus, 14);
        sViewsWithIds.put(R.id.tvAssistedTravelDescription, 15);
        sViewsWithIds.put(R.id.tvEssentialsLabel, 16);
        sViewsWithIds.put(R.id.tvAddViewEssentials, 17);
        sViewsWithIds.put(R.id.btnCheckInNow, 18);
    }

    public AdapterPassengerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 19 is the root plus the 18 ids above, and the null include table means no
        // included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private AdapterPassengerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the base constructor takes them, not in slot order. For
        // example, bindings[11], the assistedTravelGroup view, comes first and bindings[18],
        // btnCheckInNow, comes second. The local field count of 0 matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[17]
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[13]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // The root card's tag is cleared first, and then setRootTag records this binding on the
        // root view.
        setRootTag(root);
        // The field initializer has already set every flag bit; this call leaves only bit 0 set
        // and requests a rebind, so hasPendingBindings is true until executeBindings runs.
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
        // The layout defines no variables, so nothing is stored, yet true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No binding expressions exist, so a pass only zeroes the flags, under the same lock that
        // invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
