/*
 * Finds every view of the holiday passenger-details layout in one pass and passes them to the
 * parent class; no variables or observable fields are bound. The static id-to-slot table tells
 * mapBindings where to put each view it finds, and the private constructor casts each slot to its
 * field type. The dirty-flag methods run a rebind cycle whose executeBindings step only clears
 * mDirtyFlags.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.callarix.ui_homescreen.R;

public class AdapterHolidayPassengerDetailsBindingImpl extends AdapterHolidayPassengerDetailsBinding {

    // Maps view ids to their slot in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 goes to the root card, so ids are numbered from 1; the highest slot, 27, sets the
        // array size of 28 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.collapsed, 2);
        sViewsWithIds.put(R.id.cardViewTVInitials, 3);
        sViewsWithIds.put(R.id.tvInitials, 4);
        sViewsWithIds.put(R.id.tvPassengerName, 5);
        sViewsWithIds.put(R.id.tvLeadPassenger, 6);
        sViewsWithIds.put(R.id.ivExpand, 7);
        sViewsWithIds.put(R.id.expandedContent, 8);
        sViewsWithIds.put(R.id.nameGroup, 9);
        sViewsWithIds.put(R.id.tvNameLabel, 10);
        sViewsWithIds.put(R.id.tvNameValue, 11);
        sViewsWithIds.put(R.id.tvChangeName, 12);
        sViewsWithIds.put(R.id.sectionDOB, 13);
        sViewsWithIds.put(R.id.dobGroup, 14);
        sViewsWithIds.put(R.id.tvDOBLabel, 15);
        sViewsWithIds.put(R.id.tvDOBValue, 16);
        sViewsWithIds.put(R.id.tvAmmendDOB, 17);
        sViewsWithIds.put(R.id.dividerForDOB, 18);
        sViewsWithIds.put(R.id.sectionAssistedTravel, 19);
        sViewsWithIds.put(R.id.tvAssistedTravelLabel, 20);
        sViewsWithIds.put(R.id.tvRequestAssistedTravel, 21);
        sViewsWithIds.put(R.id.tvAssistedTravelStatus, 22);
        sViewsWithIds.put(R.id.tvAssistedTravelDescription, 23);
        sViewsWithIds.put(R.id.dividerForAT, 24);
        sViewsWithIds.put(R.id.tvEssentialsLabel, 25);
        sViewsWithIds.put(R.id.tvAddViewEssentials, 26);
        sViewsWithIds.put(R.id.btnCheckInNow, 27);
    }

    public AdapterHolidayPassengerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root's tree and stores each view with a listed id at its slot;
        // the null argument means no included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private AdapterHolidayPassengerDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // btnCheckInNow comes first but is read from slot 27, while container is read from slot 1.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (com.callarix.block_widget.Jet2TextView) bindings[26]
            , (com.callarix.block_widget.Jet2TextView) bindings[17]
            , (com.callarix.block_widget.Jet2TextView) bindings[23]
            , (com.callarix.block_widget.Jet2TextView) bindings[20]
            , (com.callarix.block_widget.Jet2TextView) bindings[22]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[25]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[21]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        // The root card is cast from slot 0 only to clear its tag and is not kept as a field;
        // setRootTag then attaches this binding to the root so later lookups on that view return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass that, through executeBindings, only resets
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, since no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a pending rebind set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps nothing.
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
