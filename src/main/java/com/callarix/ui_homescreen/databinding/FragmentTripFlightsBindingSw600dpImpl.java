/*
 * Binds the trip-flights fragment's wide-screen layout to a TripFlightsViewModel, keeping two
 * included flight tab item bindings (outbound and inbound), a flight-status panel and a text view
 * in step with the view model and two of its LiveData values. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits are set. The
 * constructor ends with invalidateAll so that the first pass sets every view, and each pass ends
 * by running the pending bindings of both included items.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FragmentTripFlightsBindingSw600dpImpl extends FragmentTripFlightsBinding  {

    /**
     * Describes the included layouts: the view at binding index 1 holds two flight_tab_item
     * layouts, which mapBindings places at indices 4 and 5 of the 9-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings can still find the icon, the button and the divider at indices 6 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"flight_tab_item", "flight_tab_item"},
            new int[] {4, 5},
            new int[] {com.callarix.ui_homescreen.R.layout.flight_tab_item, 
                com.callarix.ui_homescreen.R.layout.flight_tab_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.ivFlightIcon, 6);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.buttonCheckFlightStatus, 7);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.viewDivider, 8);
    }

    public FragmentTripFlightsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-element array indexed as laid out in
        // the static tables; the private constructor then casts each slot to its view or binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTripFlightsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.callarix.ui_homescreen.databinding.FlightTabItemBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.callarix.ui_homescreen.databinding.FlightTabItemBinding) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; the included
        // items are registered with setContainedBinding instead, so their rebinds are driven from
        // this binding.
        this.clFlightStatus.setTag(null);
        setContainedBinding(this.inboundItem);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.outboundItem);
        this.tvFlightTimeAvailable.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view, including the fixed
        // outbound and inbound roles of the two items.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit and is part of every update mask in
                // executeBindings, so every view is rewritten; assigning instead of OR-ing also
                // drops any bits pending from before.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        outboundItem.invalidateAll();
        inboundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding or either included item still has work; the object lock
        // guards mDirtyFlags against setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.showOutBound == variableId) {
            setShowOutBound((java.lang.Integer) variable);
        }
        else if (BR.tripFlightsViewModel == variableId) {
            setTripFlightsViewModel((com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel) variable);
        }
        else if (BR.showInBound == variableId) {
            setShowInBound((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOutBound(@Nullable java.lang.Integer ShowOutBound) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mShowOutBound = ShowOutBound;
    }
    @Override
    public void setTripFlightsViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel TripFlightsViewModel) {
        this.mTripFlightsViewModel = TripFlightsViewModel;
        synchronized(this) {
            // Bit 0x20 marks the view model as changed; because it is part of the 0xa0, 0xa2 and
            // 0xa8 masks, a new view model makes both bookings, the status visibility and the
            // hours text be read again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own bindable property before scheduling the rebind.
        notifyPropertyChanged(BR.tripFlightsViewModel);
        super.requestRebind();
    }
    @Override
    public void setShowInBound(@Nullable java.lang.Integer ShowInBound) {
        this.mShowInBound = ShowInBound;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included items observe their own LiveData with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        outboundItem.setLifecycleOwner(lifecycleOwner);
        inboundItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its dirty bit: 0 is the outbound item (0x1), 1
        // isFlightStatusVisible (0x2), 2 the inbound item (0x4), 3 flightStatusHrs (0x8); true
        // tells the caller a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOutboundItem((com.callarix.ui_homescreen.databinding.FlightTabItemBinding) object, fieldId);
            case 1 :
                return onChangeTripFlightsViewModelIsFlightStatusVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInboundItem((com.callarix.ui_homescreen.databinding.FlightTabItemBinding) object, fieldId);
            case 3 :
                return onChangeTripFlightsViewModelFlightStatusHrs((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutboundItem(com.callarix.ui_homescreen.databinding.FlightTabItemBinding OutboundItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty; a change reported for a
        // single field of it returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripFlightsViewModelIsFlightStatusVisible(androidx.lifecycle.LiveData<java.lang.Boolean> TripFlightsViewModelIsFlightStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundItem(com.callarix.ui_homescreen.databinding.FlightTabItemBinding InboundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripFlightsViewModelFlightStatusHrs(androidx.lifecycle.LiveData<java.lang.Integer> TripFlightsViewModelFlightStatusHrs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer tripFlightsViewModelFlightStatusHrsGetValue = null;
        java.lang.String tvFlightTimeAvailableAndroidStringLiveFlightTimeAvailableForFlightTripFlightsViewModelFlightStatusHrsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tripFlightsViewModelIsFlightStatusVisible = null;
        com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel tripFlightsViewModel = mTripFlightsViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> tripFlightsViewModelFlightStatusHrs = null;
        int tripFlightsViewModelIsFlightStatusVisibleGetValueInt0Int8 = 0;
        java.lang.Boolean tripFlightsViewModelIsFlightStatusVisibleGetValue = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData tripFlightsViewModelOutboundFlightBooking = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData tripFlightsViewModelInboundFlightBooking = null;
        boolean tripFlightsViewModelIsFlightStatusVisibleGetValueBoolean0Boolean1 = false;

        // 0xaa is the union of the three expression masks below (0x80, 0x20, 0x8, 0x2); bits 0x1
        // or 0x4 alone skip all reads, since the included items rebind themselves.
        if ((dirtyFlags & 0xaaL) != 0) {
            // The bookings depend only on the view model reference, so they are re-read only on
            // full invalidation or a view-model change.
            if ((dirtyFlags & 0xa0L) != 0) {

                if (tripFlightsViewModel != null) {
                    // read tripFlightsViewModel.outboundFlightBooking
                    tripFlightsViewModelOutboundFlightBooking = tripFlightsViewModel.getOutboundFlightBooking();
                }

                if (tripFlightsViewModel != null) {
                    // read tripFlightsViewModel.inboundFlightBooking
                    tripFlightsViewModelInboundFlightBooking = tripFlightsViewModel.getInboundFlightBooking();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (tripFlightsViewModel != null) {
                    // read tripFlightsViewModel.isFlightStatusVisible
                    tripFlightsViewModelIsFlightStatusVisible = tripFlightsViewModel.isFlightStatusVisible();
                }
                // Registers this binding as observer of the LiveData under local field 1,
                // replacing any earlier registration; with no view model, null is passed and the
                // registration is dropped.
                updateLiveDataRegistration(1, tripFlightsViewModelIsFlightStatusVisible);

                // A missing LiveData or a null value leaves the Boolean null, which safeUnbox
                // turns into false, so the panel ends up hidden.
                if (tripFlightsViewModelIsFlightStatusVisible != null) {
                    // read tripFlightsViewModel.isFlightStatusVisible.getValue()
                    tripFlightsViewModelIsFlightStatusVisibleGetValue = tripFlightsViewModelIsFlightStatusVisible.getValue();
                }

                // read tripFlightsViewModel.isFlightStatusVisible.getValue().booleanValue()
                tripFlightsViewModelIsFlightStatusVisibleGetValueBoolean0Boolean1 = androidx.databinding.ViewDataBinding.safeUnbox(tripFlightsViewModelIsFlightStatusVisibleGetValue);
                // These bits record which branch of the conditional was taken; no later check in
                // this method reads them.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(tripFlightsViewModelIsFlightStatusVisibleGetValueBoolean0Boolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read tripFlightsViewModel.isFlightStatusVisible.getValue().booleanValue() ? 0 : 8
                tripFlightsViewModelIsFlightStatusVisibleGetValueInt0Int8 = (tripFlightsViewModelIsFlightStatusVisibleGetValueBoolean0Boolean1) ? 0 : 8;
            }
            // Example: if only flightStatusHrs emits, dirtyFlags is 0x8, so 0xaa and 0xa8 match
            // while 0xa0 and 0xa2 do not, and only the hours text is recomputed and set.
            if ((dirtyFlags & 0xa8L) != 0) {

                if (tripFlightsViewModel != null) {
                    // read tripFlightsViewModel.flightStatusHrs
                    tripFlightsViewModelFlightStatusHrs = tripFlightsViewModel.getFlightStatusHrs();
                }
                updateLiveDataRegistration(3, tripFlightsViewModelFlightStatusHrs);

                // The hours value, possibly null, becomes the format argument of the
                // live_flight_time_available_for_flight string resource.
                if (tripFlightsViewModelFlightStatusHrs != null) {
                    // read tripFlightsViewModel.flightStatusHrs.getValue()
                    tripFlightsViewModelFlightStatusHrsGetValue = tripFlightsViewModelFlightStatusHrs.getValue();
                }

                // read @string/live_flight_time_available_for_flight
                tvFlightTimeAvailableAndroidStringLiveFlightTimeAvailableForFlightTripFlightsViewModelFlightStatusHrsGetValue = tvFlightTimeAvailable.getResources().getString(R.string.live_flight_time_available_for_flight, tripFlightsViewModelFlightStatusHrsGetValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0xa2L) != 0) {
            // 0 and 8 are View.VISIBLE and View.GONE: a LiveData value of true gives 0 and shows
            // the panel, while false or null gives 8 and removes it from layout.
            this.clFlightStatus.setVisibility(tripFlightsViewModelIsFlightStatusVisibleGetValueInt0Int8);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Both items receive new booking data only when the view model changed or on full
            // invalidation.
            this.inboundItem.setFlight(tripFlightsViewModelInboundFlightBooking);
            this.outboundItem.setFlight(tripFlightsViewModelOutboundFlightBooking);
        }
        // The outbound and inbound roles are constant, so they are set only on full invalidation,
        // which the constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.inboundItem.setIsOutbound(java.lang.Boolean.FALSE);
            this.outboundItem.setIsOutbound(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTimeAvailable, tvFlightTimeAvailableAndroidStringLiveFlightTimeAvailableForFlightTripFlightsViewModelFlightStatusHrsGetValue);
        }
        // Runs the included bindings' pending work now, so their views are updated in the same
        // pass as this layout.
        executeBindingsOn(outboundItem);
        executeBindingsOn(inboundItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
