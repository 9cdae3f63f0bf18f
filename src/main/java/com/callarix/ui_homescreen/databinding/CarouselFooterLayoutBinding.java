/*
 * Declares the binding for R.layout.carousel_footer_layout. It holds the layout's eight views as
 * final fields and two bindable variables, a CarouselContent and a SingleAppHomeViewModel, whose
 * setters are abstract and left to a subclass. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds
 * this layout. The shorter forms fill in DataBindingUtil.getDefaultComponent() and then call the
 * forms that take a component.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_common_models.single_app.CarouselContent;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class CarouselFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consParent;

  @NonNull
  public final RecyclerView horizontalItemRecyclerView;

  @NonNull
  public final Jet2TextView rowTitle;

  @NonNull
  public final Jet2TextView tvFlight;

  @NonNull
  public final Jet2TextView tvFooter;

  @NonNull
  public final Jet2TextView tvFooterKSP;

  @NonNull
  public final Jet2TextView tvPackageHolidays;

  @NonNull
  public final Jet2TextView tvReasonsToBook;

  /**
   * Backing field for the carousel content variable. The getter reads it, and the subclass setter
   * writes it and schedules the rebind.
   */
  @Bindable
  protected CarouselContent mCarouselContent;

  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved. _localFieldCount is passed to
   * ViewDataBinding as the number of observable fields this binding tracks.
   */
  public CarouselFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consParent, RecyclerView horizontalItemRecyclerView, Jet2TextView rowTitle,
      Jet2TextView tvFlight, Jet2TextView tvFooter, Jet2TextView tvFooterKSP,
      Jet2TextView tvPackageHolidays, Jet2TextView tvReasonsToBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consParent = consParent;
    this.horizontalItemRecyclerView = horizontalItemRecyclerView;
    this.rowTitle = rowTitle;
    this.tvFlight = tvFlight;
    this.tvFooter = tvFooter;
    this.tvFooterKSP = tvFooterKSP;
    this.tvPackageHolidays = tvPackageHolidays;
    this.tvReasonsToBook = tvReasonsToBook;
  }

  public abstract void setCarouselContent(@Nullable CarouselContent carouselContent);

  @Nullable
  public CarouselContent getCarouselContent() {
    return mCarouselContent;
  }

  public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);

  @Nullable
  public SingleAppHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarouselFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, so root and attachToRoot keep their
    // usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the inflated view is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselFooterLayoutBinding>inflateInternal(inflater, R.layout.carousel_footer_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CarouselFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the three-argument form, with the layout id fixed to
    // carousel_footer_layout.
    return ViewDataBinding.<CarouselFooterLayoutBinding>inflateInternal(inflater, R.layout.carousel_footer_layout, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static CarouselFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is a
    // CarouselFooterLayoutBinding.
    return (CarouselFooterLayoutBinding)bind(component, view, R.layout.carousel_footer_layout);
  }
}
