/*
 * Binds a view model to a layout that holds a scroll view, a linear layout containing two included
 * flight item bindings, and two card views, and feeds the model's values into both item bindings.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and reads only the model properties whose bits
 * are set. It then re-registers observers on the fields and LiveData it read, passes the values to
 * both items, and finally runs the items' own pending bindings. Bit 0x80 marks a full refresh and
 * is part of every mask checked.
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
 * mDirtyFlags bits, all guarded by synchronized(this): 0x1 time label field, 0x2 and 0x4 the two
 * item bindings, 0x8 holiday type LiveData, 0x10 flight summary LiveData, 0x20 is-flight-booking
 * field, 0x40 the view model variable, 0x80 full invalidation. The field starts as all ones, and
 * the constructor's invalidateAll call replaces that with 0x80.
 */
public class FlightsTabFragmentLegacyBindingImpl extends FlightsTabFragmentLegacyBinding  {

    /**
     * The table has six binding slots. Slot 1, the linear layout, holds includes at slots 2 and 3,
     * and both use the old_holiday_flight_item layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two card ids to slots 4 and 5 so mapBindings can find these views by id even though
     * no expression binds them.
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

    public FlightsTabFragmentLegacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the two tables: slot 0 is the root scroll
        // view, 1 the linear layout, 2 and 3 the include bindings, and 4 and 5 the cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FlightsTabFragmentLegacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if the inflated layout has a different view type at a
        // slot, so the layout and these slot numbers must change together.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) bindings[3]
            , (com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) bindings[2]
            );
        // Makes the item report to this binding as its container, so a rebind the item requests is
        // routed here and the item is then driven through executeBindingsOn.
        setContainedBinding(this.inBoundItem);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.outBoundItem);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, no item has received any value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses plain assignment rather than OR, because 0x80 alone satisfies every mask in
        // executeBindings, so the partial bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The items are invalidated as well so that their own views also rebind in full, not just
        // the values passed down to them.
        outBoundItem.invalidateAll();
        inBoundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the items are asked afterwards,
        // so any dirty bit anywhere in the tree returns true.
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
        boolean variableSet = true;
        // Only the flightViewModel id is handled; a value of the wrong type throws
        // ClassCastException, and any other id returns false so the caller knows the variable does
        // not belong to this layout.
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
            // 0x40 is in every read mask except the 0x80-only one, so a new model, or null, causes
            // all properties to be reread and all observer slots to move to the new model's
            // fields; with null, every item value becomes null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both included items observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        outBoundItem.setLifecycleOwner(lifecycleOwner);
        inBoundItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateRegistration or
        // updateLiveDataRegistration: 0 label, 3 holiday type, 4 summary, 5 booking flag, with 1
        // and 2 for the items. An unknown slot returns false.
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
        // Only a whole-object change (BR._all) marks the label dirty and returns true;
        // notifications for any other field id are ignored and return false. The other handlers
        // follow the same rule with their own bit.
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
            // The bits are copied and zeroed in one locked step, so a change arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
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

        // The label is read when bit 0x1, 0x40 or 0x80 is set. Registration runs even with a null
        // field, which drops the observer on any earlier field; a null model or null field gives a
        // null label.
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



                // These two getters are read without any observer registration, so their values
                // refresh only through bits 0x40 or 0x80, that is, a new model or a full
                // invalidation.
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
        // Example: the summary LiveData emits, slot 4 sets 0x10, and dirtyFlags becomes 0x10. 0x10
        // & 0xd0 is nonzero, so only this read and the setHolidayFlight step run; the masks 0xc1,
        // 0xc0, 0xc8 and 0xe0 all give 0, so those values are neither read nor pushed.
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


                // A null summary value leaves both legs null, and each item is then given null.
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


                // The Boolean is passed on unboxed-free, so a null field or null value reaches
                // setIsFlight as null.
                if (flightViewModelIsFlightBooking != null) {
                    // read flightViewModel.isFlightBooking.get()
                    flightViewModelIsFlightBookingIsFlight = flightViewModelIsFlightBooking.get();
                }
        }
        // Both items get the same label; each read block and its write block test the same mask,
        // so a skipped read never pushes a stale null.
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
        // The direction flags are constant and set only on full invalidation; a model change does
        // not touch them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.inBoundItem.setIsOutbound(false);
            this.outBoundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inBoundItem.setTripFlight(inBoundItemTripFlight);
            this.outBoundItem.setTripFlight(outBoundItemTripFlight);
        }
        // The items bind only after all setters have run, so each applies its complete new values
        // in one pass, outbound first.
        executeBindingsOn(outBoundItem);
        executeBindingsOn(inBoundItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
