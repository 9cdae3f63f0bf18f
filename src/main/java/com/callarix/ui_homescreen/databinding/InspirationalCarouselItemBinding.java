/*
 * Declares the typed handle for a carousel tile layout. Six final fields expose the tile's views,
 * and two bindable fields hold the content item and the view model. Static inflate and bind
 * helpers create the handle in one of two ways: by inflating R.layout.inspirational_carousel_item,
 * or by attaching to a view that is already inflated. The concrete subclass implements both
 * setters and decides whether an assignment schedules a rebind. The getters return whatever was
 * last stored. The views are fixed at construction, so one handle is reused while only the bound
 * variables change.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class InspirationalCarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTileLayout;

  @NonNull
  public final Jet2TextView inspirationalContentText;

  @NonNull
  public final ImageView inspirationalIcon;

  @NonNull
  public final AppCompatImageView inspirationalImage;

  @NonNull
  public final Jet2TextView inspirationalText;

  @NonNull
  public final ConstraintLayout logoContainer;

  /**
   * Written only by the subclass setters. It is read back by getCarouselContentItem and by the
   * subclass when it pushes values into the views.
   */
  @Bindable
  protected CarouselContentItem mCarouselContentItem;

  /**
   * Stored by the subclass setViewModel and returned unchanged by getViewModel.
   */
  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  public InspirationalCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTileLayout, Jet2TextView inspirationalContentText,
      ImageView inspirationalIcon, AppCompatImageView inspirationalImage,
      Jet2TextView inspirationalText, ConstraintLayout logoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTileLayout = consTileLayout;
    this.inspirationalContentText = inspirationalContentText;
    this.inspirationalIcon = inspirationalIcon;
    this.inspirationalImage = inspirationalImage;
    this.inspirationalText = inspirationalText;
    this.logoContainer = logoContainer;
  }

  /**
   * Abstract so the implementing class can pair the assignment with its own dirty-flag bookkeeping
   * and rebind request.
   */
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

  @NonNull
  public static InspirationalCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not supply one. The root and
    // attachToRoot arguments go straight through to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspirationalCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspirationalCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied. The
    // caller must add the returned root view to a container itself.
    return ViewDataBinding.<InspirationalCarouselItemBinding>inflateInternal(inflater, R.layout.inspirational_carousel_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static InspirationalCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspirationalCarouselItemBinding>inflateInternal(inflater, R.layout.inspirational_carousel_item, root, attachToRoot, component);
  }

  public static InspirationalCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspirationalCarouselItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from the carousel layout, then
    // narrows the result to this type.
    return (InspirationalCarouselItemBinding)bind(component, view, R.layout.inspirational_carousel_item);
  }
}
