/*
 * Declares the handy-link item binding: five non-null view references plus three bindable
 * variables (content item, position, view model) whose setters subclasses supply. Every static
 * bind and inflate overload targets the handy_link_item layout and ends in the base class's bind
 * or inflateInternal, using either the default component or one passed in, then casts the result
 * to this type. The getters return whatever a subclass setter last stored.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class HandyLinkItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHandyLink;
    @NonNull
    public final AppCompatImageView ivHandyLinkIcon;
    @NonNull
    public final LinearLayoutCompat linHandyLink;
    @NonNull
    public final Jet2TextView tvCount;
    @NonNull
    public final Jet2TextView tvHandyLinkTitle;
    /**
     * Bindable variables live here but are written only by subclass setters, so each is null until
     * set.
     */
    @Bindable
    protected CarouselContentItem mCarouselContentItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected SingleAppHomeViewModel mViewModel;

    /**
     * The views arrive already resolved by the subclass; _localFieldCount tells the base class how
     * many observable fields the subclass will track.
     */
    public HandyLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHandyLink, AppCompatImageView ivHandyLinkIcon,
        LinearLayoutCompat linHandyLink, Jet2TextView tvCount, Jet2TextView tvHandyLinkTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHandyLink = clHandyLink;
        this.ivHandyLinkIcon = ivHandyLinkIcon;
        this.linHandyLink = linHandyLink;
        this.tvCount = tvCount;
        this.tvHandyLinkTitle = tvHandyLinkTitle;
    }

    /**
     * Implementations decide whether setting this marks the binding dirty and schedules a rebind.
     */
    public abstract void setCarouselContentItem(@Nullable CarouselContentItem carouselContentItem);

    @Nullable
    public CarouselContentItem getCarouselContentItem() {
        return mCarouselContentItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);

    @Nullable
    public SingleAppHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses whatever DataBindingComponent is set as the default in DataBindingUtil.
     */
    public static HandyLinkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HandyLinkItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passing the handy_link_item layout id tells the base class which binding class to build
        // for an existing view.
        return (HandyLinkItemBinding)bind(component, view, R.layout.handy_link_item);
    }

    @NonNull
    public static HandyLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // A null root is allowed; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandyLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HandyLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects this binding's implementation.
        return (HandyLinkItemBinding)inflateInternal(inflater, R.layout.handy_link_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HandyLinkItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return (HandyLinkItemBinding)inflateInternal(inflater, R.layout.handy_link_item, null, false, component);
    }
}
