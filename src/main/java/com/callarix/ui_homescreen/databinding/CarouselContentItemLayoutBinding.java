/*
 * Declares the binding for carousel_content_item_layout, which holds seven included sub-layouts,
 * one per kind of carousel card, plus three bindable inputs: a position, the home screen view
 * model and a carousel content item. The setters are abstract, so the subclass records each change
 * and decides when the included bindings see it. The getters only return the last value stored, or
 * null before any set. The static factories resolve the layout id through ViewDataBinding and cast
 * the result to this type.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class CarouselContentItemLayoutBinding extends ViewDataBinding {
  /**
   * Each included layout is exposed as its own binding rather than as a plain view, so callers
   * reach the inner views through these fields.
   */
  @NonNull
  public final HandyLinkItemBinding layoutHandyLink;

  @NonNull
  public final InspirationalCarouselItemBinding layoutInspiration;

  @NonNull
  public final MyShortlistHolidayItemBinding layoutMyShortlistHoliday;

  @NonNull
  public final ItemPromoBannerBinding layoutPromoBanner;

  @NonNull
  public final RecentViewItemBinding layoutRecentViewHorizontal;

  @NonNull
  public final RecentViewItemVerticalBinding layoutRecentViewVertical;

  @NonNull
  public final SavedBokingCarousalItemBinding layoutSavedBooking;

  /**
   * Boxed, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  @Bindable
  protected CarouselContentItem mCarouselContentItem;

  public CarouselContentItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HandyLinkItemBinding layoutHandyLink,
      InspirationalCarouselItemBinding layoutInspiration,
      MyShortlistHolidayItemBinding layoutMyShortlistHoliday,
      ItemPromoBannerBinding layoutPromoBanner,
      RecentViewItemBinding layoutRecentViewHorizontal,
      RecentViewItemVerticalBinding layoutRecentViewVertical,
      SavedBokingCarousalItemBinding layoutSavedBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHandyLink = layoutHandyLink;
    this.layoutInspiration = layoutInspiration;
    this.layoutMyShortlistHoliday = layoutMyShortlistHoliday;
    this.layoutPromoBanner = layoutPromoBanner;
    this.layoutRecentViewHorizontal = layoutRecentViewHorizontal;
    this.layoutRecentViewVertical = layoutRecentViewVertical;
    this.layoutSavedBooking = layoutSavedBooking;
  }

  /**
   * Abstract; the subclass stores the value in mPosition and decides when the included layouts
   * receive it.
   */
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

  public abstract void setCarouselContentItem(@Nullable CarouselContentItem carouselContentItem);

  @Nullable
  public CarouselContentItem getCarouselContentItem() {
    return mCarouselContentItem;
  }

  public static CarouselContentItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselContentItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CarouselContentItemLayoutBinding)bind(component, view, R.layout.carousel_content_item_layout);
  }

  @Deprecated
  @NonNull
  public static CarouselContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the cast assumes the layout id maps to a
    // binding of this type.
    return (CarouselContentItemLayoutBinding)inflateInternal(inflater, R.layout.carousel_content_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return (CarouselContentItemLayoutBinding)inflateInternal(inflater, R.layout.carousel_content_item_layout, null, false, component);
  }
}
