/*
 * Binds one flight booking and a direction flag onto a flight tab item layout. It fills in the
 * departure and destination names, dates and times, a flight-number-with-duration line, and a
 * going-out or coming-back label. Each setter stores its variable, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views whose inputs changed. The constructor maps the inflated view tree into
 * twelve slots, hands them to the parent class and leaves a full rebind pending.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.callarix.block_common_models.flightsBooking.Duration;
import com.callarix.block_common_models.flightsBooking.FlightsBookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;

import unnamed.TextJoiner;

public class FlightTabItemBindingSw600dpImpl extends FlightTabItemBinding {

    /**
     * Maps views that have ids but no binding expressions to their slots, 9 to 11, in the bindings
     * array; slots 0 to 8 hold the root and the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChangeFlight, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.ivDepartureAirport, 11);
    }
    // bit 0: isOutbound, bit 1: flight, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public FlightTabItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 12-element array indexed by slot, which
        // the private constructor casts to each view's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FlightTabItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable fields or LiveData,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (Jet2TextView) bindings[9]
            , (Jet2TextView) bindings[6]
            , (Jet2TextView) bindings[3]
            , (Jet2TextView) bindings[5]
            , (Jet2TextView) bindings[4]
            , (Jet2TextView) bindings[7]
            , (Jet2TextView) bindings[2]
            , (Jet2TextView) bindings[1]
            , (Jet2TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the markers mapBindings used to locate these bound views.
        this.tvDepartureDate.setTag(null);
        this.tvDepartureName.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationName.setTag(null);
        this.tvDestinationTime.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvGoingOut.setTag(null);
        this.tvOutboundDestinationDate.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit by this point; invalidateAll narrows
        // them to the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks tested in executeBindings, 0x5 and 0x6,
                // include it, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any variable bit or the full-rebind bit has been set and not yet
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than isOutbound and flight, telling the caller the
        // variable doesn't belong to this layout; a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.isOutbound == variableId) {
            setIsOutbound((Boolean) variable);
        }
        else if (BR.flight == variableId) {
            setFlight((FlightsBookingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOutbound(@Nullable Boolean IsOutbound) {
        // Only tvGoingOut depends on this value, through the 0x5 mask that bit 0x1 feeds.
        this.mIsOutbound = IsOutbound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOutbound);
        super.requestRebind();
    }
    @Override
    public void setFlight(@Nullable FlightsBookingData Flight) {
        // Bit 0x2 feeds the 0x6 mask, which drives every bound view except tvGoingOut.
        this.mFlight = Flight;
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
        // Copying and clearing the bits in one locked step means a setter running during this pass
        // marks its bit for the next pass rather than having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOutbound = mIsOutbound;
        FlightsBookingData flight = mFlight;
        String androidDataBindingBaseImplFlightGetDepartureDateTimeLocal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOutbound = false;
        String androidDataBindingBaseTvGoingOutAndroidStringGoingOut = null;
        Integer flightDurationGetHr = null;
        Integer flightDurationGetMin = null;
        Duration flightDuration = null;
        String flightFlightNumber = null;
        String stringUtilsJoinJoinStringUtilsJoinJoinFlightFlightNumberFlightDurationGetHrflightDurationGetMin3 = null;
        String androidDataBindingBaseImplFlightGetArrivalDateTimeLocal = null;
        String androidDataBindingBaseImplFlightGetDestinationDisplayName = null;
        String androidDataBindingBaseImplFlightGetDepartureDisplayName = null;

        // Runs when isOutbound changed (0x1) or on a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset direction shows the
                // coming_back text.
                androidxDatabindingViewDataBindingSafeUnboxIsOutbound = ViewDataBinding.safeUnbox(isOutbound);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsOutbound) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: isOutbound = true picks R.string.going_out; false or null picks
                // R.string.coming_back.
                androidDataBindingBaseTvGoingOutAndroidStringGoingOut = androidxDatabindingViewDataBindingSafeUnboxIsOutbound ? tvGoingOut.getResources().getString(R.string.going_out) : tvGoingOut.getResources().getString(R.string.coming_back);
        }
        // Runs when the flight changed (0x2) or on a full rebind (0x4); with a null flight every
        // extracted value stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (flight != null) {
                androidDataBindingBaseImplFlightGetDepartureDisplayName = flight.getDepartureDisplayName();
                androidDataBindingBaseImplFlightGetDepartureDateTimeLocal = flight.getDepartureDateTimeLocal();
                androidDataBindingBaseImplFlightGetDestinationDisplayName = flight.getDestinationDisplayName();
                flightDuration = flight.getDuration();
                androidDataBindingBaseImplFlightGetArrivalDateTimeLocal = flight.getArrivalDateTimeLocal();
                flightFlightNumber = flight.getFlightNumber();
            }
            // Duration is checked separately because a non-null flight can still lack one; hour
            // and minute are then appended by string concatenation, which renders a null Integer
            // as the text null.
            if (flightDuration != null) {
                flightDurationGetHr = flightDuration.getHr();
                flightDurationGetMin = flightDuration.getMin();
            }

            // e.g. "<number> - (<hr> hrs <min> min)"
            stringUtilsJoinJoinStringUtilsJoinJoinFlightFlightNumberFlightDurationGetHrflightDurationGetMin3 = TextJoiner.join(TextJoiner.join(TextJoiner.join(flightFlightNumber, " - (") + flightDurationGetHr, " hrs ") + flightDurationGetMin, " min)");
        }
        // Departure date and time both come from the departure local date-time, while destination
        // time and tvOutboundDestinationDate come from the arrival local date-time; date and time
        // formatting is left to HomePanelBinding.
        if ((dirtyFlags & 0x6L) != 0) {
            HomePanelBinding.getFormattedFlightDate(this.tvDepartureDate, androidDataBindingBaseImplFlightGetDepartureDateTimeLocal);
            TextViewBindingAdapter.setText(this.tvDepartureName, androidDataBindingBaseImplFlightGetDepartureDisplayName);
            HomePanelBinding.getFormattedFlightTime(this.tvDepartureTime, androidDataBindingBaseImplFlightGetDepartureDateTimeLocal);
            TextViewBindingAdapter.setText(this.tvDestinationName, androidDataBindingBaseImplFlightGetDestinationDisplayName);
            HomePanelBinding.getFormattedFlightTime(this.tvDestinationTime, androidDataBindingBaseImplFlightGetArrivalDateTimeLocal);
            TextViewBindingAdapter.setText(this.tvFlightNumber, stringUtilsJoinJoinStringUtilsJoinJoinFlightFlightNumberFlightDurationGetHrflightDurationGetMin3);
            HomePanelBinding.getFormattedFlightDate(this.tvOutboundDestinationDate, androidDataBindingBaseImplFlightGetArrivalDateTimeLocal);
        }
        // Touches only tvGoingOut, a view the flight block never sets, so the order of the two
        // blocks has no effect.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoingOut, androidDataBindingBaseTvGoingOutAndroidStringGoingOut);
        }
    }
}
