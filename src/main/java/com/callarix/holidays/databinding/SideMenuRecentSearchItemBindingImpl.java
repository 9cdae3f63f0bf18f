/*
 * Keeps the recent-search row's text in step with the keyword of its bound item, and tracks
 * changes as bits in mDirtyFlags. setVariable sends each variable id to its typed setter.
 * setRecentSearchItem stores the item, sets bit 0x1 and schedules a rebind. executeBindings takes
 * and clears the bits under a lock, reads the keyword, and writes it into tvRecentSearchText. The
 * view model is stored but sets no bit, so changing only the view model leaves the text as it is.
 */
package com.callarix.holidays.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.holidays.R;

public class SideMenuRecentSearchItemBindingImpl extends SideMenuRecentSearchItemBinding  {

    /**
     * The icon is the only view listed, at slot 2. Slot 0 is the root and slot 1 the text view,
     * and the constructor clears the tags on both.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRecentSearchIcon, 2);
    }
    // Dirty flags: 0x1 = recentSearchItem changed, 0x4 = full rebind
    public long mDirtyFlags = -1L;

    public SideMenuRecentSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view, 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SideMenuRecentSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            );
        // Clears the tags on the root and the text view after mapping, before setRootTag records
        // this binding on the root.
        this.clRecentSearchItem.setTag(null);
        this.tvRecentSearchText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. executeBindings tests it together with 0x1 through
                // the mask 0x5.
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
        // Example: id 61 with a SideMenuRecentSearchItem goes to setRecentSearchItem and returns
        // true. An id such as 7 changes nothing and returns false. A value of the wrong type for
        // 61 or 90 throws ClassCastException.
        if (61 == variableId) {
            setRecentSearchItem((com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem) variable);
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
    public void setRecentSearchItem(@Nullable com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem RecentSearchItem) {
        this.mRecentSearchItem = RecentSearchItem;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so a 0x4 that is still waiting is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on property 61 about the change, then schedules the pass that will act
        // on the new bit.
        notifyPropertyChanged(61);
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
        // Flags are copied and cleared under the lock. A setter that runs during the pass
        // therefore sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recentSearchItemKeyword = null;
        com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem recentSearchItem = mRecentSearchItem;

        // 0x5 is 0x1 | 0x4. Right after construction the flags are 0x4, and 0x4 & 0x5 = 4, so the
        // text is written. After setRecentSearchItem alone, 0x1 & 0x5 = 1, so the text is written
        // too. A null item leaves the keyword null, and setText receives that null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (recentSearchItem != null) {
                    // read recentSearchItem.keyword
                    recentSearchItemKeyword = recentSearchItem.getKeyword();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecentSearchText, recentSearchItemKeyword);
        }
    }
}
