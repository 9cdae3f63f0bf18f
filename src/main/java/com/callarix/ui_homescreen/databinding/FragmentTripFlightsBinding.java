/*
 * Declares the typed view references and three bindable variables for the fragment_trip_flights
 * layout, while the variable setters are left to a concrete subclass. Two of the views are nested
 * bindings for included flight items, one per travel direction. Static inflate and bind helpers
 * create or attach a binding for that layout, using DataBindingUtil's default component when none
 * is passed.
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

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel;

public abstract class FragmentTripFlightsBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView buttonCheckFlightStatus;

  @NonNull
  public final ConstraintLayout clFlightStatus;

  /**
   * Nested binding for an included flight item; outboundItem below has the same type and serves
   * the other direction.
   */
  @NonNull
  public final FlightTabItemBinding inboundItem;

  @NonNull
  public final AppCompatImageView ivFlightIcon;

  @NonNull
  public final FlightTabItemBinding outboundItem;

  @NonNull
  public final Jet2TextView tvFlightTimeAvailable;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected Integer mShowInBound;

  @Bindable
  protected Integer mShowOutBound;

  @Bindable
  protected TripFlightsViewModel mTripFlightsViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the concrete binding reserves;
   * the view references are assigned once here and never change.
   */
  public FragmentTripFlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView buttonCheckFlightStatus, ConstraintLayout clFlightStatus,
      FlightTabItemBinding inboundItem, AppCompatImageView ivFlightIcon,
      FlightTabItemBinding outboundItem, Jet2TextView tvFlightTimeAvailable, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckFlightStatus = buttonCheckFlightStatus;
    this.clFlightStatus = clFlightStatus;
    this.inboundItem = inboundItem;
    this.ivFlightIcon = ivFlightIcon;
    this.outboundItem = outboundItem;
    this.tvFlightTimeAvailable = tvFlightTimeAvailable;
    this.viewDivider = viewDivider;
  }

  public abstract void setShowInBound(@Nullable Integer showInBound);

  /**
   * The getters return the stored field as is; whether setting a value triggers a rebind depends
   * only on the subclass setter.
   */
  @Nullable
  public Integer getShowInBound() {
    return mShowInBound;
  }

  public abstract void setShowOutBound(@Nullable Integer showOutBound);

  @Nullable
  public Integer getShowOutBound() {
    return mShowOutBound;
  }

  public abstract void setTripFlightsViewModel(
      @Nullable TripFlightsViewModel tripFlightsViewModel);

  @Nullable
  public TripFlightsViewModel getTripFlightsViewModel() {
    return mTripFlightsViewModel;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component, and every inflate
   * path ends at inflateInternal with R.layout.fragment_trip_flights.
   */
  @NonNull
  public static FragmentTripFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentTripFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripFlightsBinding>inflateInternal(inflater, R.layout.fragment_trip_flights, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view to a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentTripFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripFlightsBinding>inflateInternal(inflater, R.layout.fragment_trip_flights, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTripFlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripFlightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding created for R.layout.fragment_trip_flights.
    return (FragmentTripFlightsBinding)bind(component, view, R.layout.fragment_trip_flights);
  }
}
