/*
 * Fills one flight row from a FlightsBookingData and an outbound flag. Each setter ORs its own bit
 * into mDirtyFlags: 0x1 for the flag and 0x2 for the flight. executeBindings then refreshes only
 * the matching views. It observes no LiveData, so changes inside a FlightsBookingData show only
 * after setFlight is called again. Dates and times go through HomePanelBinding helpers as raw
 * strings. The flight number and duration are joined into one label, and the flag picks the
 * going-out or coming-back string.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

import unnamed.TextJoiner;

public class FlightTabItemBindingImpl extends FlightTabItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with IDs but no expressions get slots 9 to 11 so mapBindings can fill their
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChangeFlight, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.ivDepartureAirport, 11);
    }
    // dirty flags: 0x1 isOutbound, 0x2 flight, 0x4 forces a full rebind
    public long mDirtyFlags = -1L;

    public FlightTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots with no included layouts. Slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FlightTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[2]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the layout tags that mapBindings used to find the views that carry expressions.
        this.tvDepartureDate.setTag(null);
        this.tvDepartureName.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationName.setTag(null);
        this.tvDestinationTime.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvGoingOut.setTag(null);
        this.tvOutboundDestinationDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is contained in both masks that executeBindings tests, 0x5 and 0x6, so a
                // full rebind refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the row unchanged and returns false.
        if (BR.isOutbound == variableId) {
            setIsOutbound((java.lang.Boolean) variable);
        }
        else if (BR.flight == variableId) {
            setFlight((com.callarix.block_common_models.flightsBooking.FlightsBookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutbound(@Nullable Boolean IsOutbound) {
        this.mIsOutbound = IsOutbound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOutbound);
        super.requestRebind();
    }
    @Override
    public void setFlight(@Nullable com.callarix.block_common_models.flightsBooking.FlightsBookingData Flight) {
        this.mFlight = Flight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no callback can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps any bits set during binding for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightDepartureDateTimeLocal = null;
        boolean isOutboundUnboxed = false;
        int IsOutboundViewIsOutboundTvGoingOutAndroidStringComingBackTvGoingOutAndroidStringGoingOut = 0;
        java.lang.String flightDepartureDisplayName = null;
        java.lang.String flightViewmodelGetWhenGetHrAndFlightViewmodelGetWhenGetHrsAndFlightStringHr = null;
        com.callarix.block_common_models.flightsBooking.Duration flightDuration = null;
        java.lang.String flightArrivalDateTimeLocal = null;
        java.lang.String flightViewmodelGetWhenGetDisplayWhat = null;
        java.lang.String flightDestinationDisplayName = null;
        java.lang.Integer flightDurationHr = null;
        java.lang.Boolean isOutbound = mIsOutbound;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flight = mFlight;
        java.lang.Integer flightDurationMin = null;

        // Mask 0x5 covers the flag (0x1) and a full rebind (0x4). safeUnbox maps null to false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isOutbound)
                isOutboundUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isOutbound);
            // In the local copy, bit 0x10 records the outbound branch and bit 0x8 the inbound
            // branch.
            if((dirtyFlags & 0x5L) != 0) {
                if(isOutboundUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read isOutbound ? @string/going_out : @string/coming_back
                IsOutboundViewIsOutboundTvGoingOutAndroidStringComingBackTvGoingOutAndroidStringGoingOut = (isOutboundUnboxed) ? R.string.going_out : R.string.coming_back;
        }
        // Mask 0x6 covers the flight (0x2) and a full rebind. A null flight leaves every value
        // below null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (flight != null) {
                    // read flight.departureDisplayName
                    flightDepartureDisplayName = flight.getDepartureDisplayName();
                    // read flight.departureDateTimeLocal
                    flightDepartureDateTimeLocal = flight.getDepartureDateTimeLocal();
                    // read flight.destinationDisplayName
                    flightDestinationDisplayName = flight.getDestinationDisplayName();
                    // read flight.duration
                    flightDuration = flight.getDuration();
                    // read flight.arrivalDateTimeLocal
                    flightArrivalDateTimeLocal = flight.getArrivalDateTimeLocal();
                    // read flight.getFlightNumber()
                    flightViewmodelGetWhenGetDisplayWhat = flight.getFlightNumber();
                }


                // A missing duration leaves the hour and minute null. Because join yields a
                // String, the + concatenation writes them as the text null.
                if (flightDuration != null) {
                    // read flight.duration.getHr()
                    flightDurationHr = flightDuration.getHr();
                    // read flight.duration.getMin()
                    flightDurationMin = flightDuration.getMin();
                }
                // flightNumber + " - (" + hr + " hrs " + min + " min)"
                flightViewmodelGetWhenGetHrAndFlightViewmodelGetWhenGetHrsAndFlightStringHr = TextJoiner.join(TextJoiner.join(TextJoiner.join(flightViewmodelGetWhenGetDisplayWhat, " - (") + flightDurationHr,
                        " hrs ") + flightDurationMin, " min)");
        }
        // The date and time helpers receive the raw local date-time strings and do the formatting
        // themselves. The same departure string feeds both the date view and the time view.
        if ((dirtyFlags & 0x6L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.getFormattedFlightDate(this.tvDepartureDate, flightDepartureDateTimeLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureName, flightDepartureDisplayName);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.getFormattedFlightTime(this.tvDepartureTime, flightDepartureDateTimeLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationName, flightDestinationDisplayName);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.getFormattedFlightTime(this.tvDestinationTime, flightArrivalDateTimeLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, flightViewmodelGetWhenGetHrAndFlightViewmodelGetWhenGetHrsAndFlightStringHr);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.getFormattedFlightDate(this.tvOutboundDestinationDate, flightArrivalDateTimeLocal);
        }
        // The resource id chosen above is resolved to text only here. For example,
        // setIsOutbound(null) unboxes to false, selects R.string.coming_back, and tvGoingOut shows
        // that string.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoingOut, this.tvGoingOut.getResources().getString(IsOutboundViewIsOutboundTvGoingOutAndroidStringComingBackTvGoingOutAndroidStringGoingOut));
        }
    }
}
