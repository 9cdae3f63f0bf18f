/*
 * Shows a side menu item's title and subtitle in a row, and tracks pending work as bits in
 * mDirtyFlags. setVariable sends id 69 to setSideMenu and id 90 to setViewModel. setSideMenu
 * stores the item, sets bit 0x1 and schedules a rebind. executeBindings snapshots and clears the
 * bits under a lock, reads title and sub_title, and writes both text views in a single step. The
 * view model is stored without a bit, so changing only the view model never rewrites the texts.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callarix.holidays.R;

public class SideMenuSearchableItemBindingImpl extends SideMenuSearchableItemBinding  {

    /**
     * Four views are listed, at slots 3 to 6. Slot 0 is the root, slot 1 the title and slot 2 the
     * subtitle, and the constructor clears the tags on all three.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeaderText, 3);
        sViewsWithIds.put(R.id.consSideMenuItemTitleSubtitle, 4);
        sViewsWithIds.put(R.id.ivSideMenuIconItem1, 5);
        sViewsWithIds.put(R.id.ivSideMenuArrowItem1, 6);
    }
    // Dirty flags: 0x1 = sideMenu changed, 0x4 = full rebind
    public long mDirtyFlags = -1L;

    public SideMenuSearchableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, so the size must stay one above the highest index in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private SideMenuSearchableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, so bindings[2] becomes tvSideMenuSubTitle
        // and bindings[1] becomes tvSideMenuTitle. A slot holding a different view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSideMenuSubTitle.setTag(null);
        this.tvSideMenuTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-rebind bit 0x4, which the mask 0x5 in
                // executeBindings matches.
                mDirtyFlags = 0x4L;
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
        // Example: id 69 with a SideMenuItem returns true after setSideMenu runs. An unknown id
        // returns false and stores nothing. A value of the wrong type for 69 or 90 throws
        // ClassCastException.
        if (69 == variableId) {
            setSideMenu((com.callarix.block_common_models.sidemenu.SideMenuItem) variable);
        }
        else if (90 == variableId) {
            setViewModel((com.callarix.holidays.viewmodel.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSideMenu(@Nullable com.callarix.block_common_models.sidemenu.SideMenuItem SideMenu) {
        this.mSideMenu = SideMenu;
        synchronized(this) {
            // The OR keeps a pending 0x4, so a full rebind that has not run yet still happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.callarix.holidays.viewmodel.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the lock, so a setter that runs during this pass
        // sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sideMenuTitle = null;
        java.lang.String sideMenuSub_title = null;
        com.callarix.block_common_models.sidemenu.SideMenuItem sideMenu = mSideMenu;

        // Example: after construction the flags are 0x4, and 0x4 & 0x5 = 4, so both texts are
        // written. After setSideMenu alone, 0x1 & 0x5 = 1, so both texts are written too.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and those nulls are then passed to setText
                // for the title and the subtitle.
                if (sideMenu != null) {
                    // read sideMenu.title
                    sideMenuTitle = sideMenu.getTitle();
                    // read sideMenu.sub_title
                    sideMenuSub_title = sideMenu.getSub_title();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSideMenuSubTitle, sideMenuSub_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSideMenuTitle, sideMenuTitle);
        }
    }
}
