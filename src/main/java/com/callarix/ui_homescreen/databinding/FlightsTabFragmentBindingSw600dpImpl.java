/*
 * Binds a FlightsViewModel to a layout whose ScrollView holds two included holiday_flight_item
 * layouts, one fed with outbound data and one with inbound data. Setters and observable callbacks
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the view-model values whose bits are set, and pushes
 * them into the two nested bindings before running their pending bindings. Invalidation,
 * pending-state checks and the lifecycle owner are all carried through to both nested bindings as
 * well.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FlightsTabFragmentBindingSw600dpImpl extends FlightsTabFragmentBinding  {

    /**
     * Ten binding slots; slot 1, the LinearLayout, holds both holiday_flight_item includes, which
     * mapBindings places at slots 2 and 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id-bearing plain views to slots 4 to 9, which the private constructor casts to
     * card, image, container and text views.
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
     * Bits: 0x1 label, 0x2 and 0x4 from local fields 1 and 2, 0x8 theme, 0x10 summary, 0x20
     * booking flag, 0x40 new view model, 0x80 full refresh. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    /**
     * Both nested bindings get the same owner; the LiveData registrations made in executeBindings
     * for slots 3 and 4 depend on the owner set here.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.outBoundItem.setLifecycleOwner(lifecycleOwner);
        this.inBoundItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 10-element array laid out by sIncludes
     * and sViewsWithIds.
     */
    public FlightsTabFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightsTabFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange.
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
        // Each included binding is registered as a child so it rebinds with this one; the two
        // field-less containers only have their binding tags cleared once mapping is done.
        this.setContainedBinding(this.inBoundItem);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.setContainedBinding(this.outBoundItem);
        // Tags the root with this binding, then invalidateAll sets 0x80 so the first
        // executeBindings fills every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough: 0x80 is in every mask tested by executeBindings, so this bit
        // alone runs every branch.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The nested bindings are invalidated too, so their own views are rebuilt on the same
        // pass.
        outBoundItem.invalidateAll();
        inBoundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work counts as pending if any bit is set here or if either nested binding has pending
        // work of its own.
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
        // Only BR.flightViewModel is accepted; any other id returns false and changes nothing, so
        // a generic caller can tell that the variable is not part of this layout.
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
        // The field is written before the lock is taken; executeBindings copies it into a local,
        // so one pass never mixes two view models.
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            // 0x40 is in every branch mask except the 0x80-only direction step, so a new or null
            // view model re-reads all values but leaves isOutbound as it was.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings registered the observable under. Each
        // handler sets its bit only for a BR._all change and returns true so that a rebind
        // follows; any other case returns false.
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
     * Example: themeHolidayType emits, so mDirtyFlags becomes 0x8; only the outer gate and the
     * 0xc8 masks are non-zero, so only the theme is read and only setHolidayType runs.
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
     * Bit 0x10 re-reads the whole summary, so the outbound and inbound FlightData always refresh
     * together.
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
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh bit
        // and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts null; a skipped read branch leaves it null, but each setter
        // below is guarded by the same mask as its read, so an unread null is never pushed.
        java.lang.String flightViewModelChangeFlightTimeLabelGet = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelOutboundTripFlightBooking = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelInboundTripFlightBooking = null;
        com.callarix.theme.HolidayType flightViewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> flightViewModelFlightSummary = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryGetOutbound = null;
        com.callarix.ui_homescreen.viewmodel.FlightsViewModel flightViewModel = mFlightViewModel;
        com.callarix.block_common_models.booking.FlightSummary flightViewModelFlightSummaryGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelIsFlightBooking = null;
        androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> flightViewModelThemeHolidayType = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryGetInbound = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelChangeFlightTimeLabel = null;
        java.lang.Boolean flightViewModelIsFlightBookingGet = null;

        // 0xf9 is the union of the read masks; when no bit in it is set, every view-model read is
        // skipped.
        if ((dirtyFlags & 0xf9L) != 0) {


            // On 0x80, 0x40 or 0x1 the ObservableField itself may have been replaced, so it is
            // fetched and re-registered before its value is read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (flightViewModel != null) {
                        // read FlightViewModel.changeFlightTimeLabel
                        flightViewModelChangeFlightTimeLabel = flightViewModel.getChangeFlightTimeLabel();
                    }
                    // This runs even when the view model is null, so slot 0 stops watching a field
                    // held by an earlier view model.
                    updateRegistration(0, flightViewModelChangeFlightTimeLabel);


                    if (flightViewModelChangeFlightTimeLabel != null) {
                        // read FlightViewModel.changeFlightTimeLabel.get()
                        flightViewModelChangeFlightTimeLabelGet = flightViewModelChangeFlightTimeLabel.get();
                    }
            }
            // The trip bookings are read only on a full refresh or a new view model; no observable
            // slot is registered for them here.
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
                    // LiveData slot 3; a new value arrives through onFieldChange case 3 and sets
                    // 0x8.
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
                    updateLiveDataRegistration(4, flightViewModelFlightSummary);


                    if (flightViewModelFlightSummary != null) {
                        // read FlightViewModel.flightSummary.getValue()
                        flightViewModelFlightSummaryGetValue = flightViewModelFlightSummary.getValue();
                    }


                    // If the summary LiveData has no value yet, outbound and inbound both stay
                    // null and both items are given null below.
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
                    updateRegistration(5, flightViewModelIsFlightBooking);


                    if (flightViewModelIsFlightBooking != null) {
                        // read FlightViewModel.isFlightBooking.get()
                        flightViewModelIsFlightBookingGet = flightViewModelIsFlightBooking.get();
                    }
            }
        }
        // The label, theme and isFlight values are shared by both items, while the holiday flight
        // and trip flight are split by direction.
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
        // Only a full refresh sets the direction flags because they are constants: outbound item
        // true, inbound item false.
        if ((dirtyFlags & 0x80L) != 0) {

            this.inBoundItem.setIsOutbound(false);
            this.outBoundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inBoundItem.setTripFlight(flightViewModelInboundTripFlightBooking);
            this.outBoundItem.setTripFlight(flightViewModelOutboundTripFlightBooking);
        }
        // Runs the nested bindings now so the values just set reach their views in this same pass,
        // outbound first.
        executeBindingsOn(outBoundItem);
        executeBindingsOn(inBoundItem);
    }
}
