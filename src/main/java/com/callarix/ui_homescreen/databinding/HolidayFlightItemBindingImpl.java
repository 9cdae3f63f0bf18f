/*
 * Binds the six variables of the flight card to text on ten views, recomputing only the values
 * whose inputs changed. Each setter stores its value, sets one bit in mDirtyFlags and schedules a
 * rebind; executeBindings later takes and clears the bits under a lock, widens them into per-value
 * bits, computes those values and writes the affected views. The isFlight flag decides whether
 * departure, arrival, duration and flight-number text come from the FlightsBookingData or from the
 * FlightData, and a null flag counts as false. Setter bits are 0x1, 0x2, 0x4, 0x10 and 0x20, and
 * invalidateAll sets 0x40; higher bits exist only inside executeBindings.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callarix.block_common_models.booking.FlightData;
import com.callarix.block_common_models.flightsBooking.Duration;
import com.callarix.block_common_models.flightsBooking.FlightsBookingData;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;

import unnamed.UrlJoiner;
import unnamed.StringConcatHelper2;

public class HolidayFlightItemBindingImpl extends HolidayFlightItemBinding {

  /**
   * Maps view IDs to their slots in the bindings array for views without a binding expression;
   * slots 11 to 32 come from this table, while slots 0 to 10 are the root and bound views, which
   * the library finds by their layout tags.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mcFlightStatus, 11);
    sViewsWithIds.put(R.id.tvFlightStatus, 12);
    sViewsWithIds.put(R.id.imgDashLine, 13);
    sViewsWithIds.put(R.id.constraintFlightDetails, 14);
    sViewsWithIds.put(R.id.lnrFlightDetails, 15);
    sViewsWithIds.put(R.id.txtFlightToChangeDestination, 16);
    sViewsWithIds.put(R.id.clDate, 17);
    sViewsWithIds.put(R.id.txtFlightFromChangeDate, 18);
    sViewsWithIds.put(R.id.txtFlightToChangeDate, 19);
    sViewsWithIds.put(R.id.txtFlightFromChangeTime, 20);
    sViewsWithIds.put(R.id.txtFlightToChangeTime, 21);
    sViewsWithIds.put(R.id.imgFlightIcon, 22);
    sViewsWithIds.put(R.id.flight_update_error_layout, 23);
    sViewsWithIds.put(R.id.flight_error_icon, 24);
    sViewsWithIds.put(R.id.flight_error_text, 25);
    sViewsWithIds.put(R.id.delayed_info_layout, 26);
    sViewsWithIds.put(R.id.info_icon, 27);
    sViewsWithIds.put(R.id.delayed_info_text, 28);
    sViewsWithIds.put(R.id.btnBoardingPassesExpired, 29);
    sViewsWithIds.put(R.id.borderBtnViewBoardingPasses, 30);
    sViewsWithIds.put(R.id.btnViewBoardingPasses, 31);
    sViewsWithIds.put(R.id.txtLiveUpdates, 32);
  }

  public HolidayFlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 33 is the length of the bindings array, one more than the highest slot index, 32.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
  }
  private HolidayFlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in field order, not slot order: slot 10 is btnChangeFlightTime and slot 1 is
    // txtGoingOut, for example; the 0 says no observable fields are tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[30]
        , (androidx.appcompat.widget.AppCompatButton) bindings[29]
        , (androidx.appcompat.widget.AppCompatButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatButton) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.TextView) bindings[28]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[23]
        , (android.view.View) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (com.callarix.block_widget.Jet2TextView) bindings[12]
        , (com.callarix.block_widget.Jet2TextView) bindings[3]
        , (com.callarix.block_widget.Jet2TextView) bindings[18]
        , (com.callarix.block_widget.Jet2TextView) bindings[20]
        , (com.callarix.block_widget.Jet2TextView) bindings[5]
        , (com.callarix.block_widget.Jet2TextView) bindings[7]
        , (com.callarix.block_widget.Jet2TextView) bindings[9]
        , (com.callarix.block_widget.Jet2TextView) bindings[2]
        , (com.callarix.block_widget.Jet2TextView) bindings[4]
        , (com.callarix.block_widget.Jet2TextView) bindings[19]
        , (com.callarix.block_widget.Jet2TextView) bindings[16]
        , (com.callarix.block_widget.Jet2TextView) bindings[21]
        , (com.callarix.block_widget.Jet2TextView) bindings[6]
        , (com.callarix.block_widget.Jet2TextView) bindings[8]
        , (com.callarix.block_widget.Jet2TextView) bindings[1]
        , (com.callarix.block_widget.Jet2TextView) bindings[32]
        );
    // Clearing the tags that were used to locate the bound views leaves those view tags free for
    // other uses.
    this.btnChangeFlightTime.setTag(null);
    ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
    this.txtFlightFrom.setTag(null);
    this.txtFlightFromDate.setTag(null);
    this.txtFlightFromTime.setTag(null);
    this.txtFlightHours.setTag(null);
    this.txtFlightNumber.setTag(null);
    this.txtFlightTo.setTag(null);
    this.txtFlightToDate.setTag(null);
    this.txtFlightToTime.setTag(null);
    this.txtGoingOut.setTag(null);
    // Links the root view back to this binding so that a later lookup on the same view finds this
    // instance.
    setRootTag(root);
    // Requests a first full pass, so the views reflect the current variables even if no setter is
    // ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because 0x40 appears in each mask executeBindings
        // tests (0x47, 0x50, 0x60), so this single bit refreshes every group.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including bits from setters whose pass has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a BR variable ID to the matching typed setter; an unknown ID returns false, and a
    // value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.tripFlight == variableId) {
      setTripFlight((com.callarix.block_common_models.flightsBooking.FlightsBookingData) variable);
    }
    else if (BR.isFlight == variableId) {
      setIsFlight((java.lang.Boolean) variable);
    }
    else if (BR.holidayFlight == variableId) {
      setHolidayFlight((com.callarix.block_common_models.booking.FlightData) variable);
    }
    else if (BR.holidayType == variableId) {
      setHolidayType((com.callarix.theme.HolidayType) variable);
    }
    else if (BR.isOutbound == variableId) {
      setIsOutbound((java.lang.Boolean) variable);
    }
    else if (BR.changeFlightTimeLabel == variableId) {
      setChangeFlightTimeLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTripFlight(@Nullable com.callarix.block_common_models.flightsBooking.FlightsBookingData TripFlight) {
    // The field is written before the dirty bit is set, so a pass that picks up 0x1 also reads the
    // new value.
    this.mTripFlight = TripFlight;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only informs listeners registered for BR.tripFlight; the views themselves are updated by the
    // rebind that follows.
    notifyPropertyChanged(BR.tripFlight);
    super.requestRebind();
  }
  @Override
  public void setIsFlight(@Nullable java.lang.Boolean IsFlight) {
    this.mIsFlight = IsFlight;
    synchronized(this) {
      // Bit 0x2 lies in mask 0x47, so switching mode recomputes every flight text view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isFlight);
    super.requestRebind();
  }
  @Override
  public void setHolidayFlight(@Nullable com.callarix.block_common_models.booking.FlightData HolidayFlight) {
    this.mHolidayFlight = HolidayFlight;
    synchronized(this) {
      // Bit 0x4 also lies in 0x47, so a new holiday flight refreshes the flight views even in trip
      // mode, and in that mode the trip values are the ones recomputed and shown.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.holidayFlight);
    super.requestRebind();
  }
  @Override
  public void setHolidayType(@Nullable com.callarix.theme.HolidayType HolidayType) {
    this.mHolidayType = HolidayType;
  }
  @Override
  public void setIsOutbound(@Nullable java.lang.Boolean IsOutbound) {
    this.mIsOutbound = IsOutbound;
    synchronized(this) {
      // Bit 0x10 reaches only the going-out label, through mask 0x50.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.isOutbound);
    super.requestRebind();
  }
  @Override
  public void setChangeFlightTimeLabel(@Nullable java.lang.String ChangeFlightTimeLabel) {
    this.mChangeFlightTimeLabel = ChangeFlightTimeLabel;
    synchronized(this) {
      // Bit 0x20 reaches only the change-flight-time button, through mask 0x60.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.changeFlightTimeLabel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, there is no field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a setter running during this pass sets fresh
      // bits for the next pass instead of having them lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read into locals once, after the flags are taken, so the whole pass works from
    // one set of values.
    FlightsBookingData TripFlight = mTripFlight;
    Boolean isFlight = mIsFlight;
    FlightData holidayFlight = mHolidayFlight;
    Boolean IsOutbound = mIsOutbound;
    String ChangeFlightTimeLabel = mChangeFlightTimeLabel;

    // holiday values are shown when isFlight is false, trip values otherwise
    boolean notFlight = false;
    // Expands the mode into value bits. For example, setIsFlight(false) leaves 0x2; 0x2 & 0x47 is
    // non-zero, safeUnbox gives false, notFlight becomes true and 0x545500 is added, which is the
    // seven holiday bits 0x100, 0x400, 0x1000, 0x4000, 0x40000, 0x100000 and 0x400000. With true,
    // the seven trip bits in 0x2a2a80 are added instead.
    if ((dirtyFlags & 0x47L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset isFlight selects the holiday data.
      boolean safeUnboxIsFlight = ViewDataBinding.safeUnbox(isFlight);
      notFlight = !safeUnboxIsFlight;
      if ((dirtyFlags & 0x47L) != 0) {
        if (!safeUnboxIsFlight) {
          dirtyFlags |= 0x545500L;
        }
        else {
          dirtyFlags |= 0x2a2a80L;
        }
      }
    }

    String goingOutLabel = null;
    if ((dirtyFlags & 0x50L) != 0) {
      // A null isOutbound also unboxes to false and yields the coming_back string.
      boolean safeUnboxIsOutbound = ViewDataBinding.safeUnbox(IsOutbound);
      if ((dirtyFlags & 0x50L) != 0) {
        dirtyFlags |= safeUnboxIsOutbound ? 0x10000L : 0x8000L;
      }
      goingOutLabel = txtGoingOut.getResources().getString(safeUnboxIsOutbound ? R.string.going_out : R.string.coming_back);
    }
    // Non-zero only after the label setter ran or after a full refresh.
    long changeLabelFlags = dirtyFlags & 0x60L;

    String tripHours = null;
    String tripMinutes = null;
    String tripDepartureDateTime = null;
    String tripDestinationName = null;
    String tripArrivalDateTime = null;
    String tripDepartureName = null;
    String tripFlightNumber = null;
    // Runs in trip mode only; each inner bit gates one value, and a null TripFlight leaves every
    // value null.
    if ((dirtyFlags & 0x2a2a80L) != 0) {
      // 0xa0000 combines the hour bit (0x20000) and the minute bit (0x80000), so the Duration is
      // fetched once for both.
      if ((dirtyFlags & 0xa0000L) != 0) {
        Duration tripDuration = TripFlight != null ? TripFlight.getDuration() : null;
        if ((dirtyFlags & 0x20000L) != 0) {
          Integer hr = tripDuration != null ? tripDuration.getHr() : null;
          tripHours = hr != null ? hr.toString() : null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
          Integer min = tripDuration != null ? tripDuration.getMin() : null;
          tripMinutes = min != null ? min.toString() : null;
        }
      }
      if ((dirtyFlags & 0x200L) != 0 && TripFlight != null) {
        tripDepartureDateTime = TripFlight.getDepartureDateTimeLocal();
      }
      if ((dirtyFlags & 0x800L) != 0) {
        String destinationDisplayName = TripFlight != null ? TripFlight.getDestinationDisplayName() : null;
        // Trimmed to drop surrounding whitespace from the display name; a null name stays null.
        tripDestinationName = destinationDisplayName != null ? destinationDisplayName.trim() : null;
      }
      if ((dirtyFlags & 0x80L) != 0 && TripFlight != null) {
        tripArrivalDateTime = TripFlight.getArrivalDateTimeLocal();
      }
      if ((dirtyFlags & 0x2000L) != 0 && TripFlight != null) {
        tripDepartureName = TripFlight.getDepartureDisplayName();
      }
      if ((dirtyFlags & 0x200000L) != 0 && TripFlight != null) {
        tripFlightNumber = TripFlight.getFlightNumber();
      }
    }

    String holidayHours = null;
    String holidayMinutes = null;
    String holidayDepartureName = null;
    String holidayDestinationName = null;
    String holidayArrivalDateTime = null;
    String holidayFlightNumber = null;
    String holidayDepartureDateTime = null;
    // Mirrors the trip block for holiday mode, using the FlightData getters and the Duration type
    // from the booking package.
    if ((dirtyFlags & 0x545500L) != 0) {
      // 0x140000 combines the minutes bit (0x100000) and the hours bit (0x40000).
      if ((dirtyFlags & 0x140000L) != 0) {
        com.callarix.block_common_models.booking.Duration holidayDuration = holidayFlight != null ? holidayFlight.getDuration() : null;
        if ((dirtyFlags & 0x100000L) != 0) {
          Integer minutes = holidayDuration != null ? holidayDuration.getMinutes() : null;
          holidayMinutes = minutes != null ? minutes.toString() : null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
          Integer hours = holidayDuration != null ? holidayDuration.getHours() : null;
          holidayHours = hours != null ? hours.toString() : null;
        }
      }
      if ((dirtyFlags & 0x4000L) != 0 && holidayFlight != null) {
        holidayDepartureName = holidayFlight.getDepartureDisplayName();
      }
      if ((dirtyFlags & 0x1000L) != 0) {
        String desinationDisplayName = holidayFlight != null ? holidayFlight.getDesinationDisplayName() : null;
        holidayDestinationName = desinationDisplayName != null ? desinationDisplayName.trim() : null;
      }
      if ((dirtyFlags & 0x100L) != 0 && holidayFlight != null) {
        holidayArrivalDateTime = holidayFlight.getLocalArrivalDateTime();
      }
      if ((dirtyFlags & 0x400000L) != 0 && holidayFlight != null) {
        holidayFlightNumber = holidayFlight.getNumber();
      }
      if ((dirtyFlags & 0x400L) != 0 && holidayFlight != null) {
        holidayDepartureDateTime = holidayFlight.getLocalDepartureDateTime();
      }
    }

    // Uses the same mask as the mode expansion, so notFlight has been computed whenever this block
    // runs.
    long flightFlags = dirtyFlags & 0x47L;
    String departureName = null;
    String departureDateTime = null;
    String destinationName = null;
    String arrivalDateTime = null;
    String flightNumberText = null;
    String flightHoursText = null;
    String flightNumberDescription = null;
    if (flightFlags != 0) {
      // Each result comes from the side notFlight selects; the other side was not computed and
      // stays null.
      arrivalDateTime = notFlight ? holidayArrivalDateTime : tripArrivalDateTime;
      departureDateTime = notFlight ? holidayDepartureDateTime : tripDepartureDateTime;
      destinationName = notFlight ? holidayDestinationName : tripDestinationName;
      departureName = notFlight ? holidayDepartureName : tripDepartureName;
      String hours = notFlight ? holidayHours : tripHours;
      String minutes = notFlight ? holidayMinutes : tripMinutes;
      String number = notFlight ? holidayFlightNumber : tripFlightNumber;
      // The duration text is built in three UrlJoiner.join steps from hours, "h ", minutes and
      // "m".
      String hoursPart = UrlJoiner.join(hours, "h ");
      flightNumberText = StringConcatHelper2.concat(" - ", number);
      // The accessibility text is a string resource passed through String.format with no
      // arguments, followed by " - " and the flight number.
      flightNumberDescription = String.format(txtFlightNumber.getResources().getString(R.string.flight_number_accessibility)) + " - " + number;
      flightHoursText = UrlJoiner.join(UrlJoiner.join(hoursPart, minutes), "m");
    }

    if (changeLabelFlags != 0) {
      TextViewBindingAdapter.setText(this.btnChangeFlightTime, ChangeFlightTimeLabel);
    }
    // Date and time views receive the same raw date-time string, which goes with each view to the
    // HomePanelBinding helpers.
    if (flightFlags != 0) {
      TextViewBindingAdapter.setText(this.txtFlightFrom, departureName);
      HomePanelBinding.getFormattedFlightDate(this.txtFlightFromDate, departureDateTime);
      HomePanelBinding.getFormattedFlightTime(this.txtFlightFromTime, departureDateTime);
      TextViewBindingAdapter.setText(this.txtFlightHours, flightHoursText);
      TextViewBindingAdapter.setText(this.txtFlightNumber, flightNumberText);
      TextViewBindingAdapter.setText(this.txtFlightTo, destinationName);
      HomePanelBinding.getFormattedFlightDate(this.txtFlightToDate, arrivalDateTime);
      HomePanelBinding.getFormattedFlightTime(this.txtFlightToTime, arrivalDateTime);
      // setContentDescription needs API level 4, so the check compares against the build SDK level
      // the binding library reports.
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.txtFlightNumber.setContentDescription(flightNumberDescription);
      }
    }
    // Written only when isOutbound changed or on a full refresh, so flight-data updates leave this
    // label alone.
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.txtGoingOut, goingOutLabel);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x40.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
