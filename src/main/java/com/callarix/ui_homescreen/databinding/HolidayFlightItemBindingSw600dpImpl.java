/*
 * Fills one flight row of the wide-screen holiday layout from a FlightData object and an
 * isOutbound flag. Each of the two setters stores its value, sets a dirty bit (0x1 for isOutbound,
 * 0x2 for flight) and requests a rebind, while invalidateAll sets 0x4, which both update masks
 * include. executeBindings takes and clears the bits, then rewrites only the texts that depend on
 * what changed: the going-out or coming-back heading for isOutbound, and the names, dates, times
 * and flight-number line for the flight. Nothing in the layout is observed, so changes arrive only
 * through the setters.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;

import unnamed.TextJoiner;

public class HolidayFlightItemBindingSw600dpImpl extends HolidayFlightItemBinding  {

    /**
     * Views with ids but no binding expression, stored at slots 9 to 11 of the 12-slot bindings
     * array so that they still get fields on the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvChangeFlight, 9);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.barrier, 10);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.ivDepartureAirport, 11);
    }

    public HolidayFlightItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no included layouts, hence null; mapBindings fills 12 slots, and slots 0 to 8
        // are the tagged views that carry expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HolidayFlightItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable is watched, which is why onFieldChange
        // returns false.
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
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only views with binding expressions carried tags for mapBindings, so these are the ones
        // cleared; the three id-only views are left alone.
        this.tvDepartureDate.setTag(null);
        this.tvDepartureName.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationName.setTag(null);
        this.tvDestinationTime.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvGoingOut.setTag(null);
        this.tvOutboundDestinationDate.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass fills every text even if neither variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any earlier bits; 0x4 alone already satisfies both the 0x5 and
                // 0x6 masks.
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
        // Returns false for an unknown variable id so a caller can tell the variable was not
        // applied.
        boolean variableSet = true;
        if (BR.isOutbound == variableId) {
            setIsOutbound((java.lang.Boolean) variable);
        }
        else if (BR.flight == variableId) {
            setFlight((com.callarix.block_common_models.booking.FlightData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutbound(@Nullable java.lang.Boolean isOutbound) {
        this.mIsOutbound = isOutbound;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOutbound);
        super.requestRebind();
    }
    @Override
    public void setFlight(@Nullable com.callarix.block_common_models.booking.FlightData flight) {
        this.mFlight = flight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flight);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOutbound = mIsOutbound;
        java.lang.String tvGoingOutAndroidStringGoingOutAndroidStringComingBack = null;
        com.callarix.block_common_models.booking.FlightData flight = mFlight;
        boolean isOutboundBoolean0Boolean1 = false;
        java.lang.String flightLocalDepartureDateTime = null;
        java.lang.String flightLocalArrivalDateTime = null;
        java.lang.String localFlightsSepLocalFlightsNumberStringHrsFlightsDurationHoursLocalFlightsStringMin = null;
        java.lang.String flightDesinationDisplayName = null;
        java.lang.String flightDepartureDisplayName = null;
        java.lang.String localFlightsJoinLocalFlightsJoinLocalFlightsJoinFlightNumberLocalFlightsStringHrsFlightsDurationHours = null;
        java.lang.Integer flightDurationHours = null;
        java.lang.Integer flightDurationMinutes = null;
        java.lang.String localFlightsJoinFlightNumberLocalFlightsString = null;
        java.lang.String flightNumber = null;
        com.callarix.block_common_models.booking.Duration flightDuration = null;

        // 0x5 means isOutbound changed or full invalidation; a null isOutbound unboxes to false,
        // so the heading falls back to coming_back.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isOutbound.booleanValue()
                isOutboundBoolean0Boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isOutbound);
            // These branch bits are recorded, but no later check reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(isOutboundBoolean0Boolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ((isOutbound) ? @string/going_out : @string/coming_back)
                tvGoingOutAndroidStringGoingOutAndroidStringComingBack = ((isOutboundBoolean0Boolean1) ? tvGoingOut.getResources().getString(R.string.going_out) : tvGoingOut.getResources().getString(R.string.coming_back));
        }
        // 0x6 means the flight changed or full invalidation; with a null flight every value read
        // below stays null, and those nulls are passed on to the text setters and formatters.
        if ((dirtyFlags & 0x6L) != 0) {

                if (flight != null) {
                    // read flight.departureDisplayName
                    flightDepartureDisplayName = flight.getDepartureDisplayName();
                    // read flight.localDepartureDateTime
                    flightLocalDepartureDateTime = flight.getLocalDepartureDateTime();
                    // read flight.number
                    flightNumber = flight.getNumber();
                    // read flight.duration
                    flightDuration = flight.getDuration();
                    // read flight.localArrivalDateTime
                    flightLocalArrivalDateTime = flight.getLocalArrivalDateTime();
                    // read flight.desinationDisplayName
                    flightDesinationDisplayName = flight.getDesinationDisplayName();
                }


                // read TextJoiner.join(flight.number, " - (")
                localFlightsJoinFlightNumberLocalFlightsString = TextJoiner.join(flightNumber, " - (");


                // Hours and minutes stay null when the flight has no duration. The flight-number
                // text is assembled around them in three TextJoiner.join steps using the
                // separators " - (", " hrs " and " min)", with hours and then minutes appended by
                // string concatenation between the steps.
                if (flightDuration != null) {
                    // read flight.duration.hours
                    flightDurationHours = flightDuration.getHours();
                    // read flight.duration.minutes
                    flightDurationMinutes = flightDuration.getMinutes();
                }


                // read TextJoiner.join(TextJoiner.join(flight.number, " - (") + flight.duration.hours, " hrs ")
                localFlightsJoinLocalFlightsJoinLocalFlightsJoinFlightNumberLocalFlightsStringHrsFlightsDurationHours = TextJoiner.join(localFlightsJoinFlightNumberLocalFlightsString + flightDurationHours, " hrs ");
                // read TextJoiner.join(TextJoiner.join(TextJoiner.join(flight.number, " - (") + flight.duration.hours, " hrs ") + flight.duration.minutes, " min)")
                localFlightsSepLocalFlightsNumberStringHrsFlightsDurationHoursLocalFlightsStringMin = TextJoiner.join(localFlightsJoinLocalFlightsJoinLocalFlightsJoinFlightNumberLocalFlightsStringHrsFlightsDurationHours + flightDurationMinutes, " min)");
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            // The raw departure and arrival date-times go to the HomePanelBinding helpers together
            // with the target view; each raw value feeds both a date view and a time view.
            HomePanelBinding.getFormattedFlightDate(this.tvDepartureDate, flightLocalDepartureDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartureName, flightDepartureDisplayName);
            HomePanelBinding.getFormattedFlightTime(this.tvDepartureTime, flightLocalDepartureDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationName, flightDesinationDisplayName);
            HomePanelBinding.getFormattedFlightTime(this.tvDestinationTime, flightLocalArrivalDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightNumber, localFlightsSepLocalFlightsNumberStringHrsFlightsDurationHoursLocalFlightsStringMin);
            HomePanelBinding.getFormattedFlightDate(this.tvOutboundDestinationDate, flightLocalArrivalDateTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The heading is independent of the flight: changing only isOutbound (bit 0x1) skips
            // every flight read and rewrites just this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoingOut, tvGoingOutAndroidStringGoingOutAndroidStringComingBack);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
