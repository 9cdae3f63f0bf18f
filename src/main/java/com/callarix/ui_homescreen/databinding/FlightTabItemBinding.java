/*
 * Holds typed references to the views of one flight row (flight_tab_item) and two bindable inputs:
 * a FlightsBookingData and a Boolean saying whether the leg is outbound. The concrete subclass
 * implements both setters and turns the inputs into text. The inflate and bind factories all
 * resolve to R.layout.flight_tab_item, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.flightsBooking.FlightsBookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class FlightTabItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivDepartureAirport;

  @NonNull
  public final Jet2TextView tvChangeFlight;

  @NonNull
  public final Jet2TextView tvDepartureDate;

  @NonNull
  public final Jet2TextView tvDepartureName;

  @NonNull
  public final Jet2TextView tvDepartureTime;

  @NonNull
  public final Jet2TextView tvDestinationName;

  @NonNull
  public final Jet2TextView tvDestinationTime;

  @NonNull
  public final Jet2TextView tvFlightNumber;

  @NonNull
  public final Jet2TextView tvGoingOut;

  @NonNull
  public final Jet2TextView tvOutboundDestinationDate;

  /**
   * Set only through setFlight, so it is null until a flight is supplied. In that state every
   * flight text binds to null.
   */
  @Bindable
  protected FlightsBookingData mFlight;

  /**
   * The field is a nullable Boolean. The subclass treats null as false, which selects the
   * coming-back label.
   */
  @Bindable
  protected Boolean mIsOutbound;

  /**
   * Only stores views that the subclass has already located. _localFieldCount is the number of
   * observed fields for the base class.
   */
  public FlightTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView ivDepartureAirport, Jet2TextView tvChangeFlight,
      Jet2TextView tvDepartureDate, Jet2TextView tvDepartureName, Jet2TextView tvDepartureTime,
      Jet2TextView tvDestinationName, Jet2TextView tvDestinationTime, Jet2TextView tvFlightNumber,
      Jet2TextView tvGoingOut, Jet2TextView tvOutboundDestinationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivDepartureAirport = ivDepartureAirport;
    this.tvChangeFlight = tvChangeFlight;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureName = tvDepartureName;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDestinationName = tvDestinationName;
    this.tvDestinationTime = tvDestinationTime;
    this.tvFlightNumber = tvFlightNumber;
    this.tvGoingOut = tvGoingOut;
    this.tvOutboundDestinationDate = tvOutboundDestinationDate;
  }

  /**
   * Implementations mark the flight fields dirty and schedule a rebind instead of updating views
   * at once.
   */
  public abstract void setFlight(@Nullable FlightsBookingData flight);

  @Nullable
  public FlightsBookingData getFlight() {
    return mFlight;
  }

  /**
   * Implementations mark only the direction label dirty. The flight texts are not recomputed.
   */
  public abstract void setIsOutbound(@Nullable Boolean isOutbound);

  @Nullable
  public Boolean getIsOutbound() {
    return mIsOutbound;
  }

  /**
   * With attachToRoot false, root only provides layout params, and the row is not added to it.
   */
  @NonNull
  public static FlightTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightTabItemBinding>inflateInternal(inflater, R.layout.flight_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so a list adapter or other caller must attach the view.
    return ViewDataBinding.<FlightTabItemBinding>inflateInternal(inflater, R.layout.flight_tab_item, null, false, component);
  }

  public static FlightTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from flight_tab_item, because the result is cast to this
   * type.
   */
  @Deprecated
  public static FlightTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightTabItemBinding)bind(component, view, R.layout.flight_tab_item);
  }
}
