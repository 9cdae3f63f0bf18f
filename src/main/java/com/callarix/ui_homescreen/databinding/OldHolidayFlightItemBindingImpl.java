/*
 * Binds one flight card on the home screen. Six variables are stored by setters: a trip
 * FlightsBookingData, a holiday FlightData, two Boolean switches, a HolidayType and a button
 * label. Each setter sets one bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, picks trip or holiday fields by isFlight, reads only
 * the fields whose derived bits are set, and pushes the chosen text, dates, colours and content
 * description into the views. invalidateAll marks everything stale with bit 0x40, which every
 * apply mask includes.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.booking.FlightData;
import com.callarix.block_common_models.flightsBooking.Duration;
import com.callarix.block_common_models.flightsBooking.FlightsBookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.theme.HolidayType;
import com.callarix.theme.ThemeBinding;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;

import unnamed.UrlJoiner;

public class OldHolidayFlightItemBindingImpl extends OldHolidayFlightItemBinding {

    /**
     * Views that have an id but no binding expression, mapped to their slots 12 to 19 in the
     * bindings array; mapBindings finds the other slots from the layout's own binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending changes. 0x1 to 0x20 are the six variables in setter order, and 0x40 is
     * full invalidation. executeBindings adds higher bits to its local copy to mark which derived
     * values to read. After construction it is only read or written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgArrow, 12);
        sViewsWithIds.put(R.id.imgDashLine, 13);
        sViewsWithIds.put(R.id.constraintFlightDetails, 14);
        sViewsWithIds.put(R.id.cardCheckFlightStatus, 15);
        sViewsWithIds.put(R.id.lnrFlightDetails, 16);
        sViewsWithIds.put(R.id.imgFlightIcon, 17);
        sViewsWithIds.put(R.id.btnBoardingPassesExpired, 18);
        sViewsWithIds.put(R.id.borderBtnViewBoardingPasses, 19);
    }

    public OldHolidayFlightItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot per indexed view, 0 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private OldHolidayFlightItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle; each cast picks a view by its slot number.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[19]
            , (AppCompatButton) bindings[18]
            , (AppCompatButton) bindings[10]
            , (AppCompatButton) bindings[11]
            , (CardView) bindings[15]
            , (ConstraintLayout) bindings[14]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[17]
            , (LinearLayout) bindings[16]
            , (Jet2TextView) bindings[3]
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[6]
            , (Jet2TextView) bindings[7]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[4]
            , (Jet2TextView) bindings[8]
            , (Jet2TextView) bindings[9]
            , (Jet2TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views; the root gets this binding's tag
        // instead through setRootTag.
        this.btnChangeFlightTime.setTag(null);
        this.btnViewBoardingPasses.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.txtFlightFrom.setTag(null);
        this.txtFlightFromDate.setTag(null);
        this.txtFlightFromTime.setTag(null);
        this.txtFlightHours.setTag(null);
        this.txtFlightNumber.setTag(null);
        this.txtFlightTo.setTag(null);
        this.txtFlightToDate.setTag(null);
        this.txtFlightToTime.setTag(null);
        this.txtGoingOut.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone is enough because every apply mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings, which zeroes
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException from the cast, while null
        // passes through.
        boolean variableSet = true;
        if (BR.tripFlight == variableId) {
            setTripFlight((FlightsBookingData) variable);
        }
        else if (BR.isFlight == variableId) {
            setIsFlight((Boolean) variable);
        }
        else if (BR.holidayFlight == variableId) {
            setHolidayFlight((FlightData) variable);
        }
        else if (BR.holidayType == variableId) {
            setHolidayType((HolidayType) variable);
        }
        else if (BR.isOutbound == variableId) {
            setIsOutbound((Boolean) variable);
        }
        else if (BR.changeFlightTimeLabel == variableId) {
            setChangeFlightTimeLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripFlight(@Nullable FlightsBookingData TripFlight) {
        // The field is written before the flag and outside the lock; executeBindings reads it
        // later. Bit 0x1 drives the trip-data reads and the flight-number text.
        this.mTripFlight = TripFlight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tripFlight);
        super.requestRebind();
    }
    @Override
    public void setIsFlight(@Nullable Boolean isFlight) {
        // Bit 0x2 alone re-runs the choice between trip and holiday fields, so toggling it
        // re-reads the other source even when neither data object changed.
        this.mIsFlight = isFlight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFlight);
        super.requestRebind();
    }
    @Override
    public void setHolidayFlight(@Nullable FlightData HolidayFlight) {
        this.mHolidayFlight = HolidayFlight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holidayFlight);
        super.requestRebind();
    }
    @Override
    public void setHolidayType(@Nullable HolidayType HolidayType) {
        // Bit 0x8 only affects the boarding-pass button's colours.
        this.mHolidayType = HolidayType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.holidayType);
        super.requestRebind();
    }
    @Override
    public void setIsOutbound(@Nullable Boolean isOutbound) {
        // Bit 0x10 refreshes the heading text and the content description but not txtFlightNumber,
        // whose update mask 0x47 leaves this bit out.
        this.mIsOutbound = isOutbound;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isOutbound);
        super.requestRebind();
    }
    @Override
    public void setChangeFlightTimeLabel(@Nullable String ChangeFlightTimeLabel) {
        // Bit 0x20 only affects btnChangeFlightTime's text.
        this.mChangeFlightTimeLabel = ChangeFlightTimeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.changeFlightTimeLabel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during the rest of this method
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one snapshot.
        FlightsBookingData tripFlight = mTripFlight;
        Boolean isFlight = mIsFlight;
        FlightData holidayFlight = mHolidayFlight;
        HolidayType holidayType = mHolidayType;
        Boolean isOutbound = mIsOutbound;
        String changeFlightTimeLabel = mChangeFlightTimeLabel;
        // Holds !isFlight once the first block has run; true selects holiday values, false selects
        // trip values.
        boolean javaLangBooleanFalse = false;
        String isOutboundGoingOutIsOutboundComingBack = null;
        String goingOutFlightNumberPrefix = null;
        String tripFlightDurationHr = null;
        String tripFlightDurationMin = null;
        String tripFlightDepartureDateTime = null;
        String tripFlightDestinationDisplayName = null;
        String tripFlightArrivalDateTime = null;
        String tripFlightDepartureDisplayName = null;
        String tripFlightFlightNumber = null;
        String holidayFlightDurationMinutes = null;
        String holidayFlightDurationHours = null;
        String holidayFlightDepartureDisplayName = null;
        String holidayFlightDesinationDisplayName = null;
        String holidayFlightArrivalDateTime = null;
        String holidayFlightNumber = null;
        String holidayFlightDepartureDateTime = null;
        String flightDurationText = null;
        String flightArrivalDateTime = null;
        String flightDepartureDateTime = null;
        String flightDepartureDisplayName = null;
        String flightDestinationDisplayName = null;
        String tripFlightFlightNumberAppendIsOutboundGoingOutIsOutboundComingBackAppendFlightNumber = null;

        // 0x57 is tripFlight, isFlight, holidayFlight, isOutbound or invalidate. safeUnbox turns a
        // null Boolean into false, so a null isFlight selects holiday data and a null isOutbound
        // selects the coming-back label.
        if ((dirtyFlags & 0x57L) != 0) {
                // read isFlight
                boolean isIsFlight = ViewDataBinding.safeUnbox(isFlight);
                // read isOutbound
                boolean isIsOutbound = ViewDataBinding.safeUnbox(isOutbound);
            if ((dirtyFlags & 0x57L) != 0) {
                if (isIsOutbound) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read !isFlight
                javaLangBooleanFalse = !isIsFlight;
                if (isIsOutbound) {
                    isOutboundGoingOutIsOutboundComingBack = txtGoingOut.getResources().getString(R.string.going_out);
                }
                else {
                    isOutboundGoingOutIsOutboundComingBack = txtGoingOut.getResources().getString(R.string.coming_back);
                }
            // Only when a data source, isFlight or invalidate changed (0x47), add the read bits
            // for one side. Example: isFlight false sets 0x100, 0x400, 0x1000, 0x10000, 0x40000
            // and 0x400000 (0x451500), so the trip block below reads nothing; true sets the trip
            // set 0x228a80.
            if ((dirtyFlags & 0x47L) != 0) {
                if (!isIsFlight) {
                        // holiday flight values are needed
                        dirtyFlags |= 0x451500L;
                }
                else {
                        // trip flight values are needed
                        dirtyFlags |= 0x228a80L;
                }
            }
            // The flight-number read bit is chosen on the wider 0x57 mask, so an isOutbound change
            // alone still re-reads the number used in the content description.
            if ((dirtyFlags & 0x57L) != 0) {
                if (!isIsFlight) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // The going-out or coming-back label is paired with the literal " flight number "
                // here; the flight number itself is joined on at the end.
                goingOutFlightNumberPrefix = UrlJoiner.join(isOutboundGoingOutIsOutboundComingBack, " flight number ");
        }
        // Runs only when a trip read bit is set, which happens only while isFlight is true. Each
        // getter is also null-guarded, so a null tripFlight leaves every trip string null.
        if ((dirtyFlags & 0x2a8a80L) != 0) {
            if ((dirtyFlags & 0x28000L) != 0) {
                Duration tripFlightDuration = null;
                if (tripFlight != null) {
                    // read tripFlight.duration
                    tripFlightDuration = tripFlight.getDuration();
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read tripFlight.duration.hr
                    Integer hr = (tripFlightDuration != null) ? tripFlightDuration.getHr() : null;
                    // A null hour stays a null string rather than becoming "0"; minutes below
                    // behave the same.
                    if (hr != null) {
                        tripFlightDurationHr = hr.toString();
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read tripFlight.duration.min
                    Integer min = (tripFlightDuration != null) ? tripFlightDuration.getMin() : null;
                    if (min != null) {
                        tripFlightDurationMin = min.toString();
                    }
                }
            }
                tripFlightDepartureDateTime = ((dirtyFlags & 0x200L) != 0 && tripFlight != null) ? tripFlight.getDepartureDateTimeLocal() : null;
                tripFlightDestinationDisplayName = ((dirtyFlags & 0x200000L) != 0 && tripFlight != null) ? tripFlight.getDestinationDisplayName() : null;
                tripFlightArrivalDateTime = ((dirtyFlags & 0x80L) != 0 && tripFlight != null) ? tripFlight.getArrivalDateTimeLocal() : null;
                tripFlightDepartureDisplayName = ((dirtyFlags & 0x800L) != 0 && tripFlight != null) ? tripFlight.getDepartureDisplayName() : null;
                if ((dirtyFlags & 0x80000L) != 0 && tripFlight != null) {
                    // read tripFlight.flightNumber
                    tripFlightFlightNumber = tripFlight.getFlightNumber();
                }
        }
        // Holiday counterpart of the block above; FlightData uses its own booking Duration type
        // with hours and minutes, not hr and min.
        if ((dirtyFlags & 0x551500L) != 0) {
            if ((dirtyFlags & 0x50000L) != 0) {
                com.callarix.block_common_models.booking.Duration holidayFlightDuration = null;
                if (holidayFlight != null) {
                    // read holidayFlight.duration
                    holidayFlightDuration = holidayFlight.getDuration();
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    // read holidayFlight.duration.minutes
                    Integer minutes = (holidayFlightDuration != null) ? holidayFlightDuration.getMinutes() : null;
                    if (minutes != null) {
                        holidayFlightDurationMinutes = minutes.toString();
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read holidayFlight.duration.hours
                    Integer hours = (holidayFlightDuration != null) ? holidayFlightDuration.getHours() : null;
                    if (hours != null) {
                        holidayFlightDurationHours = hours.toString();
                    }
                }
            }
                holidayFlightDepartureDisplayName = ((dirtyFlags & 0x1000L) != 0 && holidayFlight != null) ? holidayFlight.getDepartureDisplayName() : null;
                holidayFlightDesinationDisplayName = ((dirtyFlags & 0x400000L) != 0 && holidayFlight != null) ? holidayFlight.getDesinationDisplayName() : null;
                holidayFlightArrivalDateTime = ((dirtyFlags & 0x100L) != 0 && holidayFlight != null) ? holidayFlight.getLocalArrivalDateTime() : null;
                holidayFlightNumber = ((dirtyFlags & 0x100000L) != 0 && holidayFlight != null) ? holidayFlight.getNumber() : null;
                holidayFlightDepartureDateTime = ((dirtyFlags & 0x400L) != 0 && holidayFlight != null) ? holidayFlight.getLocalDepartureDateTime() : null;
        }
        // Chooses each displayed value from the active side; the inactive side's locals are still
        // null because their read bits were never set.
        if ((dirtyFlags & 0x47L) != 0) {
                flightArrivalDateTime = javaLangBooleanFalse ? holidayFlightArrivalDateTime : tripFlightArrivalDateTime;
                flightDepartureDateTime = javaLangBooleanFalse ? holidayFlightDepartureDateTime : tripFlightDepartureDateTime;
                flightDepartureDisplayName = javaLangBooleanFalse ? holidayFlightDepartureDisplayName : tripFlightDepartureDisplayName;
                String flightDurationMinutes = !javaLangBooleanFalse ? tripFlightDurationMin : holidayFlightDurationMinutes;
                flightDestinationDisplayName = javaLangBooleanFalse ? holidayFlightDesinationDisplayName : tripFlightDestinationDisplayName;
                // The duration is built from four pieces in order: hours, "h ", minutes, "m". With
                // a trip duration of hr 2 and min 35, the pieces are "2", "h ", "35" and "m". A
                // null hour or minute is passed on as null.
                flightDurationText = UrlJoiner.join(UrlJoiner.join(UrlJoiner.join(!javaLangBooleanFalse ? tripFlightDurationHr : holidayFlightDurationHours, "h "), flightDurationMinutes), "m");
        }
        if ((dirtyFlags & 0x57L) != 0) {
                // For holiday data, the holiday number replaces the trip number in the same local,
                // so both txtFlightNumber and the content description use it.
                if (javaLangBooleanFalse) {
                    // read (isFlight) ? (tripFlight.flightNumber) : (holidayFlight.number)
                    tripFlightFlightNumber = holidayFlightNumber;
                }
                tripFlightFlightNumberAppendIsOutboundGoingOutIsOutboundComingBackAppendFlightNumber = UrlJoiner.join(goingOutFlightNumberPrefix, tripFlightFlightNumber);
        }
        else {
                // Reached only when none of 0x57 is set, and then no later step that reads this
                // local runs.
                tripFlightFlightNumber = null;
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // 0x60 means the label changed or everything was invalidated; a null label is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.btnChangeFlightTime, changeFlightTimeLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Both text colour and tint follow holidayType; a null holidayType is passed on to
            // ThemeBinding as is.
            ThemeBinding.setThemeButtonTextColor(this.btnViewBoardingPasses, holidayType);
            ThemeBinding.setThemeButtonTintColor(this.btnViewBoardingPasses, holidayType);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            TextViewBindingAdapter.setText(this.txtFlightFrom, flightDepartureDisplayName);
            // The date and time views get the raw local date-time string, the same value feeding
            // both; HomePanelBinding does the formatting.
            HomePanelBinding.getFormattedFlightDate(this.txtFlightFromDate, flightDepartureDateTime);
            HomePanelBinding.getFormattedFlightTime(this.txtFlightFromTime, flightDepartureDateTime);
            TextViewBindingAdapter.setText(this.txtFlightHours, flightDurationText);
            TextViewBindingAdapter.setText(this.txtFlightNumber, tripFlightFlightNumber);
            TextViewBindingAdapter.setText(this.txtFlightTo, flightDestinationDisplayName);
            HomePanelBinding.getFormattedFlightDate(this.txtFlightToDate, flightArrivalDateTime);
            HomePanelBinding.getFormattedFlightTime(this.txtFlightToTime, flightArrivalDateTime);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 means isOutbound or invalidate; data or isFlight changes alone do not rewrite
            // this text, since its value depends only on isOutbound.
            TextViewBindingAdapter.setText(this.txtGoingOut, isOutboundGoingOutIsOutboundComingBack);
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // api target 4

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The description joins the label prefix with the chosen flight number; the
                // version check guards the call behind API level 4.
                this.txtGoingOut.setContentDescription(tripFlightFlightNumberAppendIsOutboundGoingOutIsOutboundComingBackAppendFlightNumber);
            }
        }
    }
}
