/*
 * Declares typed, non-null references to the eight child views of the
 * flight_item_departure_airport_selector layout, plus the static entry points that produce a
 * binding for it. Each inflate overload ends in inflateInternal with that layout ID. Each bind
 * overload binds an existing view and casts the result. The overloads without a component argument
 * pass the default component from DataBindingUtil. A concrete subclass supplies the views through
 * the constructor, the only place the final fields are set.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class FlightItemDepartureAirportSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatImageView ivNearestLocation;

  @NonNull
  public final ConstraintLayout lcDepartureBg;

  @NonNull
  public final LinearLayout llFindNearest;

  @NonNull
  public final Jet2TextView tvDepartureAirportName;

  @NonNull
  public final Jet2TextView tvMiles;

  @NonNull
  public final Jet2TextView tvSectionHeading;

  @NonNull
  public final View viewSeparator;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. Each view argument must
   * already be cast to the exact type of its field.
   */
  public FlightItemDepartureAirportSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkbox, AppCompatImageView ivNearestLocation,
      ConstraintLayout lcDepartureBg, LinearLayout llFindNearest,
      Jet2TextView tvDepartureAirportName, Jet2TextView tvMiles, Jet2TextView tvSectionHeading,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivNearestLocation = ivNearestLocation;
    this.lcDepartureBg = lcDepartureBg;
    this.llFindNearest = llFindNearest;
    this.tvDepartureAirportName = tvDepartureAirportName;
    this.tvMiles = tvMiles;
    this.tvSectionHeading = tvSectionHeading;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static FlightItemDepartureAirportSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent through, so the new view's layout params come from it; with attachToRoot
    // true the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightItemDepartureAirportSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FlightItemDepartureAirportSelectorBinding>inflateInternal(inflater, R.layout.flight_item_departure_airport_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FlightItemDepartureAirportSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightItemDepartureAirportSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FlightItemDepartureAirportSelectorBinding>inflateInternal(inflater, R.layout.flight_item_departure_airport_selector, null, false, component);
  }

  /**
   * The view must be the root of the flight_item_departure_airport_selector layout, or the result
   * cannot be this binding type.
   */
  public static FlightItemDepartureAirportSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightItemDepartureAirportSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FlightItemDepartureAirportSelectorBinding)bind(component, view, R.layout.flight_item_departure_airport_selector);
  }
}
