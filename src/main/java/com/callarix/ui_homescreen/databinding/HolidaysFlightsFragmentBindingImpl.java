/*
 * Connects the holidays flights screen to a FlightsViewModel. It finds ten views and two included
 * flight-item bindings, observes three LiveData properties of the view model, and writes their
 * values into the views. Changes come in through onFieldChange or setFlightViewModel, which set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the properties whose bits are set, updates the matching views, and then runs the
 * included bindings. Observers are registered under local field ids, and the same ids select the
 * handler in onFieldChange.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class HolidaysFlightsFragmentBindingImpl extends HolidaysFlightsFragmentBinding {

    /**
     * Describes the includes: the view at bindings index 1 holds two holiday_flight_item layouts,
     * whose bindings go to indexes 4 and 5. The capacity of 10 matches the array size passed to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 6 to 9, so mapBindings
     * can place them in the array. The other slots are filled from tagged views and from the
     * includes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"holiday_flight_item", "holiday_flight_item"},
            new int[] {4, 5},
            new int[] {com.callarix.ui_homescreen.R.layout.holiday_flight_item,
                com.callarix.ui_homescreen.R.layout.holiday_flight_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlightIcon, 6);
        sViewsWithIds.put(R.id.mcCheckFlight, 7);
        sViewsWithIds.put(R.id.buttonCheckFlightStatus, 8);
        sViewsWithIds.put(R.id.viewDivider, 9);
    }

    /**
     * mapBindings walks the root view and fills a ten-slot array by index, and the private
     * constructor casts each slot into its typed field.
     */
    public HolidaysFlightsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order matters: 0 is the ScrollView root, 1 the container of the includes, 2 and 3
     * the status container and its text, 4 and 5 the included items, and 6 to 9 the id-mapped
     * views. The 5 passed to super is the number of observable local fields, matching cases 0 to 4
     * in onFieldChange.
     */
    private HolidaysFlightsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, while setRootTag stores
        // this binding on the root so it can be found from that view.
        this.clFlightStatus.setTag(null);
        // setContainedBinding makes an included binding send its rebind requests through this
        // binding, so it is refreshed by executeBindingsOn at the end of this binding's pass.
        setContainedBinding(this.inboundItem);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.outboundItem);
        this.tvFlightTimeAvailable.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with 0x40. Each mask tested in executeBindings (0x6d,
     * 0x61, 0x64, 0x68 and 0x40) contains this bit, so the next pass recomputes every view. The
     * included bindings are invalidated too because they keep their own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        outboundItem.invalidateAll();
        inboundItem.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding still
     * has work, checked in that order. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only BR.flightViewModel. Any other id returns false, so the caller can tell the
     * variable does not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.flightViewModel == variableId) {
            setFlightViewModel((com.callarix.ui_homescreen.viewmodel.FlightsViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all three property masks, so swapping the view model makes the next pass
     * re-read every LiveData and move the observers to the new instances. A null view model leaves
     * each LiveData null, which unregisters the old observers.
     */
    @Override
    public void setFlightViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.FlightsViewModel FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    /**
     * Passing the same owner on lets the included bindings observe their own LiveData on the same
     * lifecycle; LiveData in a binding is observed only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outboundItem.setLifecycleOwner(lifecycleOwner);
        inboundItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local id used at registration: 0 for the summary, 2 for visibility, 3 for
     * hours, and 1 and 4 for the included items. Returning true marks the change as needing a
     * rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelFlightSummary((androidx.lifecycle.MutableLiveData<com.callarix.block_common_models.booking.FlightSummary>) object, fieldId);
            case 1 :
                return onChangeOutboundItem((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
            case 2 :
                return onChangeFlightViewModelIsFlightStatusVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFlightViewModelFlightStatusHrs((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeInboundItem((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is how a LiveData update is reported, sets bit
     * 0x1; other field ids are ignored.
     */
    private boolean onChangeFlightViewModelFlightSummary(androidx.lifecycle.MutableLiveData<com.callarix.block_common_models.booking.FlightSummary> FlightViewModelFlightSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The two included-item handlers set bits 0x2 and 0x10, which none of the masks in
     * executeBindings test; the included views are refreshed through executeBindingsOn at the end
     * of each pass instead.
     */
    private boolean onChangeOutboundItem(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding OutboundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightViewModelIsFlightStatusVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FlightViewModelIsFlightStatusVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightViewModelFlightStatusHrs(androidx.lifecycle.LiveData<java.lang.Integer> FlightViewModelFlightStatusHrs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundItem(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding InboundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that lands
     * mid-pass sets new bits and schedules another pass rather than being lost. Example: a new
     * visibility value sets 0x4. Since 0x4 & 0x6d and 0x4 & 0x64 are nonzero while 0x61 and 0x68
     * give zero, only clFlightStatus is updated before the included bindings run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flightStatusVisibility = 0;
        java.lang.String flightTimeAvailableText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> flightViewModelIsFlightStatusVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> flightViewModelFlightStatusHrs = null;
        com.callarix.ui_homescreen.viewmodel.FlightsViewModel flightViewModel = mFlightViewModel;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryOutbound = null;
        java.lang.Integer flightViewModelFlightStatusHrsGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> flightViewModelFlightSummary = null;
        java.lang.Boolean flightViewModelIsFlightStatusVisibleGetValue = null;
        com.callarix.block_common_models.booking.FlightData flightViewModelFlightSummaryInbound = null;
        com.callarix.block_common_models.booking.FlightSummary flightViewModelFlightSummaryGetValue = null;
        boolean flightViewModelIsFlightStatusVisibleSafeUnbox = false;

        // 0x6d combines the summary (0x1), visibility (0x4), hours (0x8), view model (0x20) and
        // full-invalidate (0x40) bits. If none is set, no LiveData is read.
        if ((dirtyFlags & 0x6dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (flightViewModel != null) {
                        // read flightViewModel.flightSummary
                        flightViewModelFlightSummary = flightViewModel.getFlightSummary();
                    }
                    // Registration runs even when the view model is null. Passing null drops the
                    // observer on local id 0, and passing a different LiveData moves it, so an old
                    // source stops triggering rebinds.
                    updateLiveDataRegistration(0, flightViewModelFlightSummary);


                if (flightViewModelFlightSummary != null) {
                    // read flightViewModel.flightSummary.getValue()
                    flightViewModelFlightSummaryGetValue = flightViewModelFlightSummary.getValue();
                }


                // With no summary value, both flights stay null and are handed to the items as
                // null.
                if (flightViewModelFlightSummaryGetValue != null) {
                    // read flightViewModel.flightSummary.getValue().inbound
                    flightViewModelFlightSummaryInbound = flightViewModelFlightSummaryGetValue.getInbound();
                    // read flightViewModel.flightSummary.getValue().outbound
                    flightViewModelFlightSummaryOutbound = flightViewModelFlightSummaryGetValue.getOutbound();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {


                    if (flightViewModel != null) {
                        // read flightViewModel.isFlightStatusVisible
                        flightViewModelIsFlightStatusVisible = flightViewModel.isFlightStatusVisible();
                    }
                    updateLiveDataRegistration(2, flightViewModelIsFlightStatusVisible);


                // safeUnbox below turns a missing or null value into false, so the status block
                // stays GONE until the LiveData holds true.
                if (flightViewModelIsFlightStatusVisible != null) {
                    // read flightViewModel.isFlightStatusVisible.getValue()
                    flightViewModelIsFlightStatusVisibleGetValue = flightViewModelIsFlightStatusVisible.getValue();
                }


                // read safeUnbox(flightViewModel.isFlightStatusVisible.getValue())
                flightViewModelIsFlightStatusVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(flightViewModelIsFlightStatusVisibleGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(flightViewModelIsFlightStatusVisibleSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(flightViewModel.isFlightStatusVisible.getValue()) ? View.VISIBLE : View.GONE
                    flightStatusVisibility = ((flightViewModelIsFlightStatusVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x68L) != 0) {


                    if (flightViewModel != null) {
                        // read flightViewModel.flightStatusHrs
                        flightViewModelFlightStatusHrs = flightViewModel.getFlightStatusHrs();
                    }
                    updateLiveDataRegistration(3, flightViewModelFlightStatusHrs);


                // The hours value, which may be null, becomes the format argument of the
                // live_flight_time_available string.
                if (flightViewModelFlightStatusHrs != null) {
                    // read flightViewModel.flightStatusHrs.getValue()
                    flightViewModelFlightStatusHrsGetValue = flightViewModelFlightStatusHrs.getValue();
                }


                // read @string/live_flight_time_available
                flightTimeAvailableText = this.tvFlightTimeAvailable.getResources().getString(R.string.live_flight_time_available, flightViewModelFlightStatusHrsGetValue);
            }
        }
        // Each view is written only when its bits changed. A new view model alone still reaches
        // every block, because 0x20 is in each mask.
        if ((dirtyFlags & 0x64L) != 0) {

            this.clFlightStatus.setVisibility(flightStatusVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.inboundItem.setFlight(flightViewModelFlightSummaryInbound);
            this.outboundItem.setFlight(flightViewModelFlightSummaryOutbound);
        }
        // The direction flags are constants, so they are set only on a full invalidate (0x40) and
        // not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.inboundItem.setIsOutbound(false);
            this.outboundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTimeAvailable, flightTimeAvailableText);
        }
        // The included bindings run after receiving their flight objects above, so they show the
        // new data in this same pass.
        executeBindingsOn(outboundItem);
        executeBindingsOn(inboundItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightViewModel.flightSummary
        flag 1 (0x2L): included flight item binding
        flag 2 (0x4L): flightViewModel.isFlightStatusVisible
        flag 3 (0x8L): flightViewModel.flightStatusHrs
        flag 4 (0x10L): included flight item binding
        flag 5 (0x20L): flightViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): flightViewModel.isFlightStatusVisible.getValue() is false
        flag 8 (0x100L): flightViewModel.isFlightStatusVisible.getValue() is true
    flag mapping end*/
}
