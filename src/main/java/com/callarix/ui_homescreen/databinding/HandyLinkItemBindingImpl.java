/*
 * Shows a CarouselContentItem in a handy-link item. setCarouselContentItem sets dirty bit 0x4 and
 * requests a rebind. executeBindings then snapshots and clears the flags under the lock, reads the
 * icon, title and badge count from the item, and passes them to HomePanelBinding adapters and
 * TextViewBindingAdapter. Position and view model are stored but request no rebind and are not
 * read when binding. Bit 0x8, set by invalidateAll, also passes the 0xc mask, so a full
 * invalidation redraws the same three views.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HandyLinkItemBindingImpl extends HandyLinkItemBinding {

    /**
     * Only the two layout containers get slots by id (4 and 5); mapBindings fills slots 0 to 3
     * (root, icon, title, count) without this table.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.clHandyLink, 4);
        viewIdIndexMap.put(R.id.linHandyLink, 5);
    }

    public HandyLinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexMap));
    }
    private HandyLinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to base constructor parameters in its order: 4 clHandyLink, 1 icon, 5
        // linHandyLink, 3 count, 2 title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            );
        // Tags on the icon, root, count and title are cleared, and setRootTag then stores this
        // binding on the root.
        this.ivHandyLinkIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCount.setTag(null);
        this.tvHandyLinkTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit, separate from the content item's 0x4.
                mDirtyFlags = 0x8L;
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
        // Unknown ids fall through and return false; a value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.carouselContentItem == variableId) {
            setCarouselContentItem((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarouselContentItem(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem CarouselContentItem) {
        this.mCarouselContentItem = CarouselContentItem;
        synchronized(this) {
            // 0x4 records that the content item changed; notifyPropertyChanged alerts observers of
            // that property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.carouselContentItem);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter called during this pass
        // sets bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.single_app.CarouselContentItem carouselContentItem = mCarouselContentItem;
        java.lang.String carouselContentItemIcon = null;
        java.lang.String carouselContentItemTitle = null;
        java.lang.String carouselContentItemBadgeCount = null;

        // 0xc is 0x4 | 0x8, so the values are read after a content change or a full invalidation,
        // e.g. flags 0x4 & 0xc = 0x4, which is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves all three strings null, and the adapters below receive those
                // nulls.
                if (carouselContentItem != null) {
                    // read carouselContentItem.icon
                    carouselContentItemIcon = carouselContentItem.getIcon();
                    // read carouselContentItem.title
                    carouselContentItemTitle = carouselContentItem.getTitle();
                    // read carouselContentItem.badgeCount
                    carouselContentItemBadgeCount = carouselContentItem.getBadgeCount();
                }
        }
        // Same mask as above, so views are written only in the passes where values were just read.
        if ((dirtyFlags & 0xcL) != 0) {

            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setGlideImageWithoutPlaceHolder(this.ivHandyLinkIcon, carouselContentItemIcon);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setBadgeCount(this.tvCount, carouselContentItemBadgeCount);
            // The plain title is set first, then setCarouselText receives the whole item, so
            // anything it does to the title runs after the text is applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHandyLinkTitle, carouselContentItemTitle);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCarouselText(this.tvHandyLinkTitle, carouselContentItem);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
