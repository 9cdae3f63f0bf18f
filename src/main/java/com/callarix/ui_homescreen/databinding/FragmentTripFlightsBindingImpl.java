/*
 * Binds a trip flights view model to a layout holding two included flight items and a live
 * flight-time text. On a full rebind it marks one item as outbound and the other as not. Whenever
 * the view model changes it pushes each direction's booking into the matching item and formats the
 * flight-status hours from a LiveData that it observes. Dirty bits set by the view model setter,
 * the LiveData and the included bindings decide which parts executeBindings refreshes.
 * Invalidation, pending checks, lifecycle owner and binding execution are forwarded to both
 * included items.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.callarix.block_common_models.flightsBooking.FlightsBookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel;

public class FragmentTripFlightsBindingImpl extends FragmentTripFlightsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; the ConstraintLayout in slot 1 contains two flight_tab_item includes, whose
        // bindings land in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"flight_tab_item", "flight_tab_item"},
                new int[] {3, 4},
                new int[] {R.layout.flight_tab_item,
                        R.layout.flight_tab_item});
        // Views with ids but no binding expressions take slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clFlightStatus, 5);
        sViewsWithIds.put(R.id.ivFlightIcon, 6);
        sViewsWithIds.put(R.id.buttonCheckFlightStatus, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }

    public FragmentTripFlightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTripFlightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, matching the onFieldChange cases: 0 for the outbound
        // item, 1 for the inbound item, 2 for the flight-status-hours LiveData; slot 3 becomes
        // outboundItem and slot 4 inboundItem.
        super(bindingComponent, root, 3
            , (Jet2TextView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (FlightTabItemBinding) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (FlightTabItemBinding) bindings[3]
            , (Jet2TextView) bindings[2]
            , (View) bindings[8]
            );
        // Links the included binding to this one so its rebind requests are routed through this
        // parent binding.
        setContainedBinding(this.inboundItem);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.outboundItem);
        this.tvFlightTimeAvailable.setTag(null);
        setRootTag(root);
        // The trailing mDirtyFlags initializer has already set every bit; invalidateAll narrows
        // them to 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x54, 0x50 and 0x40), so all
                // views and both direction flags are refreshed, and the included items are
                // invalidated so their own views rebind too.
                mDirtyFlags = 0x40L;
        }
        outboundItem.invalidateAll();
        inboundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included item still has unconsumed dirty bits.
        if (outboundItem.hasPendingBindings()) {
            return true;
        }
        if (inboundItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these three leaves variableSet false; a value of the wrong type fails
        // its cast.
        if (BR.showOutBound == variableId) {
            setShowOutBound((Integer) variable);
        }
        else if (BR.tripFlightsViewModel == variableId) {
            setTripFlightsViewModel((TripFlightsViewModel) variable);
        }
        else if (BR.showInBound == variableId) {
            setShowInBound((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowInBound(@Nullable Integer ShowInBound) {
        // Only stores the value; no dirty bit is set, no change is notified and no rebind is
        // requested.
        this.mShowInBound = ShowInBound;
    }

    @Override
    public void setShowOutBound(@Nullable Integer ShowOutBound) {
        this.mShowOutBound = ShowOutBound;
    }

    @Override
    public void setTripFlightsViewModel(@Nullable TripFlightsViewModel TripFlightsViewModel) {
        this.mTripFlightsViewModel = TripFlightsViewModel;
        synchronized(this) {
            // Bit 0x10 falls in both the 0x54 and 0x50 masks, so a new view model re-registers the
            // LiveData, refreshes the hours text and pushes both bookings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tripFlightsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included items get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        outboundItem.setLifecycleOwner(lifecycleOwner);
        inboundItem.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids used at registration; an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeOutboundItem((FlightTabItemBinding) object, fieldId);
            case 1 :
                return onChangeInboundItem((FlightTabItemBinding) object, fieldId);
            case 2 :
                return onChangeTripFlightsViewModelFlightStatusHrs((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutboundItem(FlightTabItemBinding OutboundItem, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; executeBindings runs
        // executeBindingsOn on both items whatever these bits are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundItem(FlightTabItemBinding InboundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripFlightsViewModelFlightStatusHrs(LiveData<Integer> TripFlightsViewModelFlightStatusHrs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 alone selects only the 0x54 blocks, so a new LiveData value
                    // refreshes the hours text without pushing the bookings again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass marks bits for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<Integer> tripFlightsViewModelFlightStatusHrs = null;
        Integer tripFlightsViewModelFlightStatusHrsGetValue = null;
        String androidDataBindingBaseTvFlightTimeAvailableGetResourcesGetStringAndroidStringLiveFlightTimeAvailableForFlightTripFlightsViewModelFlightStatusHrsGetValue = null;
        TripFlightsViewModel tripFlightsViewModel = mTripFlightsViewModel;
        FlightsBookingData tripFlightsViewModelOutboundFlightBooking = null;
        FlightsBookingData tripFlightsViewModelInboundFlightBooking = null;

        // Example: after a LiveData change the snapshot is 0x4; since 0x4 & 0x54 != 0 this block
        // runs, while 0x4 & 0x50 == 0 skips the booking push.
        if ((dirtyFlags & 0x54L) != 0) {
                if (tripFlightsViewModel != null) {
                    tripFlightsViewModelFlightStatusHrs = tripFlightsViewModel.getFlightStatusHrs();
                }
            // Registers the current LiveData under local field 2, replacing any earlier one; with
            // a null view model the LiveData is null, and passing null drops the earlier
            // registration.
            updateLiveDataRegistration(2, tripFlightsViewModelFlightStatusHrs);


            if (tripFlightsViewModelFlightStatusHrs != null) {
                tripFlightsViewModelFlightStatusHrsGetValue = tripFlightsViewModelFlightStatusHrs.getValue();
            }
                // The hours value, which may be null, is the format argument for
                // R.string.live_flight_time_available_for_flight.
                androidDataBindingBaseTvFlightTimeAvailableGetResourcesGetStringAndroidStringLiveFlightTimeAvailableForFlightTripFlightsViewModelFlightStatusHrsGetValue = tvFlightTimeAvailable.getResources().getString(R.string.live_flight_time_available_for_flight, tripFlightsViewModelFlightStatusHrsGetValue);
        }
        if (((dirtyFlags & 0x50L) != 0) && (tripFlightsViewModel != null)) {
                tripFlightsViewModelOutboundFlightBooking = tripFlightsViewModel.getOutboundFlightBooking();
                tripFlightsViewModelInboundFlightBooking = tripFlightsViewModel.getInboundFlightBooking();
        }
        // With a null view model both bookings stay null and are still pushed, clearing each
        // item's flight.
        if ((dirtyFlags & 0x50L) != 0) {
            this.inboundItem.setFlight(tripFlightsViewModelInboundFlightBooking);
            this.outboundItem.setFlight(tripFlightsViewModelOutboundFlightBooking);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The direction flags are constants, so they are set only on a full rebind.
            this.inboundItem.setIsOutbound(false);
            this.outboundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.tvFlightTimeAvailable, androidDataBindingBaseTvFlightTimeAvailableGetResourcesGetStringAndroidStringLiveFlightTimeAvailableForFlightTripFlightsViewModelFlightStatusHrsGetValue);
        }
        // Runs the included bindings' pending work now, after their variables were set above, so
        // both items are up to date when this pass ends.
        executeBindingsOn(outboundItem);
        executeBindingsOn(inboundItem);
    }
    // bits 0-1: included items, bit 2: flightStatusHrs, bit 4: tripFlightsViewModel, bit 6: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
