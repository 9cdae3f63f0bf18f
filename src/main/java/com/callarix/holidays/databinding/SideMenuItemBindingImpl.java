/*
 * Binds the side menu layout, whose root is a LinearLayoutCompat, to typed view fields, with no
 * data variables. The static id table feeds mapBindings, which locates twenty views once. The
 * constructor hands those views to the parent and then calls invalidateAll. A later
 * executeBindings only resets mDirtyFlags to zero, after which hasPendingBindings reports false.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.callarix.holidays.R;

public class SideMenuItemBindingImpl extends SideMenuItemBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so entries start at 1 and run to 19.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSideMenuHeader, 1);
        sViewsWithIds.put(R.id.tvSideMenuMainTitle, 2);
        sViewsWithIds.put(R.id.consSideMenuItemTitleSubtitle, 3);
        sViewsWithIds.put(R.id.ivSideMenuIconItem1, 4);
        sViewsWithIds.put(R.id.tvSideMenuTitleItem1, 5);
        sViewsWithIds.put(R.id.tvSideMenuSubTitleItem1, 6);
        sViewsWithIds.put(R.id.ivSideMenuArrowItem1, 7);
        sViewsWithIds.put(R.id.consSideMenuItemTitle, 8);
        sViewsWithIds.put(R.id.ivSideMenuIconItem2, 9);
        sViewsWithIds.put(R.id.tvSideMenuTitleItem2, 10);
        sViewsWithIds.put(R.id.ivSideMenuArrowItem2, 11);
        sViewsWithIds.put(R.id.linearSideMenuItem3, 12);
        sViewsWithIds.put(R.id.tvSideMenuTitleItem3, 13);
        sViewsWithIds.put(R.id.tvSideMenuSubTitleItem3, 14);
        sViewsWithIds.put(R.id.tvSideMenuGeneralTitle, 15);
        sViewsWithIds.put(R.id.linearSideMenuItem4, 16);
        sViewsWithIds.put(R.id.tv_side_menu_app_version, 17);
        sViewsWithIds.put(R.id.tv_side_menu_holiday_copyright_text, 18);
        sViewsWithIds.put(R.id.tv_side_menu_flight_copyright_text, 19);
    }
    // Dirty flags: 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    public SideMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 20 must exceed the highest index in sViewsWithIds, which is 19, with
        // the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private SideMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, not slot order: slot
        // 8 comes first and slot 1, the RecyclerView, comes ninth. A slot holding a different view
        // type fails with ClassCastException here. The leading 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[17]
            , (com.callarix.block_widget.Jet2TextView) bindings[19]
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[18]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[13]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass once every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the same
        // field. requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because both the initial
        // -1 and the 0x1 from invalidateAll are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because the layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
