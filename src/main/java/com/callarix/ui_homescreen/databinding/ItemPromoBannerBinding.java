/*
 * Declares the promo banner row's four views and its two bindable variables; the concrete binding
 * fills the views in its constructor and implements the setters. The static bind and inflate here
 * always use the default DataBindingComponent, and they always bind or inflate item_promo_banner.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

/**
 * Binding of item_promo_banner (written in the generated style: the tree lacks it). The row's
 * promo banner and see-all tile, with the two variables the carousel row hands down.
 */
public abstract class ItemPromoBannerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPromoBanner;
    @NonNull
    public final ConstraintLayout clSeeAllOffers;
    @NonNull
    public final AppCompatImageView ivPromoBanner;
    @NonNull
    public final AppCompatImageView ivPromoBrandName;
    /**
     * In the concrete binding, the item's background image URL is what the banner image shows.
     */
    @Bindable
    protected CarouselContentItem mCarouselContentItem;
    /**
     * The getter returns whatever was last set, null included.
     */
    @Bindable
    protected SingleAppHomeViewModel mViewModel;

    /**
     * The views arrive in this order from the concrete binding's mapped array.
     */
    public ItemPromoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPromoBanner, ConstraintLayout clSeeAllOffers,
        AppCompatImageView ivPromoBanner, AppCompatImageView ivPromoBrandName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPromoBanner = clPromoBanner;
        this.clSeeAllOffers = clSeeAllOffers;
        this.ivPromoBanner = ivPromoBanner;
        this.ivPromoBrandName = ivPromoBrandName;
    }

    public abstract void setCarouselContentItem(@Nullable CarouselContentItem carouselContentItem);

    @Nullable
    public CarouselContentItem getCarouselContentItem() {
        return mCarouselContentItem;
    }

    public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);

    @Nullable
    public SingleAppHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The view must be the root of an item_promo_banner layout, because the result is cast to this
     * type.
     */
    public static ItemPromoBannerBinding bind(@NonNull View view) {
        return (ItemPromoBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_promo_banner);
    }

    @NonNull
    public static ItemPromoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the caller adds the view.
        return (ItemPromoBannerBinding)inflateInternal(inflater, R.layout.item_promo_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
