/*
 * Binds a view model to a layout holding a scroll view, a linear layout with two included flight
 * item bindings, and two cards, and passes model values down to both items. Setters and observer
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock and rereads only the properties whose bits are set. It
 * re-registers observers on what it read, forwards the values to both items, and lets the items
 * bind last. Bit 0x80 means full refresh and is included in every mask.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

/**
 * Dirty bits, guarded by synchronized(this): 0x1 label, 0x2 and 0x4 items, 0x8 holiday type, 0x10
 * summary, 0x20 booking flag, 0x40 model variable, 0x80 full invalidation. The all-ones start
 * value is replaced with 0x80 when the constructor calls invalidateAll.
 */
public class FlightsTabFragmentLegacyBindingSw600dpImpl extends FlightsTabFragmentLegacyBinding  {

    /**
     * There are six slots; slot 1 contains includes at slots 2 and 3, both inflated from
     * old_holiday_flight_item.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Card ids map to slots 4 and 5, letting mapBindings locate views that carry no binding
     * expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"old_holiday_flight_item", "old_holiday_flight_item"},
            new int[] {2, 3},
            new int[] {com.callarix.ui_homescreen.R.layout.old_holiday_flight_item,
                com.callarix.ui_homescreen.R.layout.old_holiday_flight_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardCheckInOpen, 4);
        sViewsWithIds.put(R.id.cardTime, 5);
    }

    public FlightsTabFragmentLegacyBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns slot 0 root scroll view, 1 linear layout, 2 and 3 include bindings,
        // and 4 and 5 cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FlightsTabFragmentLegacyBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of another type at any of these slots makes the cast throw ClassCastException, so
        // the layout structure and slot numbers are tied together.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) bindings[3]
            , (com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) bindings[2]
            );
        // Registers this binding as the item's container, so the item's rebind requests come here
        // and its bindings run through executeBindingsOn.
        setContainedBinding(this.inBoundItem);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.outBoundItem);
        // Links the root view to this binding for later lookup from the view.
        setRootTag(root);
        // Queues the first full pass; before it, the items hold no values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 on its own already matches every mask
                // checked in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the items as well makes them redraw everything, not only the inputs this
        // binding sets.
        outBoundItem.invalidateAll();
        inBoundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks own bits under the writers' lock first, then each item, so pending work anywhere
        // in the tree yields true.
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
        // Accepts only the flightViewModel id; a wrongly typed value throws ClassCastException,
        // and other ids return false.
        boolean variableSet = true;
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            // Every read mask except 0x80 alone contains 0x40, so swapping the model rereads all
            // properties and re-registers every observer slot; a null model sends null to the
            // items.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outBoundItem.setLifecycleOwner(lifecycleOwner);
        inBoundItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelChangeFlightTimeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOutBoundItem((com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) object, fieldId);
            case 2 :
                return onChangeInBoundItem((com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) object, fieldId);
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
        // Marks dirty and returns true only for BR._all; any other field id is ignored, and the
        // sibling handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutBoundItem(com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding OutBoundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInBoundItem(com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding InBoundItem, int fieldId) {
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
            // Reading and clearing in one locked step means a change during this pass sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy flightViewModel = mFlightViewModel;
        java.lang.String flightViewModelChangeFlightTimeLabelGet = null;
        com.callarix.theme.HolidayType flightViewModelThemeHolidayTypeGetValue = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData inBoundItemTripFlight = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> flightViewModelThemeHolidayType = null;
        androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> flightViewModelFlightSummary = null;
        com.callarix.block_common_models.booking.FlightData flightSummaryInbound = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelChangeFlightTimeLabel = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData outBoundItemTripFlight = null;
        com.callarix.block_common_models.booking.FlightSummary flightViewModelFlightSummaryGetValue = null;
        com.callarix.block_common_models.booking.FlightData flightSummaryOutbound = null;
        java.lang.Boolean flightViewModelIsFlightBookingIsFlight = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelIsFlightBooking = null;

        // The label is reread on bit 0x1, 0x40 or 0x80; registering even a null field removes the
        // observer from the previous one.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (flightViewModel != null) {
                    // read flightViewModel.changeFlightTimeLabel
                    flightViewModelChangeFlightTimeLabel = flightViewModel.getChangeFlightTimeLabel();
                }
                updateRegistration(0, flightViewModelChangeFlightTimeLabel);


                if (flightViewModelChangeFlightTimeLabel != null) {
                    // read flightViewModel.changeFlightTimeLabel.get()
                    flightViewModelChangeFlightTimeLabelGet = flightViewModelChangeFlightTimeLabel.get();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // There is no registration for these two values, so they refresh only when the
                // model is replaced or everything is invalidated.
                if (flightViewModel != null) {
                    // read flightViewModel.outboundTripFlightBooking
                    outBoundItemTripFlight = flightViewModel.getOutboundTripFlightBooking();
                    // read flightViewModel.inboundTripFlightBooking
                    inBoundItemTripFlight = flightViewModel.getInboundTripFlightBooking();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {



                if (flightViewModel != null) {
                    // read flightViewModel.themeHolidayType
                    flightViewModelThemeHolidayType = flightViewModel.getThemeHolidayType();
                }
                updateLiveDataRegistration(3, flightViewModelThemeHolidayType);


                if (flightViewModelThemeHolidayType != null) {
                    // read flightViewModel.themeHolidayType.getValue()
                    flightViewModelThemeHolidayTypeGetValue = flightViewModelThemeHolidayType.getValue();
                }
        }
        // Example: an isFlightBooking change sets 0x20 and a summary emission sets 0x10, giving
        // 0x30. 0x30 & 0xd0 and 0x30 & 0xe0 are nonzero, so only these two reads and their setters
        // run, while 0xc1, 0xc0 and 0xc8 give 0.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (flightViewModel != null) {
                    // read flightViewModel.flightSummary
                    flightViewModelFlightSummary = flightViewModel.getFlightSummary();
                }
                updateLiveDataRegistration(4, flightViewModelFlightSummary);


                if (flightViewModelFlightSummary != null) {
                    // read flightViewModel.flightSummary.getValue()
                    flightViewModelFlightSummaryGetValue = flightViewModelFlightSummary.getValue();
                }


                // Outbound goes to outBoundItem and inbound to inBoundItem; a null summary sends
                // null to both.
                if (flightViewModelFlightSummaryGetValue != null) {
                    // read flightViewModel.flightSummary.getValue().outbound
                    flightSummaryOutbound = flightViewModelFlightSummaryGetValue.getOutbound();
                    // read flightViewModel.flightSummary.getValue().inbound
                    flightSummaryInbound = flightViewModelFlightSummaryGetValue.getInbound();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {



                if (flightViewModel != null) {
                    // read flightViewModel.isFlightBooking
                    flightViewModelIsFlightBooking = flightViewModel.isFlightBooking();
                }
                updateRegistration(5, flightViewModelIsFlightBooking);


                // Any null in the chain reaches setIsFlight as a null Boolean.
                if (flightViewModelIsFlightBooking != null) {
                    // read flightViewModel.isFlightBooking.get()
                    flightViewModelIsFlightBookingIsFlight = flightViewModelIsFlightBooking.get();
                }
        }
        // Each write block uses its read block's mask, so values never read in this pass are never
        // pushed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.inBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
            this.outBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.inBoundItem.setHolidayFlight(flightSummaryInbound);
            this.outBoundItem.setHolidayFlight(flightSummaryOutbound);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.inBoundItem.setHolidayType(flightViewModelThemeHolidayTypeGetValue);
            this.outBoundItem.setHolidayType(flightViewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inBoundItem.setIsFlight(flightViewModelIsFlightBookingIsFlight);
            this.outBoundItem.setIsFlight(flightViewModelIsFlightBookingIsFlight);
        }
        // These fixed direction values are set only on full invalidation and stay put when the
        // model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.inBoundItem.setIsOutbound(false);
            this.outBoundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inBoundItem.setTripFlight(inBoundItemTripFlight);
            this.outBoundItem.setTripFlight(outBoundItemTripFlight);
        }
        // The items run after every setter, so each binds once with all its new inputs, outbound
        // first.
        executeBindingsOn(outBoundItem);
        executeBindingsOn(inBoundItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
