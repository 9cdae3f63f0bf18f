/*
 * Declares the typed view holder for the brand navigation layout. It exposes the layout's buttons,
 * cards, brand images and text views as final fields, and keeps six bindable variables in
 * protected fields whose setters are left abstract, so each concrete subclass decides how an
 * assignment reaches the views. Callers get an instance from an inflate overload, which inflates
 * R.layout.fragment_brand_navigation, or from bind on a view that is already inflated. They then
 * assign content and the view model through the setters and read them back through the getters,
 * which return whatever the subclass last stored.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.single_app.CarouselContentItem;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.model.BrandDirectionalContent;
import com.callarix.ui_homescreen.viewmodel.BrandNavigationViewModel;

public abstract class FragmentBrandNavigationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFlightBtn;

  @NonNull
  public final MaterialButton btnHolidayBtn;

  @NonNull
  public final MaterialCardView cardFlight;

  @NonNull
  public final MaterialCardView cardHoliday;

  @NonNull
  public final ImageView ivBrandNameFlight;

  @NonNull
  public final ImageView ivBrandNameHoliday;

  /**
   * Nullable because a subclass may pass null here when its layout has no such view, so callers
   * must check it before use.
   */
  @Nullable
  public final View llCardView;

  @NonNull
  public final Jet2TextView tvDesTextFlight;

  @NonNull
  public final Jet2TextView tvDesTextHoliday;

  @NonNull
  public final Jet2TextView tvFlightTitle;

  @NonNull
  public final Jet2TextView tvHolidayTitle;

  @NonNull
  public final Jet2TextView tvLoginSubTitle;

  @NonNull
  public final Jet2TextView tvLoginTitle;

  /**
   * The m-prefixed variables are written only by the subclass setters; each getter just returns
   * its field, so a read before any set yields null.
   */
  @Bindable
  protected BrandDirectionalContent mBrandNavigationContent;

  @Bindable
  protected CarouselContentItem mFlightContent;

  @Bindable
  protected CarouselContentItem mHolidayContent;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected BrandNavigationViewModel mViewModel;

  /**
   * Every view argument is stored unchanged; the component, root and local field count go straight
   * to ViewDataBinding, which this class relies on for rebinding.
   */
  public FragmentBrandNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFlightBtn, MaterialButton btnHolidayBtn, MaterialCardView cardFlight,
      MaterialCardView cardHoliday, ImageView ivBrandNameFlight, ImageView ivBrandNameHoliday,
      View llCardView, Jet2TextView tvDesTextFlight, Jet2TextView tvDesTextHoliday,
      Jet2TextView tvFlightTitle, Jet2TextView tvHolidayTitle, Jet2TextView tvLoginSubTitle,
      Jet2TextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlightBtn = btnFlightBtn;
    this.btnHolidayBtn = btnHolidayBtn;
    this.cardFlight = cardFlight;
    this.cardHoliday = cardHoliday;
    this.ivBrandNameFlight = ivBrandNameFlight;
    this.ivBrandNameHoliday = ivBrandNameHoliday;
    this.llCardView = llCardView;
    this.tvDesTextFlight = tvDesTextFlight;
    this.tvDesTextHoliday = tvDesTextHoliday;
    this.tvFlightTitle = tvFlightTitle;
    this.tvHolidayTitle = tvHolidayTitle;
    this.tvLoginSubTitle = tvLoginSubTitle;
    this.tvLoginTitle = tvLoginTitle;
  }

  /**
   * Abstract so that the subclass chooses whether storing the value also marks views dirty and
   * requests a rebind.
   */
  public abstract void setBrandNavigationContent(@Nullable BrandDirectionalContent brandNavigationContent);

  @Nullable
  public BrandDirectionalContent getBrandNavigationContent() {
    return mBrandNavigationContent;
  }

  public abstract void setFlightContent(@Nullable CarouselContentItem flightContent);

  @Nullable
  public CarouselContentItem getFlightContent() {
    return mFlightContent;
  }

  public abstract void setHolidayContent(@Nullable CarouselContentItem holidayContent);

  @Nullable
  public CarouselContentItem getHolidayContent() {
    return mHolidayContent;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(@Nullable BrandNavigationViewModel viewModel);

  @Nullable
  public BrandNavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil and inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the overload below, so both always inflate the same layout
    // id.
    return ViewDataBinding.<FragmentBrandNavigationBinding>inflateInternal(inflater, R.layout.fragment_brand_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrandNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentBrandNavigationBinding>inflateInternal(inflater, R.layout.fragment_brand_navigation, null, false, component);
  }

  public static FragmentBrandNavigationBinding bind(@NonNull View view) {
    // For a view that was inflated without a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (FragmentBrandNavigationBinding)bind(component, view, R.layout.fragment_brand_navigation);
  }
}
