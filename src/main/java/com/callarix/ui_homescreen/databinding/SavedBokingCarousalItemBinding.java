/*
 * Declares the typed view references and bindable state for the saved_boking_carousal_item layout.
 * The views are two circular countdown widgets for days and hours, image views, a card, several
 * text views and a nested binding for an included layout. Six @Bindable fields hold the item, the
 * view model, the countdown values, a visibility flag and an accessibility title. The getters read
 * these fields directly, while the setters are abstract, so a concrete subclass decides how
 * storing a value affects rebinding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which use this layout's id.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.block_widget.CarouselCircularCountDownProgress;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class SavedBokingCarousalItemBinding extends ViewDataBinding {
  @NonNull
  public final CarouselCircularCountDownProgress ccProgressDays;

  @NonNull
  public final CarouselCircularCountDownProgress ccProgressHours;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Held as a binding object rather than a view, so the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final AddNewBookingItemBinding layoutAddBooking;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final MaterialCardView mvSavedBooking;

  @NonNull
  public final Jet2TextView tvDays;

  @NonNull
  public final Jet2TextView tvHours;

  @NonNull
  public final Jet2TextView tvNonPreDepartureState;

  @NonNull
  public final Jet2TextView tvPreDepartureState;

  @NonNull
  public final Jet2TextView tvSubtitle;

  /**
   * Protected so subclass setters can write it. It is null until set, and the getter returns it as
   * is.
   */
  @Bindable
  protected String mAccessibilityCountDownContentTitle;

  @Bindable
  protected CarouselContentItem mCarouselContentItem;

  @Bindable
  protected Boolean mIsCountDownVisible;

  @Bindable
  protected Integer mProgressDays;

  @Bindable
  protected Integer mProgressHours;

  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  /**
   * Stores the views resolved by the subclass and passes _localFieldCount to the base class
   * unchanged.
   */
  public SavedBokingCarousalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarouselCircularCountDownProgress ccProgressDays,
      CarouselCircularCountDownProgress ccProgressHours, ImageView ivImage, ImageView ivLogo,
      AddNewBookingItemBinding layoutAddBooking, LinearLayout llMainLayout,
      MaterialCardView mvSavedBooking, Jet2TextView tvDays, Jet2TextView tvHours,
      Jet2TextView tvNonPreDepartureState, Jet2TextView tvPreDepartureState,
      Jet2TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccProgressDays = ccProgressDays;
    this.ccProgressHours = ccProgressHours;
    this.ivImage = ivImage;
    this.ivLogo = ivLogo;
    this.layoutAddBooking = layoutAddBooking;
    this.llMainLayout = llMainLayout;
    this.mvSavedBooking = mvSavedBooking;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvNonPreDepartureState = tvNonPreDepartureState;
    this.tvPreDepartureState = tvPreDepartureState;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Implemented by the subclass, which chooses whether storing the title also marks the layout
   * dirty.
   */
  public abstract void setAccessibilityCountDownContentTitle(
      @Nullable String accessibilityCountDownContentTitle);

  /**
   * Returns the last stored title, or null if none has been set.
   */
  @Nullable
  public String getAccessibilityCountDownContentTitle() {
    return mAccessibilityCountDownContentTitle;
  }

  /**
   * The subclass implementation stores the item read back by getCarouselContentItem.
   */
  public abstract void setCarouselContentItem(
      @Nullable CarouselContentItem carouselContentItem);

  @Nullable
  public CarouselContentItem getCarouselContentItem() {
    return mCarouselContentItem;
  }

  public abstract void setIsCountDownVisible(@Nullable Boolean isCountDownVisible);

  @Nullable
  public Boolean getIsCountDownVisible() {
    return mIsCountDownVisible;
  }

  /**
   * Integer rather than int, so null is an allowed value meaning no days have been set.
   */
  public abstract void setProgressDays(@Nullable Integer progressDays);

  @Nullable
  public Integer getProgressDays() {
    return mProgressDays;
  }

  public abstract void setProgressHours(@Nullable Integer progressHours);

  @Nullable
  public Integer getProgressHours() {
    return mProgressHours;
  }

  public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);

  @Nullable
  public SingleAppHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static SavedBokingCarousalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedBokingCarousalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal call returns the binding already typed, unlike the cast needed
    // in bind below.
    return ViewDataBinding.<SavedBokingCarousalItemBinding>inflateInternal(inflater, R.layout.saved_boking_carousal_item, root, attachToRoot, component);
  }

  @NonNull
  public static SavedBokingCarousalItemBinding inflate(@NonNull LayoutInflater inflater) {


    // Inflates with no parent, leaving the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedBokingCarousalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<SavedBokingCarousalItemBinding>inflateInternal(inflater, R.layout.saved_boking_carousal_item, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static SavedBokingCarousalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedBokingCarousalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this abstract type using this layout's id.
    return (SavedBokingCarousalItemBinding)bind(component, view, R.layout.saved_boking_carousal_item);
  }
}
