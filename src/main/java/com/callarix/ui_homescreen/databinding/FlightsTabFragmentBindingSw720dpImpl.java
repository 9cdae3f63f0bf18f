/*
 * Drives a layout holding two included holiday_flight_item bindings from a FlightsViewModel,
 * giving one item the outbound data and the other the inbound data. Each source of change owns a
 * bit in mDirtyFlags: the view-model setter, four observables reported through onFieldChange, and
 * the full refresh from invalidateAll. executeBindings swaps the bits out under the lock, re-reads
 * only what those bits cover, then hands the values to both nested bindings and executes them. The
 * nested bindings also follow this binding's lifecycle owner, invalidation and pending-state
 * checks.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FlightsTabFragmentBindingSw720dpImpl extends FlightsTabFragmentBinding  {

    /**
     * Binding slot layout: index 1 is the container of two holiday_flight_item includes, which
     * receive indexes 2 and 3 out of the 10 slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-bearing views that are not includes go to indexes 4 through 9 of the array built by
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"holiday_flight_item", "holiday_flight_item"},
            new int[] {2, 3},
            new int[] {com.callarix.ui_homescreen.R.layout.holiday_flight_item,
                com.callarix.ui_homescreen.R.layout.holiday_flight_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCheckInOpen, 4);
        sViewsWithIds.put(R.id.cardTime, 5);
        sViewsWithIds.put(R.id.ivClock, 6);
        sViewsWithIds.put(R.id.textContainer, 7);
        sViewsWithIds.put(R.id.tvLocaltimeMsg, 8);
        sViewsWithIds.put(R.id.tvRefreshMsg, 9);
    }
    /**
     * Pending-work bits, one per source: 0x1, 0x8, 0x10 and 0x20 for observed fields 0, 3, 4 and
     * 5, 0x2 and 0x4 for fields 1 and 2, 0x40 for the view model, 0x80 for a full refresh. -1 is
     * replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Passing the owner on keeps both included bindings on this binding's lifecycle; LiveData
     * slots 3 and 4 here are observed through it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.outBoundItem.setLifecycleOwner(lifecycleOwner);
        this.inBoundItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The array from mapBindings has one entry per slot described by sIncludes and sViewsWithIds.
     */
    public FlightsTabFragmentBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightsTabFragmentBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable local fields, numbered 0 to 5 as handled by onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            );
        // Making both items contained bindings ties their rebinding to this one; the ScrollView
        // and LinearLayout are only untagged, because no field keeps them.
        this.setContainedBinding(this.inBoundItem);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.setContainedBinding(this.outBoundItem);
        // After the root is tagged with this binding, invalidateAll leaves only 0x80 set, which
        // drives every branch on the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting exactly 0x80 drops any other bits, which is harmless because each mask checked
        // in executeBindings contains 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Both nested bindings start their own full refresh as well.
        outBoundItem.invalidateAll();
        inBoundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true on any local dirty bit first, then falls back to asking each nested
        // binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outBoundItem.hasPendingBindings()) {
            return true;
        }
        if (inBoundItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id except BR.flightViewModel, without touching state.
        boolean variableSet = true;
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((com.callarix.ui_homescreen.viewmodel.FlightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.FlightsViewModel FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            // 0x40 appears in the label, trip, theme, summary and booking masks, but not in the
            // 0x80-only mask, so replacing the view model keeps the direction flags.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to its handler by slot; only BR._all
        // changes set a bit and return true, which makes a rebind follow.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelChangeFlightTimeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFlightViewModelOutboundTripFlightBooking((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
            case 2 :
                return onChangeFlightViewModelInboundTripFlightBooking((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
            case 3 :
                return onChangeFlightViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
            case 4 :
                return onChangeFlightViewModelFlightSummary((androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary>) object, fieldId);
            case 5 :
                return onChangeFlightViewModelIsFlightBooking((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlightViewModelChangeFlightTimeLabel(androidx.databinding.ObservableField<java.lang.String> FlightViewModelChangeFlightTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightViewModelOutboundTripFlightBooking(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding FlightViewModelOutboundTripFlightBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightViewModelInboundTripFlightBooking(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding FlightViewModelInboundTripFlightBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 limits the next pass to the theme read and the two setHolidayType calls.
     */
    private boolean onChangeFlightViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> FlightViewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads the summary and refreshes both directions' FlightData together.
     */
    private boolean onChangeFlightViewModelFlightSummary(androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> FlightViewModelFlightSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the isFlight value shared by both items.
     */
    private boolean onChangeFlightViewModelIsFlightBooking(androidx.databinding.ObservableField<java.lang.Boolean> FlightViewModelIsFlightBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightViewModelChangeFlightTimeLabelGet = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelOutboundTripFlightBooking = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelInboundTripFlightBooking = null;
        com.callarix.theme.HolidayType flightViewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> flightViewModelFlightSummary = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryGetOutbound = null;
        // One read of the field for the whole pass, so every value comes from the same view model.
        com.callarix.ui_homescreen.viewmodel.FlightsViewModel flightViewModel = mFlightViewModel;
        com.callarix.block_common_models.booking.FlightSummary flightViewModelFlightSummaryGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelIsFlightBooking = null;
        androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> flightViewModelThemeHolidayType = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryGetInbound = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelChangeFlightTimeLabel = null;
        java.lang.Boolean flightViewModelIsFlightBookingGet = null;

        // Gate over all read masks, 0xc1 | 0xc0 | 0xc8 | 0xd0 | 0xe0 = 0xf9.
        if ((dirtyFlags & 0xf9L) != 0) {


            // Example: after invalidateAll, dirtyFlags is 0x80, and 0x80 & 0xc1 = 0x80, so the
            // label is fetched, registered in slot 0 and read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (flightViewModel != null) {
                        // read FlightViewModel.changeFlightTimeLabel
                        flightViewModelChangeFlightTimeLabel = flightViewModel.getChangeFlightTimeLabel();
                    }
                    // With a null view model this passes null, so any older label field stops
                    // being watched.
                    updateRegistration(0, flightViewModelChangeFlightTimeLabel);


                    if (flightViewModelChangeFlightTimeLabel != null) {
                        // read FlightViewModel.changeFlightTimeLabel.get()
                        flightViewModelChangeFlightTimeLabelGet = flightViewModelChangeFlightTimeLabel.get();
                    }
            }
            // Trip bookings are re-read only when 0x80 or 0x40 is set; no observable slot covers
            // them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (flightViewModel != null) {
                        // read FlightViewModel.outboundTripFlightBooking
                        flightViewModelOutboundTripFlightBooking = flightViewModel.getOutboundTripFlightBooking();
                        // read FlightViewModel.inboundTripFlightBooking
                        flightViewModelInboundTripFlightBooking = flightViewModel.getInboundTripFlightBooking();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (flightViewModel != null) {
                        // read FlightViewModel.themeHolidayType
                        flightViewModelThemeHolidayType = flightViewModel.getThemeHolidayType();
                    }
                    // Slot 3 is LiveData, so updates depend on the lifecycle owner.
                    updateLiveDataRegistration(3, flightViewModelThemeHolidayType);


                    if (flightViewModelThemeHolidayType != null) {
                        // read FlightViewModel.themeHolidayType.getValue()
                        flightViewModelThemeHolidayTypeGetValue = flightViewModelThemeHolidayType.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (flightViewModel != null) {
                        // read FlightViewModel.flightSummary
                        flightViewModelFlightSummary = flightViewModel.getFlightSummary();
                    }
                    // Slot 4 watches the summary LiveData, not the FlightData inside it, so the
                    // inbound and outbound values are taken again from each new summary value.
                    updateLiveDataRegistration(4, flightViewModelFlightSummary);


                    if (flightViewModelFlightSummary != null) {
                        // read FlightViewModel.flightSummary.getValue()
                        flightViewModelFlightSummaryGetValue = flightViewModelFlightSummary.getValue();
                    }


                    // No summary value yet means both directions are pushed as null.
                    if (flightViewModelFlightSummaryGetValue != null) {
                        // read FlightViewModel.flightSummary.getValue().outbound
                        flightViewModelFlightSummaryGetOutbound = flightViewModelFlightSummaryGetValue.getOutbound();
                        // read FlightViewModel.flightSummary.getValue().inbound
                        flightViewModelFlightSummaryGetInbound = flightViewModelFlightSummaryGetValue.getInbound();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (flightViewModel != null) {
                        // read FlightViewModel.isFlightBooking
                        flightViewModelIsFlightBooking = flightViewModel.isFlightBooking();
                    }
                    // Slot 5 watches the ObservableField; its Boolean may be null, and null is
                    // passed on to setIsFlight unchanged.
                    updateRegistration(5, flightViewModelIsFlightBooking);


                    if (flightViewModelIsFlightBooking != null) {
                        // read FlightViewModel.isFlightBooking.get()
                        flightViewModelIsFlightBookingGet = flightViewModelIsFlightBooking.get();
                    }
            }
        }
        // Each write mask equals its read mask, so a setter only ever gets a value read on this
        // pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.inBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
            this.outBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.inBoundItem.setHolidayFlight(flightViewModelFlightSummaryGetInbound);
            this.outBoundItem.setHolidayFlight(flightViewModelFlightSummaryGetOutbound);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.inBoundItem.setHolidayType(flightViewModelThemeHolidayTypeGetValue);
            this.outBoundItem.setHolidayType(flightViewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inBoundItem.setIsFlight(flightViewModelIsFlightBookingGet);
            this.outBoundItem.setIsFlight(flightViewModelIsFlightBookingGet);
        }
        // isOutbound is constant per item, so it is set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.inBoundItem.setIsOutbound(false);
            this.outBoundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inBoundItem.setTripFlight(flightViewModelInboundTripFlightBooking);
            this.outBoundItem.setTripFlight(flightViewModelOutboundTripFlightBooking);
        }
        // Executing the nested bindings here lets the values set above reach their views on this
        // same pass.
        executeBindingsOn(outBoundItem);
        executeBindingsOn(inBoundItem);
    }
}
