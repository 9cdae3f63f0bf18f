/*
 * Concrete carousel tile binding that records changed inputs as bits in mDirtyFlags. On
 * executeBindings it copies the item's title and image URLs into the views. A setter, called
 * directly or through setVariable, stores its value, sets its bit, notifies observers and requests
 * a rebind. executeBindings takes and clears the mask under the object's lock and then refreshes
 * only what the set bits cover. A tap on the tile goes through mCallback1 to
 * _internalCallbackOnClick, which reads both fields at tap time.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class DynamicCarouselItemLayoutBindingImpl extends DynamicCarouselItemLayoutBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback1;

    public DynamicCarouselItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and four child views into five slots. Slots 1 to 4 feed the
        // base constructor, and slot 0 is the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private DynamicCarouselItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.consTileLayout.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivCardIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvCardText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x4. Because the 0x5 mask
                // includes 0x4, the first pass still fills the text and images and also attaches
                // the click listener.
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
        // Returns false for a variable id this layout does not declare. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.dynamicCarousel == variableId) {
            setDynamicCarousel((com.callarix.block_common_models.HomeCarouselItem) variable);
        }
        else if (BR.homePanelViewModel == variableId) {
            setHomePanelViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicCarousel(@Nullable com.callarix.block_common_models.HomeCarouselItem DynamicCarousel) {
        this.mDynamicCarousel = DynamicCarousel;
        synchronized(this) {
            // The OR keeps other pending bits. For example, after invalidateAll (0x4) and then
            // this call, the mask is 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicCarousel);
        super.requestRebind();
    }
    public void setHomePanelViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel HomePanelViewModel) {
        this.mHomePanelViewModel = HomePanelViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new view model changes no views. It is
            // used at the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homePanelViewModel);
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
            // The mask is copied and cleared together under the lock. A setter that runs during
            // the bind then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicCarouselTitle = null;
        int drawableBgImage = 0;
        java.lang.String dynamicCarouselBackgroundImageUrl = null;
        java.lang.String dynamicCarouselIconImageUrl = null;
        com.callarix.block_common_models.HomeCarouselItem dynamicCarousel = mDynamicCarousel;

        // 0x5 means a new item (0x1) or the initial bind (0x4). A null item leaves the title and
        // both URLs null, and these nulls are still passed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dynamicCarousel != null) {
                    // read dynamicCarousel.title
                    dynamicCarouselTitle = dynamicCarousel.getTitle();
                    // read dynamicCarousel.backgroundImageUrl
                    dynamicCarouselBackgroundImageUrl = dynamicCarousel.getBackgroundImageUrl();
                    // read dynamicCarousel.iconImageUrl
                    dynamicCarouselIconImageUrl = dynamicCarousel.getIconImageUrl();
                }
                // read @drawable/carousel_placeholder
                drawableBgImage = R.drawable.carousel_placeholder;
        }
        // The listener is attached only on the initial bind. It stays valid afterwards because the
        // callback reads the current fields on each tap.
        if ((dirtyFlags & 0x4L) != 0) {

            this.consTileLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setSearchImage(this.ivCardBackground, dynamicCarouselBackgroundImageUrl, drawableBgImage);
            // The icon gets no placeholder, while the background uses carousel_placeholder.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setSearchImage(this.ivCardIcon, dynamicCarouselIconImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardText, dynamicCarouselTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // homePanelViewModel
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel homePanelViewModel = mHomePanelViewModel;
        // dynamicCarousel
        com.callarix.block_common_models.HomeCarouselItem dynamicCarousel = mDynamicCarousel;
        // homePanelViewModel != null
        boolean homePanelViewModelJavaLangObjectNull = false;



        // A tap does nothing until a view model has been set. The item is passed through as it is,
        // even when it is null.
        homePanelViewModelJavaLangObjectNull = (homePanelViewModel) != (null);
        if (homePanelViewModelJavaLangObjectNull) {



            homePanelViewModel.carouselClick(dynamicCarousel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicCarousel
        flag 1 (0x2L): homePanelViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
