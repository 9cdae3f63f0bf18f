/*
 * Connects a FlightsViewModel to the flights tab and passes its values on to the outbound and
 * inbound flight-item bindings. Observable fields and LiveData read from the view model are
 * registered as local fields 0, 3, 4 and 5. A change to any of them sets a dirty bit and requests
 * a rebind. executeBindings then re-reads only the affected values and sets them on both items.
 * Both items are nested bindings of one layout, and invalidation, pending checks, lifecycle owner
 * and execution are all passed on to them. setFlightViewModel sets bit 0x40, which every read
 * group includes, so a new view model refreshes every derived value.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.BR;

public class FlightsTabFragmentBindingImpl extends FlightsTabFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 matches the bindings array size. The view in slot 1, the inner LinearLayout, holds
        // two includes of holiday_flight_item, which are placed in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"holiday_flight_item", "holiday_flight_item"},
            new int[] {2, 3},
            new int[] {com.callarix.ui_homescreen.R.layout.holiday_flight_item,
                com.callarix.ui_homescreen.R.layout.holiday_flight_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression are mapped to slots 4 through 9.
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.cardCheckInOpen, 4);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.cardTime, 5);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.ivClock, 6);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.textContainer, 7);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvLocaltimeMsg, 8);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvRefreshMsg, 9);
    }

    public FlightsTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightsTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, numbered 0 to 5, which are the ids that onFieldChange switches on.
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
        // Links each nested binding to this one; changes from the children arrive in onFieldChange
        // as ids 1 (inbound) and 2 (outbound).
        setContainedBinding(this.inBoundItem);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.outBoundItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to no source, but every mask in executeBindings includes it. The
                // 0x80 check on its own is what sets the direction flags on the items, so those
                // are set only after a full invalidation. The children are also invalidated so
                // they rebuild with it.
                mDirtyFlags = 0x80L;
        }
        outBoundItem.invalidateAll();
        inBoundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either child still has changes that have not been
            // applied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value that is not a FlightsViewModel fails on the
        // cast.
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
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the children the same owner, so LiveData bound inside the item layouts is observed
        // for the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        outBoundItem.setLifecycleOwner(lifecycleOwner);
        inBoundItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration and updateLiveDataRegistration indices in
        // executeBindings: 0 is the time label, 3 the holiday type, 4 the flight summary and 5 the
        // booking flag.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelChangeFlightTimeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInBoundItem((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
            case 2 :
                return onChangeOutBoundItem((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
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
        // Only a whole-object notification (BR._all) marks this dirty. Any other field id returns
        // false, which does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInBoundItem(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding InBoundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutBoundItem(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding OutBoundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> FlightViewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightViewModelFlightSummary(androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> FlightViewModelFlightSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightViewModelChangeFlightTimeLabelGet = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelOutboundTripFlightBooking = null;
        com.callarix.theme.HolidayType flightViewModelThemeHolidayTypeValue = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryOutbound = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryInbound = null;
        androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> flightViewModelThemeHolidayType = null;
        com.callarix.block_common_models.booking.FlightSummary flightViewModelFlightSummary = null;
        androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> flightViewModelFlightSummary1 = null;
        com.callarix.ui_homescreen.viewmodel.FlightsViewModel flightViewModel = mFlightViewModel;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelInboundTripFlightBooking = null;
        java.lang.Boolean flightViewModelIsFlightBookingGet = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelChangeFlightTimeLabel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelIsFlightBooking = null;

        // 0xf9 is the union of every source bit: 0x1, 0x8, 0x10, 0x20, 0x40 and 0x80. If only the
        // child bits 0x2 or 0x4 are set, the view model is not read at all.
        if ((dirtyFlags & 0xf9L) != 0) {


            // The label is re-read when its field changed (0x1), the view model changed (0x40) or
            // everything was invalidated (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (flightViewModel != null) {
                        // read flightViewModel.changeFlightTimeLabel
                        flightViewModelChangeFlightTimeLabel = flightViewModel.getChangeFlightTimeLabel();
                    }
                    // Moves the listener for slot 0 to the field the current view model returns.
                    // With a null field, the listener is removed, so a replaced view model's old
                    // field stops triggering rebinds.
                    updateRegistration(0, flightViewModelChangeFlightTimeLabel);


                    if (flightViewModelChangeFlightTimeLabel != null) {
                        // read flightViewModel.changeFlightTimeLabel.get()
                        flightViewModelChangeFlightTimeLabelGet = flightViewModelChangeFlightTimeLabel.get();
                    }
            }
            // The trip bookings are plain values with no registration, so they refresh only on a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (flightViewModel != null) {
                        // read flightViewModel.outboundTripFlightBooking
                        flightViewModelOutboundTripFlightBooking = flightViewModel.getOutboundTripFlightBooking();
                        // read flightViewModel.inboundTripFlightBooking
                        flightViewModelInboundTripFlightBooking = flightViewModel.getInboundTripFlightBooking();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (flightViewModel != null) {
                        // read flightViewModel.themeHolidayType
                        flightViewModelThemeHolidayType = flightViewModel.getThemeHolidayType();
                    }
                    // Whether LiveData is observed depends on the lifecycle owner set through
                    // setLifecycleOwner.
                    updateLiveDataRegistration(3, flightViewModelThemeHolidayType);


                    if (flightViewModelThemeHolidayType != null) {
                        // read flightViewModel.themeHolidayType.getValue()
                        flightViewModelThemeHolidayTypeValue = flightViewModelThemeHolidayType.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (flightViewModel != null) {
                        // read flightViewModel.flightSummary
                        flightViewModelFlightSummary1 = flightViewModel.getFlightSummary();
                    }
                    updateLiveDataRegistration(4, flightViewModelFlightSummary1);


                    if (flightViewModelFlightSummary1 != null) {
                        // read flightViewModel.flightSummary.getValue()
                        flightViewModelFlightSummary = flightViewModelFlightSummary1.getValue();
                    }


                    // A null view model, a null LiveData or a null summary value leaves both legs
                    // null, and both items then receive null from setHolidayFlight.
                    if (flightViewModelFlightSummary != null) {
                        // read flightViewModel.flightSummary.getValue().outbound
                        flightViewModelFlightSummaryOutbound = flightViewModelFlightSummary.getOutbound();
                        // read flightViewModel.flightSummary.getValue().inbound
                        flightViewModelFlightSummaryInbound = flightViewModelFlightSummary.getInbound();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (flightViewModel != null) {
                        // read flightViewModel.isFlightBooking
                        flightViewModelIsFlightBooking = flightViewModel.isFlightBooking();
                    }
                    updateRegistration(5, flightViewModelIsFlightBooking);


                    if (flightViewModelIsFlightBooking != null) {
                        // read flightViewModel.isFlightBooking.get()
                        flightViewModelIsFlightBookingGet = flightViewModelIsFlightBooking.get();
                    }
            }
        }
        // Example: when only themeHolidayType changes, dirtyFlags is 0x8. 0x8 & 0xf9 is nonzero,
        // and of the read groups only 0xc8 runs. Below, only the setHolidayType calls fire; the
        // label, summary, booking flag and trip values on the items stay as they were.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.inBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
            this.outBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.inBoundItem.setHolidayFlight(flightViewModelFlightSummaryInbound);
            this.outBoundItem.setHolidayFlight(flightViewModelFlightSummaryOutbound);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.inBoundItem.setHolidayType(flightViewModelThemeHolidayTypeValue);
            this.outBoundItem.setHolidayType(flightViewModelThemeHolidayTypeValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.inBoundItem.setIsFlight(flightViewModelIsFlightBookingGet);
            this.outBoundItem.setIsFlight(flightViewModelIsFlightBookingGet);
        }
        // Runs only after the constructor or invalidateAll. It tells each item which direction it
        // shows: true for outbound, false for inbound.
        if ((dirtyFlags & 0x80L) != 0) {
            this.inBoundItem.setIsOutbound(false);
            this.outBoundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.inBoundItem.setTripFlight(flightViewModelInboundTripFlightBooking);
            this.outBoundItem.setTripFlight(flightViewModelOutboundTripFlightBooking);
        }
        // The children run their pending bindings in this same pass, so the values set above reach
        // their views now instead of on a later frame.
        executeBindingsOn(outBoundItem);
        executeBindingsOn(inBoundItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightViewModel.changeFlightTimeLabel
        flag 1 (0x2L): inBoundItem
        flag 2 (0x4L): outBoundItem
        flag 3 (0x8L): flightViewModel.themeHolidayType
        flag 4 (0x10L): flightViewModel.flightSummary
        flag 5 (0x20L): flightViewModel.isFlightBooking
        flag 6 (0x40L): flightViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
