/*
 * Declares the binding for R.layout.carousel_header_layout. It exposes seven ConstraintLayout
 * containers and one text view, tvDayState, plus two bindable variables, a greeting String and a
 * SingleAppHomeViewModel. Each variable has a concrete getter over its protected field and an
 * abstract setter implemented by a subclass. The inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() when no component is given and end in ViewDataBinding
 * calls fixed to this layout id.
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

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class CarouselHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCircleContent;

  @NonNull
  public final ConstraintLayout clManageBooking;

  @NonNull
  public final ConstraintLayout clManageBookingMain;

  @NonNull
  public final ConstraintLayout clSearchFlightMain;

  @NonNull
  public final ConstraintLayout clSearchFlights;

  @NonNull
  public final ConstraintLayout clSearchHoliday;

  @NonNull
  public final ConstraintLayout clSearchHolidayMain;

  @NonNull
  public final Jet2TextView tvDayState;

  /**
   * Greeting text that the implementation joins with the view model's day state to fill
   * tvDayState.
   */
  @Bindable
  protected String mGreetingMessage;

  /**
   * View model whose day state supplies the first part of the header text.
   */
  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  /**
   * Takes the eight already resolved views; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  public CarouselHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCircleContent, ConstraintLayout clManageBooking,
      ConstraintLayout clManageBookingMain, ConstraintLayout clSearchFlightMain,
      ConstraintLayout clSearchFlights, ConstraintLayout clSearchHoliday,
      ConstraintLayout clSearchHolidayMain, Jet2TextView tvDayState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCircleContent = clCircleContent;
    this.clManageBooking = clManageBooking;
    this.clManageBookingMain = clManageBookingMain;
    this.clSearchFlightMain = clSearchFlightMain;
    this.clSearchFlights = clSearchFlights;
    this.clSearchHoliday = clSearchHoliday;
    this.clSearchHolidayMain = clSearchHolidayMain;
    this.tvDayState = tvDayState;
  }

  public abstract void setGreetingMessage(@Nullable String greetingMessage);

  @Nullable
  public String getGreetingMessage() {
    return mGreetingMessage;
  }

  public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);

  @Nullable
  public SingleAppHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarouselHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, keeping the LayoutInflater
    // meaning of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the result is detached and has no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselHeaderLayoutBinding>inflateInternal(inflater, R.layout.carousel_header_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CarouselHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the three-argument form, with the layout id fixed to
    // carousel_header_layout.
    return ViewDataBinding.<CarouselHeaderLayoutBinding>inflateInternal(inflater, R.layout.carousel_header_layout, root, attachToRoot, component);
  }

  public static CarouselHeaderLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated header view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is a
    // CarouselHeaderLayoutBinding.
    return (CarouselHeaderLayoutBinding)bind(component, view, R.layout.carousel_header_layout);
  }
}
