/*
 * Declares the view fields and the factory methods for the holidays_flights_fragment layout, with
 * a FlightsViewModel variable that is set through the abstract setFlightViewModel. A concrete
 * subclass supplies the constructor arguments from the inflated view tree and does the binding
 * work. The static inflate and bind methods create a binding for new views or attach one to an
 * existing view.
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

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.FlightsViewModel;

public abstract class HolidaysFlightsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView buttonCheckFlightStatus;

  @NonNull
  public final ConstraintLayout clFlightStatus;

  @NonNull
  public final HolidayFlightItemBinding inboundItem;

  @NonNull
  public final AppCompatImageView ivFlightIcon;

  @NonNull
  public final MaterialCardView mcCheckFlight;

  @NonNull
  public final HolidayFlightItemBinding outboundItem;

  @NonNull
  public final Jet2TextView tvFlightTimeAvailable;

  @NonNull
  public final View viewDivider;

  /**
   * Bindable field holding the view model; the getter returns it and the subclass's
   * setFlightViewModel assigns it.
   */
  @Bindable
  protected FlightsViewModel mFlightViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields the
   * subclass handles.
   */
  public HolidaysFlightsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView buttonCheckFlightStatus, ConstraintLayout clFlightStatus,
      HolidayFlightItemBinding inboundItem, AppCompatImageView ivFlightIcon,
      MaterialCardView mcCheckFlight, HolidayFlightItemBinding outboundItem,
      Jet2TextView tvFlightTimeAvailable, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckFlightStatus = buttonCheckFlightStatus;
    this.clFlightStatus = clFlightStatus;
    this.inboundItem = inboundItem;
    this.ivFlightIcon = ivFlightIcon;
    this.mcCheckFlight = mcCheckFlight;
    this.outboundItem = outboundItem;
    this.tvFlightTimeAvailable = tvFlightTimeAvailable;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public FlightsViewModel getFlightViewModel() {
    return mFlightViewModel;
  }

  public abstract void setFlightViewModel(@Nullable FlightsViewModel flightViewModel);

  @NonNull
  public static HolidaysFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolidaysFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates holidays_flights_fragment, attaching it to root only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<HolidaysFlightsFragmentBinding>inflateInternal(inflater, R.layout.holidays_flights_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HolidaysFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolidaysFlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<HolidaysFlightsFragmentBinding>inflateInternal(inflater, R.layout.holidays_flights_fragment, null, false, component);
  }

  public static HolidaysFlightsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidaysFlightsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by layout id; the cast assumes the view
    // came from holidays_flights_fragment.
    return (HolidaysFlightsFragmentBinding)bind(component, view, R.layout.holidays_flights_fragment);
  }
}
