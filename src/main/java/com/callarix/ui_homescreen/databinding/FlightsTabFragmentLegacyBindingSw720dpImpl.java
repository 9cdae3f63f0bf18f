/*
 * Binds a flight view model to two included flight-card bindings for the sw720dp layout, an
 * inbound card and an outbound card. Setting the view model, or a change in one of its registered
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock and re-reads only the values whose bits are set. It pushes those
 * values into both child bindings and then runs the children's pending bindings in the same pass.
 * Bit 7 comes from invalidateAll and forces a full refresh, including the fixed inbound and
 * outbound flags.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy;

/**
 * Owns two child bindings and two card views; the parent decides every variable the children
 * receive, so the cards are not set up from outside.
 */
public class FlightsTabFragmentLegacyBindingSw720dpImpl extends FlightsTabFragmentLegacyBinding  {

    /**
     * Describes the six-slot bindings array that mapBindings fills: the two included card layouts
     * go into slots 2 and 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 must match the slot count passed to mapBindings in the public constructor, or
        // the include indices would fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // both flight cards are included layouts placed inside the LinearLayout at index 1
        sIncludes.setIncludes(1,
            new String[] {"old_holiday_flight_item", "old_holiday_flight_item"},
            new int[] {2, 3},
            new int[] {R.layout.old_holiday_flight_item,
                R.layout.old_holiday_flight_item});
        // Maps the two card views' resource ids to slots 4 and 5, which the private constructor
        // casts to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCheckInOpen, 4);
        sViewsWithIds.put(R.id.cardTime, 5);
    }

    public FlightsTabFragmentLegacyBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills six slots: 0 is the ScrollView, 1 the
        // LinearLayout, 2 and 3 the child bindings, and 4 and 5 the cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FlightsTabFragmentLegacyBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches observable slots 0 to 5, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) bindings[3]
            , (com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Marks both children as contained in this binding, so a rebind that either child requests
        // is routed through this parent.
        setContainedBinding(this.inBoundItem);
        setContainedBinding(this.outBoundItem);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last so the first bind pass covers every value once all views and children are
        // wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x80 is part of every group mask in executeBindings
                // (0xc1, 0xc0, 0xd0, 0x80, 0xc8, 0xe0), so this single bit re-reads and re-applies
                // everything.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated as well, because their own state is not covered by this
        // binding's flags.
        outBoundItem.invalidateAll();
        inBoundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding or either child has dirty bits.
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
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((FlightsViewModelLegacy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightViewModel(@Nullable FlightsViewModelLegacy FlightViewModel) {
        // The field is written before the bit is set, so a rebind that starts right away already
        // sees the new model.
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only group, so a new view model re-reads
            // all its values but leaves the fixed inbound and outbound flags alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelChangeFlightTimeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInBoundItem((com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) object, fieldId);
            case 2 :
                return onChangeOutBoundItem((com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding) object, fieldId);
            case 3 :
                return onChangeFlightViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
            case 4 :
                return onChangeFlightViewModelFlightSummary((androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary>) object, fieldId);
            case 5 :
                return onChangeFlightViewModelIsFlightBooking((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets the bit and returns true. A notification for a
     * specific property id is ignored.
     */
    private boolean onChangeFlightViewModelChangeFlightTimeLabel(androidx.databinding.ObservableField<java.lang.String> FlightViewModelChangeFlightTimeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the label handler, using bit 0x2.
     */
    private boolean onChangeInBoundItem(com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding InBoundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeOutBoundItem(com.callarix.ui_homescreen.databinding.OldHolidayFlightItemBinding OutBoundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for the holiday type LiveData.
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
     * Same rule, using bit 0x10 for the flight summary LiveData.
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
     * Same rule, using bit 0x20 for the flight-booking flag.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent's owner is needed for its own LiveData registrations in slots 3 and 4. The
        // children get the same owner so LiveData inside them follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        outBoundItem.setLifecycleOwner(lifecycleOwner);
        inBoundItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelOutboundTripFlightBooking = null;
        java.lang.String flightViewModelChangeFlightTimeLabelGet = null;
        com.callarix.block_common_models.flightsBooking.FlightsBookingData flightViewModelInboundTripFlightBooking = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelChangeFlightTimeLabel = null;
        java.lang.Boolean flightViewModelIsFlightBookingGet = null;
        com.callarix.block_common_models.booking.FlightSummary flightViewModelFlightSummaryGetValue = null;
        androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> flightViewModelThemeHolidayType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelIsFlightBooking = null;
        com.callarix.theme.HolidayType flightViewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> flightViewModelFlightSummary = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryGetValueGetInbound = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryGetValueGetOutbound = null;
        com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy FlightViewModel = mFlightViewModel;
        java.lang.Boolean boxedIsOutbound = null;
        java.lang.Boolean boxedBoolean2 = null;

        // 0xc1 combines bit 0 (label), bit 6 (view model) and bit 7 (full refresh). For example,
        // if only the label changed, dirtyFlags is 0x1 and only this read and its matching apply
        // block run.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (FlightViewModel != null) {
                    // read FlightViewModel.changeFlightTimeLabel
                    flightViewModelChangeFlightTimeLabel = FlightViewModel.getChangeFlightTimeLabel();
                }
                // Runs even when the field is null, which moves slot 0's listener to the current
                // field or removes it.
                updateRegistration(0, flightViewModelChangeFlightTimeLabel);


                if (flightViewModelChangeFlightTimeLabel != null) {
                    // read FlightViewModel.changeFlightTimeLabel.get()
                    flightViewModelChangeFlightTimeLabelGet = flightViewModelChangeFlightTimeLabel.get();
                }
        }
        // The two trip bookings have no observable of their own, so they are re-read only for a
        // new view model or a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (FlightViewModel != null) {
                    // read FlightViewModel.outboundTripFlightBooking
                    flightViewModelOutboundTripFlightBooking = FlightViewModel.getOutboundTripFlightBooking();
                    // read FlightViewModel.inboundTripFlightBooking
                    flightViewModelInboundTripFlightBooking = FlightViewModel.getInboundTripFlightBooking();
                }
        }
        // 0xd0 combines bits 4, 6 and 7. A null at any step leaves the inbound and outbound values
        // null, and those nulls are then pushed to the cards.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (FlightViewModel != null) {
                    // read FlightViewModel.flightSummary
                    flightViewModelFlightSummary = FlightViewModel.getFlightSummary();
                }
                // Observes the summary LiveData in slot 4 under the current lifecycle owner.
                updateLiveDataRegistration(4, flightViewModelFlightSummary);


                if (flightViewModelFlightSummary != null) {
                    // read FlightViewModel.flightSummary.getValue()
                    flightViewModelFlightSummaryGetValue = flightViewModelFlightSummary.getValue();
                }


                if (flightViewModelFlightSummaryGetValue != null) {
                    // read FlightViewModel.flightSummary.getValue().inbound
                    flightViewModelFlightSummaryGetValueGetInbound = flightViewModelFlightSummaryGetValue.getInbound();
                    // read FlightViewModel.flightSummary.getValue().outbound
                    flightViewModelFlightSummaryGetValueGetOutbound = flightViewModelFlightSummaryGetValue.getOutbound();
                }
        }
        // The fixed flags are computed only on a full refresh. In any other pass they stay null,
        // but their apply block is skipped because it uses the same mask.
        if ((dirtyFlags & 0x80L) != 0) {




                    // read false
                    boxedIsOutbound = false;
                    // read true
                    boxedBoolean2 = true;
        }
        // 0xc8 combines bits 3, 6 and 7 for the holiday type.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (FlightViewModel != null) {
                    // read FlightViewModel.themeHolidayType
                    flightViewModelThemeHolidayType = FlightViewModel.getThemeHolidayType();
                }
                updateLiveDataRegistration(3, flightViewModelThemeHolidayType);


                if (flightViewModelThemeHolidayType != null) {
                    // read FlightViewModel.themeHolidayType.getValue()
                    flightViewModelThemeHolidayTypeGetValue = flightViewModelThemeHolidayType.getValue();
                }
        }
        // 0xe0 combines bits 5, 6 and 7. The Boolean read from the field may be null and is passed
        // on unchanged.
        if ((dirtyFlags & 0xe0L) != 0) {



                if (FlightViewModel != null) {
                    // read FlightViewModel.isFlightBooking
                    flightViewModelIsFlightBooking = FlightViewModel.isFlightBooking();
                }
                updateRegistration(5, flightViewModelIsFlightBooking);


                if (flightViewModelIsFlightBooking != null) {
                    // read FlightViewModel.isFlightBooking.get()
                    flightViewModelIsFlightBookingGet = flightViewModelIsFlightBooking.get();
                }
        }
        // Each apply block uses the same mask as its read block, so a child is updated only with a
        // value actually read in this pass, never with an unread null.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.inBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
            this.outBoundItem.setChangeFlightTimeLabel(flightViewModelChangeFlightTimeLabelGet);
        }
        // Inbound and outbound flight data come from one summary, so the two cards always update
        // together.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.inBoundItem.setHolidayFlight(flightViewModelFlightSummaryGetValueGetInbound);
            this.outBoundItem.setHolidayFlight(flightViewModelFlightSummaryGetValueGetOutbound);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.inBoundItem.setHolidayType(flightViewModelThemeHolidayTypeGetValue);
            this.outBoundItem.setHolidayType(flightViewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.inBoundItem.setIsFlight(flightViewModelIsFlightBookingGet);
            this.outBoundItem.setIsFlight(flightViewModelIsFlightBookingGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The inbound card is told false and the outbound card true, which fixes each card's
            // direction.
            this.inBoundItem.setIsOutbound(boxedIsOutbound);
            this.outBoundItem.setIsOutbound(boxedBoolean2);
        }
        // Each card gets its own trip booking, read in the 0xc0 block.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.inBoundItem.setTripFlight(flightViewModelInboundTripFlightBooking);
            this.outBoundItem.setTripFlight(flightViewModelOutboundTripFlightBooking);
        }
        // Runs the children's pending bindings now, so both cards show the new values within this
        // same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(outBoundItem);
        androidx.databinding.ViewDataBinding.executeBindingsOn(inBoundItem);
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
