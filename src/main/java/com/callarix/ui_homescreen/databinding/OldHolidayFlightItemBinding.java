/*
 * Declares the binding contract for the old_holiday_flight_item layout. It has one final field per
 * view in a flight card: four buttons, three image views, nine text views, a card and two
 * containers. Six bindable variables cover the flight data, the trip booking data, the holiday
 * type, two Boolean switches and a change-time label. The static inflate and bind methods pass the
 * layout id to the data binding library and cast the result. A subclass implements the abstract
 * setters, and the getters return what was last stored, or null before any setter call.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.booking.FlightData;
import com.callarix.block_common_models.flightsBooking.FlightsBookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.R;

/**
 * The six setters have no body here, so what happens on assignment, such as marking a variable
 * changed and requesting a rebind, is defined by a subclass.
 */
public abstract class OldHolidayFlightItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton borderBtnViewBoardingPasses;

  @NonNull
  public final AppCompatButton btnBoardingPassesExpired;

  @NonNull
  public final AppCompatButton btnChangeFlightTime;

  @NonNull
  public final AppCompatButton btnViewBoardingPasses;

  @NonNull
  public final CardView cardCheckFlightStatus;

  @NonNull
  public final ConstraintLayout constraintFlightDetails;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgDashLine;

  @NonNull
  public final AppCompatImageView imgFlightIcon;

  @NonNull
  public final LinearLayout lnrFlightDetails;

  @NonNull
  public final Jet2TextView txtFlightFrom;

  @NonNull
  public final Jet2TextView txtFlightFromDate;

  @NonNull
  public final Jet2TextView txtFlightFromTime;

  @NonNull
  public final Jet2TextView txtFlightHours;

  @NonNull
  public final Jet2TextView txtFlightNumber;

  @NonNull
  public final Jet2TextView txtFlightTo;

  @NonNull
  public final Jet2TextView txtFlightToDate;

  @NonNull
  public final Jet2TextView txtFlightToTime;

  @NonNull
  public final Jet2TextView txtGoingOut;

  /**
   * Backing fields for the bindable variables, read directly by the getters below. The two flags
   * are Boolean objects, so null is possible alongside true and false.
   */
  @Bindable
  protected String mChangeFlightTimeLabel;

  @Bindable
  protected FlightData mHolidayFlight;

  @Bindable
  protected HolidayType mHolidayType;

  @Bindable
  protected Boolean mIsFlight;

  @Bindable
  protected Boolean mIsOutbound;

  @Bindable
  protected FlightsBookingData mTripFlight;

  /**
   * Assigns each view passed in to its matching field, in the order given; _localFieldCount goes
   * to ViewDataBinding, which uses it for observed-field registration.
   */
  public OldHolidayFlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton borderBtnViewBoardingPasses, AppCompatButton btnBoardingPassesExpired,
      AppCompatButton btnChangeFlightTime, AppCompatButton btnViewBoardingPasses,
      CardView cardCheckFlightStatus, ConstraintLayout constraintFlightDetails,
      AppCompatImageView imgArrow, AppCompatImageView imgDashLine, AppCompatImageView imgFlightIcon,
      LinearLayout lnrFlightDetails, Jet2TextView txtFlightFrom, Jet2TextView txtFlightFromDate,
      Jet2TextView txtFlightFromTime, Jet2TextView txtFlightHours, Jet2TextView txtFlightNumber,
      Jet2TextView txtFlightTo, Jet2TextView txtFlightToDate, Jet2TextView txtFlightToTime,
      Jet2TextView txtGoingOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBtnViewBoardingPasses = borderBtnViewBoardingPasses;
    this.btnBoardingPassesExpired = btnBoardingPassesExpired;
    this.btnChangeFlightTime = btnChangeFlightTime;
    this.btnViewBoardingPasses = btnViewBoardingPasses;
    this.cardCheckFlightStatus = cardCheckFlightStatus;
    this.constraintFlightDetails = constraintFlightDetails;
    this.imgArrow = imgArrow;
    this.imgDashLine = imgDashLine;
    this.imgFlightIcon = imgFlightIcon;
    this.lnrFlightDetails = lnrFlightDetails;
    this.txtFlightFrom = txtFlightFrom;
    this.txtFlightFromDate = txtFlightFromDate;
    this.txtFlightFromTime = txtFlightFromTime;
    this.txtFlightHours = txtFlightHours;
    this.txtFlightNumber = txtFlightNumber;
    this.txtFlightTo = txtFlightTo;
    this.txtFlightToDate = txtFlightToDate;
    this.txtFlightToTime = txtFlightToTime;
    this.txtGoingOut = txtGoingOut;
  }

  public abstract void setChangeFlightTimeLabel(@Nullable String changeFlightTimeLabel);

  @Nullable
  public String getChangeFlightTimeLabel() {
    return mChangeFlightTimeLabel;
  }

  public abstract void setHolidayFlight(@Nullable FlightData holidayFlight);

  @Nullable
  public FlightData getHolidayFlight() {
    return mHolidayFlight;
  }

  public abstract void setHolidayType(@Nullable HolidayType holidayType);

  @Nullable
  public HolidayType getHolidayType() {
    return mHolidayType;
  }

  /**
   * Takes a Boolean object, so null may be passed, and the getter returns it unchanged.
   */
  public abstract void setIsFlight(@Nullable Boolean isFlight);

  @Nullable
  public Boolean getIsFlight() {
    return mIsFlight;
  }

  public abstract void setIsOutbound(@Nullable Boolean isOutbound);

  @Nullable
  public Boolean getIsOutbound() {
    return mIsOutbound;
  }

  public abstract void setTripFlight(@Nullable FlightsBookingData tripFlight);

  @Nullable
  public FlightsBookingData getTripFlight() {
    return mTripFlight;
  }

  /**
   * Default-component overload; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static OldHolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so no layout parameters from a parent are applied.
   */
  @NonNull
  public static OldHolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldHolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.old_holiday_flight_item through ViewDataBinding with an explicit component
    // in place of the default one.
    return ViewDataBinding.<OldHolidayFlightItemBinding>inflateInternal(inflater, R.layout.old_holiday_flight_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OldHolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OldHolidayFlightItemBinding>inflateInternal(inflater, R.layout.old_holiday_flight_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static OldHolidayFlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldHolidayFlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view comes from old_holiday_flight_item, because the library picks
    // the binding class by that layout id.
    return (OldHolidayFlightItemBinding)bind(component, view, R.layout.old_holiday_flight_item);
  }
}
