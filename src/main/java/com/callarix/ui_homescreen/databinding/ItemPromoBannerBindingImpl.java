/*
 * Fills the promo banner row. Its only binding expression loads the content item's background
 * image URL into the banner image through HomePanelBinding.setGlideImage. Dirty bit 0x1 marks a
 * new content item and 0x4 marks a full invalidation. executeBindings takes and clears the flags
 * under the lock, then sets the image again whenever either bit is set. setVariable routes the
 * carouselContentItem and viewModel ids to their setters.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class ItemPromoBannerBindingImpl extends ItemPromoBannerBinding {

    /**
     * Slots 1, 3 and 4 are found by view id. Slot 2, the banner image, is absent here and is
     * matched by its binding tag, which the constructor then clears. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.clPromoBanner, 1);
        viewIdIndexMap.put(R.id.clSeeAllOffers, 3);
        viewIdIndexMap.put(R.id.ivPromoBrandName, 4);
    }

    public ItemPromoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private ItemPromoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 goes to clSeeAllOffers and slot
        // 2 to ivPromoBanner.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ivPromoBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false, so the caller can tell the variable is not one of this
        // layout's.
        boolean variableSet = true;
        if (BR.carouselContentItem == variableId) {
            setCarouselContentItem((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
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
            // A null item is also marked dirty, so the next pass sets the image with a null URL.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carouselContentItem);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.single_app.CarouselContentItem carouselContentItem = mCarouselContentItem;
        java.lang.String carouselContentItemBgImageUrl = null;

        // Mask 0x5 covers bit 0x1 and the invalidate bit 0x4. After construction the flags are
        // 0x4, so 0x4 & 0x5 is nonzero and the image is set even before any item arrives, with a
        // null URL.
        if ((dirtyFlags & 0x5L) != 0) {
                if (carouselContentItem != null) {
                    carouselContentItemBgImageUrl = carouselContentItem.getBgImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setGlideImage(this.ivPromoBanner, carouselContentItemBgImageUrl);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
