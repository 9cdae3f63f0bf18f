/*
 * Implements the carousel tile binding by copying fields of the current content item into the
 * tile's two text views, its image and its logo container. Setting the content item records a
 * dirty bit and asks for a rebind. executeBindings later snapshots and clears the flags under the
 * instance lock, reads title, subtitle, background image URL and brand once, and applies them
 * together. The view model is stored but plays no part in the rebind. Bit 0x2 marks a changed
 * content item, 0x4 marks a full invalidation, and the mask 0x6 reacts to either.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class InspirationalCarouselItemBindingImpl extends InspirationalCarouselItemBinding {

    /**
     * Gives the two views reached only by id their fixed slots, 5 and 6, in the seven-slot
     * bindings array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consTileLayout, 5);
        sViewsWithIds.put(R.id.inspirationalIcon, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public InspirationalCarouselItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used. Indices 0 to 4 hold the root card and the views that take values;
        // 5 and 6 hold the id-only views from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private InspirationalCarouselItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clearing these tags after mapping frees the views' tag property, since the references
        // now live in the final fields.
        this.inspirationalContentText.setTag(null);
        this.inspirationalImage.setTag(null);
        this.inspirationalText.setTag(null);
        this.logoContainer.setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Registers this binding on the root view, so later bind calls on the same view return
        // this object instead of building another.
        setRootTag(root);
        // Schedules the first full pass so the views reflect the current item even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next executeBindings refreshes every bound
                // view.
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
        if (BR.viewModel == variableId) {
            // This is an unchecked cast. Passing an object of the wrong type for a known id throws
            // ClassCastException rather than returning false.
            setViewModel((com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel) variable);
        }
        else if (BR.carouselContentItem == variableId) {
            setCarouselContentItem((com.callarix.block_common_models.single_app.CarouselContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel ViewModel) {
        // The reference is only stored. No dirty bit is set and no rebind is requested, so
        // changing the view model alone leaves the views untouched.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setCarouselContentItem(@Nullable com.callarix.block_common_models.single_app.CarouselContentItem CarouselContentItem) {
        this.mCarouselContentItem = CarouselContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on the carouselContentItem property are notified first, then the rebind that
        // updates the views is scheduled.
        notifyPropertyChanged(BR.carouselContentItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs
            // meanwhile sets fresh bits, and the next pass picks them up rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carouselContentItemTitle = null;
        java.lang.String carouselContentItemBgImageUrl = null;
        java.lang.String carouselContentItemSubtitle = null;
        com.callarix.block_common_models.single_app.CarouselContentItem carouselContentItem = mCarouselContentItem;
        java.lang.String carouselContentItemBrand = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves all four strings null. The text setters below then clear the
                // text, and the helper methods receive null.
                if (carouselContentItem != null) {
                    // read carouselContentItem.title
                    carouselContentItemTitle = carouselContentItem.getTitle();
                    // read carouselContentItem.bgImageUrl
                    carouselContentItemBgImageUrl = carouselContentItem.getBgImageUrl();
                    // read carouselContentItem.subtitle
                    carouselContentItemSubtitle = carouselContentItem.getSubtitle();
                    // read carouselContentItem.brand
                    carouselContentItemBrand = carouselContentItem.getBrand();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspirationalContentText, carouselContentItemSubtitle);
            // Called with the whole item after the subtitle text has been assigned, so its effect
            // on the view comes after the plain setText.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.handleBookingCarouselText(this.inspirationalContentText, carouselContentItem);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setGlideImage(this.inspirationalImage, carouselContentItemBgImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inspirationalText, carouselContentItemTitle);
            // Same ordering as the subtitle: the title is assigned first, and then the helper
            // receives the full item.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCarouselText(this.inspirationalText, carouselContentItem);
            // The brand becomes the logo container's content description only when
            // getBuildSdkInt() reports 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.logoContainer.setContentDescription(carouselContentItemBrand);
            }
        }
    }
}
