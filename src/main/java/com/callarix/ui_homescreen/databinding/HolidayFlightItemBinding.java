/*
 * Exposes the views of the holiday_flight_item layout as public final fields and holds six
 * bindable variables that describe one flight card: a trip booking, a holiday booking flight,
 * flags for display mode and direction, a holiday type and a button label. Callers get an instance
 * through the static inflate or bind methods, which fill in the default binding component and fall
 * through to the overloads that call the data binding library with the layout ID. The constructor
 * stores view references and nothing more, the abstract setters are left to a subclass that writes
 * the protected m-fields and refreshes the views, and the getters here read those fields back.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.booking.FlightData;
import com.callarix.block_common_models.flightsBooking.FlightsBookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.R;

public abstract class HolidayFlightItemBinding extends ViewDataBinding {
  /**
   * The four buttons below cover boarding passes and changing the flight time; btnChangeFlightTime
   * is the only one whose text the subclass binds, while the others are found by ID and left to
   * the code that holds this binding.
   */
  @NonNull
  public final AppCompatButton borderBtnViewBoardingPasses;

  @NonNull
  public final AppCompatButton btnBoardingPassesExpired;

  @NonNull
  public final AppCompatButton btnChangeFlightTime;

  @NonNull
  public final AppCompatButton btnViewBoardingPasses;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout constraintFlightDetails;

  /**
   * The delay and update-error rows are plain platform views found by ID, and the bindings never
   * write to them, so showing or hiding them is up to callers.
   */
  @NonNull
  public final LinearLayout delayedInfoLayout;

  @NonNull
  public final TextView delayedInfoText;

  @NonNull
  public final ImageView flightErrorIcon;

  @NonNull
  public final TextView flightErrorText;

  @NonNull
  public final LinearLayout flightUpdateErrorLayout;

  @NonNull
  public final View imgDashLine;

  @NonNull
  public final AppCompatImageView imgFlightIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout lnrFlightDetails;

  @NonNull
  public final MaterialCardView mcFlightStatus;

  /**
   * Of the labelled text views that follow, the from/to name, date and time, hours, number and
   * going-out views receive bound text, but the ChangeDate, ChangeTime and ChangeDestination views
   * do not.
   */
  @NonNull
  public final Jet2TextView tvFlightStatus;

  @NonNull
  public final Jet2TextView txtFlightFrom;

  @NonNull
  public final Jet2TextView txtFlightFromChangeDate;

  @NonNull
  public final Jet2TextView txtFlightFromChangeTime;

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
  public final Jet2TextView txtFlightToChangeDate;

  @NonNull
  public final Jet2TextView txtFlightToChangeDestination;

  @NonNull
  public final Jet2TextView txtFlightToChangeTime;

  @NonNull
  public final Jet2TextView txtFlightToDate;

  @NonNull
  public final Jet2TextView txtFlightToTime;

  @NonNull
  public final Jet2TextView txtGoingOut;

  @NonNull
  public final Jet2TextView txtLiveUpdates;

  /**
   * The backing fields are protected so the subclass setters can assign them before scheduling a
   * rebind; each getter below returns the last value set, or null before any set.
   */
  @Bindable
  protected String mChangeFlightTimeLabel;

  @Bindable
  protected FlightData mHolidayFlight;

  @Bindable
  protected HolidayType mHolidayType;

  /**
   * Chooses the data source: false or null shows mHolidayFlight, and true shows mTripFlight.
   */
  @Bindable
  protected Boolean mIsFlight;

  /**
   * True selects the going-out label; false or null selects the coming-back label.
   */
  @Bindable
  protected Boolean mIsOutbound;

  @Bindable
  protected FlightsBookingData mTripFlight;

  /**
   * Receives the root and every child view already resolved by the subclass, in field order;
   * _localFieldCount tells the base class how many observable fields the subclass listens to,
   * which is zero in the shown subclass.
   */
  public HolidayFlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton borderBtnViewBoardingPasses, AppCompatButton btnBoardingPassesExpired,
      AppCompatButton btnChangeFlightTime, AppCompatButton btnViewBoardingPasses,
      ConstraintLayout clDate, ConstraintLayout constraintFlightDetails, LinearLayout delayedInfoLayout,
      TextView delayedInfoText, ImageView flightErrorIcon, TextView flightErrorText,
      LinearLayout flightUpdateErrorLayout, View imgDashLine, AppCompatImageView imgFlightIcon,
      ImageView infoIcon, LinearLayout lnrFlightDetails, MaterialCardView mcFlightStatus,
      Jet2TextView tvFlightStatus, Jet2TextView txtFlightFrom, Jet2TextView txtFlightFromChangeDate,
      Jet2TextView txtFlightFromChangeTime, Jet2TextView txtFlightFromDate, Jet2TextView txtFlightFromTime,
      Jet2TextView txtFlightHours, Jet2TextView txtFlightNumber, Jet2TextView txtFlightTo,
      Jet2TextView txtFlightToChangeDate, Jet2TextView txtFlightToChangeDestination,
      Jet2TextView txtFlightToChangeTime, Jet2TextView txtFlightToDate, Jet2TextView txtFlightToTime,
      Jet2TextView txtGoingOut, Jet2TextView txtLiveUpdates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBtnViewBoardingPasses = borderBtnViewBoardingPasses;
    this.btnBoardingPassesExpired = btnBoardingPassesExpired;
    this.btnChangeFlightTime = btnChangeFlightTime;
    this.btnViewBoardingPasses = btnViewBoardingPasses;
    this.clDate = clDate;
    this.constraintFlightDetails = constraintFlightDetails;
    this.delayedInfoLayout = delayedInfoLayout;
    this.delayedInfoText = delayedInfoText;
    this.flightErrorIcon = flightErrorIcon;
    this.flightErrorText = flightErrorText;
    this.flightUpdateErrorLayout = flightUpdateErrorLayout;
    this.imgDashLine = imgDashLine;
    this.imgFlightIcon = imgFlightIcon;
    this.infoIcon = infoIcon;
    this.lnrFlightDetails = lnrFlightDetails;
    this.mcFlightStatus = mcFlightStatus;
    this.tvFlightStatus = tvFlightStatus;
    this.txtFlightFrom = txtFlightFrom;
    this.txtFlightFromChangeDate = txtFlightFromChangeDate;
    this.txtFlightFromChangeTime = txtFlightFromChangeTime;
    this.txtFlightFromDate = txtFlightFromDate;
    this.txtFlightFromTime = txtFlightFromTime;
    this.txtFlightHours = txtFlightHours;
    this.txtFlightNumber = txtFlightNumber;
    this.txtFlightTo = txtFlightTo;
    this.txtFlightToChangeDate = txtFlightToChangeDate;
    this.txtFlightToChangeDestination = txtFlightToChangeDestination;
    this.txtFlightToChangeTime = txtFlightToChangeTime;
    this.txtFlightToDate = txtFlightToDate;
    this.txtFlightToTime = txtFlightToTime;
    this.txtGoingOut = txtGoingOut;
    this.txtLiveUpdates = txtLiveUpdates;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setTripFlight(@Nullable FlightsBookingData tripFlight);

  @Nullable
  public FlightsBookingData getTripFlight() {
    return mTripFlight;
  }

  public abstract void setIsFlight(@Nullable Boolean isFlight);

  @Nullable
  public Boolean getIsFlight() {
    return mIsFlight;
  }

  public abstract void setHolidayFlight(@Nullable FlightData holidayFlight);

  @Nullable
  public FlightData getHolidayFlight() {
    return mHolidayFlight;
  }

  /**
   * Uses the component registered through DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static HolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setHolidayType(@Nullable HolidayType holidayType);

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * attaches it.
   */
  @NonNull
  public static HolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setIsOutbound(@Nullable Boolean isOutbound);

  @Nullable
  public Boolean getIsOutbound() {
    return mIsOutbound;
  }

  /**
   * The view should be the root of an inflated holiday_flight_item, because the library builds the
   * binding for that layout ID.
   */
  public static HolidayFlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setChangeFlightTimeLabel(@Nullable String changeFlightTimeLabel);

  @Nullable
  public String getChangeFlightTimeLabel() {
    return mChangeFlightTimeLabel;
  }

  @Nullable
  public HolidayType getHolidayType() {
    return mHolidayType;
  }

  /**
   * The non-deprecated overloads above all route through these explicit-component versions.
   */
  @Deprecated
  @NonNull
  public static HolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolidayFlightItemBinding>inflateInternal(inflater, R.layout.holiday_flight_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolidayFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolidayFlightItemBinding>inflateInternal(inflater, R.layout.holiday_flight_item, null, false, component);
  }

  @Deprecated
  public static HolidayFlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout ID.
    return (HolidayFlightItemBinding)bind(component, view, R.layout.holiday_flight_item);
  }
}
