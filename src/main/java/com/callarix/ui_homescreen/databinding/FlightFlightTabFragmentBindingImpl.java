/*
 * Keeps the flight tab views in step with a FlightsViewModel. setFlightViewModel and the LiveData
 * callbacks set bits in mDirtyFlags, and requestRebind schedules executeBindings. That method
 * reads the bits once, clears them and updates only the views whose inputs changed. Three LiveData
 * values are observed: a flight summary, whose inbound and outbound legs go to the two nested item
 * bindings; a flag that shows or hides the status panel; and an hour count formatted into
 * tvFlightTimeAvailable. The nested bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

public class FlightFlightTabFragmentBindingImpl extends FlightFlightTabFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots hold the views. Slot 1, the inner ConstraintLayout, includes
        // holiday_flight_item twice, and those two includes land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"holiday_flight_item", "holiday_flight_item"},
            new int[] {4, 5},
            new int[] {R.layout.holiday_flight_item,
                R.layout.holiday_flight_item});
        // These views have IDs but no expressions. They get slots 6 to 8 so mapBindings can fill
        // them for the typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlightIcon, 6);
        sViewsWithIds.put(R.id.buttonCheckFlightStatus, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }
    // dirty flags: one bit per observed field or variable, 0x40 forces a full rebind
    public long mDirtyFlags = -1L;

    public FlightFlightTabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FlightFlightTabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching cases 0 to 4 in onFieldChange. Slot 5
        // becomes inboundItem and slot 4 becomes outboundItem.
        super(bindingComponent, root, 5
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) bindings[4]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.clFlightStatus.setTag(null);
        // Registers the nested binding so its changes are reported back here as local field 1.
        // outboundItem is registered below as field 4.
        setContainedBinding(this.inboundItem);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.outboundItem);
        this.tvFlightTimeAvailable.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, because no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is 0x40. Every mask that executeBindings tests (0x6d, 0x61, 0x64, 0x68 and
                // 0x40) contains this bit, so every branch runs. That is why it can overwrite the
                // pending bits instead of OR-ing into them.
                mDirtyFlags = 64L;
        }
        this.outboundItem.invalidateAll();
        this.inboundItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if this binding or either nested binding still has work to apply.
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
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((com.callarix.ui_homescreen.viewmodel.FlightsViewModel) variable);
        }
        else {
            // An unknown variable id leaves everything unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.FlightsViewModel FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            // Bit 0x20 appears in the masks 0x61, 0x64 and 0x68. Replacing the view model
            // therefore re-reads all three LiveData values and moves the observers onto the new
            // view model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without the owner, the nested bindings could not observe their own LiveData.
        this.outboundItem.setLifecycleOwner(lifecycleOwner);
        this.inboundItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 match the slots passed to updateLiveDataRegistration in executeBindings.
        // Ids 1 and 4 are the nested bindings registered in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelSummary((androidx.lifecycle.MutableLiveData<com.callarix.block_common_models.booking.FlightSummary>) object, fieldId);
            case 1 :
                return onChangeInboundItem((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
            case 2 :
                return onChangeFlightViewModelIsFightStatusVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFlightViewModelFlightStatusHrs((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeOutboundItem((com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlightViewModelSummary(androidx.lifecycle.MutableLiveData<com.callarix.block_common_models.booking.FlightSummary> FlightViewModelSummary, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInboundItem(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding InboundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightViewModelIsFightStatusVisible(androidx.lifecycle.LiveData<java.lang.Boolean> FlightViewModelIsFightStatusVisible, int fieldId) {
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
    private boolean onChangeOutboundItem(com.callarix.ui_homescreen.databinding.HolidayFlightItemBinding OutboundItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change made while binding sets fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer flightStatusHrs = null;
        com.callarix.block_common_models.booking.FlightData OutboundItem = null;
        java.lang.Boolean isFightStatusVisible = null;
        int clFlightStatusVisibility = 0;
        com.callarix.block_common_models.booking.FlightSummary flightViewModelSummaryGetValue = null;
        java.lang.String FlightViewModelFlightStatusHrstvFlightTimeAvailableAndroidStringLiveFlightTimeAvailableFlightStatusHrs = null;
        com.callarix.block_common_models.booking.FlightData InboundItem = null;
        com.callarix.ui_homescreen.viewmodel.FlightsViewModel flightViewModel = mFlightViewModel;
        androidx.lifecycle.LiveData<com.callarix.block_common_models.booking.FlightSummary> flightViewModelSummary = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> flightViewModelIsFightStatusVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> flightViewModelFlightStatusHrs = null;

        // 0x6d is the union of the three read masks below (0x61, 0x64 and 0x68). It skips all
        // LiveData reads when only a nested binding or a branch bit changed.
        if ((dirtyFlags & 0x6dL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (flightViewModel != null) {
                            // read flightViewModel.flightSummary
                            flightViewModelSummary = flightViewModel.getFlightSummary();
                        }
                        // Moves the slot 0 observer to the current LiveData and drops the previous
                        // one. A null view model passes null, which removes the observer.
                        updateLiveDataRegistration(0, flightViewModelSummary);
                        if (flightViewModelSummary != null) {
                            // read flightViewModel.flightSummary.getValue()
                            flightViewModelSummaryGetValue = flightViewModelSummary.getValue();
                        }
                        // If the summary or its value is null, both legs stay null and are handed
                        // to the nested bindings as null.
                        if (flightViewModelSummaryGetValue != null) {
                            // read flightViewModel.flightSummary.getValue().getInbound()
                            InboundItem = flightViewModelSummaryGetValue.getInbound();
                            // read flightViewModel.flightSummary.getValue().getOutbound()
                            OutboundItem = flightViewModelSummaryGetValue.getOutbound();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (flightViewModel != null) {
                            // read flightViewModel.isFlightStatusVisible
                            flightViewModelIsFightStatusVisible = flightViewModel.isFlightStatusVisible();
                        }
                        updateLiveDataRegistration(2, flightViewModelIsFightStatusVisible);
                        if (flightViewModelIsFightStatusVisible != null) {
                            // read flightViewModel.isFlightStatusVisible.getValue()
                            isFightStatusVisible = flightViewModelIsFightStatusVisible.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so an unset flag hides the
                        // panel with GONE.
                        boolean flightStatusVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isFightStatusVisible);
                    // In the local copy, bit 0x100 records the visible branch and bit 0x80 the
                    // hidden branch.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(flightStatusVisibleUnboxed) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        clFlightStatusVisibility = (flightStatusVisibleUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (flightViewModel != null) {
                            // read flightViewModel.flightStatusHrs
                            flightViewModelFlightStatusHrs = flightViewModel.getFlightStatusHrs();
                        }
                        // Slot 3 is observed the same way as slot 0. A null view model or LiveData
                        // leaves flightStatusHrs null.
                        updateLiveDataRegistration(3, flightViewModelFlightStatusHrs);
                        // The hour count, which may be null, is passed to getString unchanged as
                        // the format argument of live_flight_time_available.
                        if (flightViewModelFlightStatusHrs != null) {
                            // read flightViewModel.flightStatusHrs.getValue()
                            flightStatusHrs = flightViewModelFlightStatusHrs.getValue();
                        }
                        // read @string/live_flight_time_available
                        FlightViewModelFlightStatusHrstvFlightTimeAvailableAndroidStringLiveFlightTimeAvailableFlightStatusHrs = tvFlightTimeAvailable.getResources().getString(R.string.live_flight_time_available, flightStatusHrs);
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.clFlightStatus.setVisibility(clFlightStatusVisibility);
        }
        // Both legs come from the same summary value, so they are always pushed together.
        if ((dirtyFlags & 0x61L) != 0) {
            this.inboundItem.setFlight(InboundItem);
            this.outboundItem.setFlight(OutboundItem);
        }
        // The direction flags are constants and are set only on a full rebind: false for the
        // inbound item and true for the outbound item.
        if ((dirtyFlags & 0x40L) != 0) {
            this.inboundItem.setIsOutbound(false);
            this.outboundItem.setIsOutbound(true);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightTimeAvailable, FlightViewModelFlightStatusHrstvFlightTimeAvailableAndroidStringLiveFlightTimeAvailableFlightStatusHrs);
        }
        // Runs after the nested variables are set above, so the nested views reflect them in the
        // same pass.
        executeBindingsOn(outboundItem);
        executeBindingsOn(inboundItem);
    }
}
