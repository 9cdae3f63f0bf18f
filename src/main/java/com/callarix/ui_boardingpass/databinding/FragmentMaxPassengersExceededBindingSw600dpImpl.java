/*
 * Binds the fragment_max_passengers_exceeded layout by locating 22 binding slots once and then
 * keeping two views in step with the bindable variables. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the flags under the lock and
 * refreshes only the views whose bits are set. The reference string drives the booking reference
 * text, the flight data item drives the view-passes button background, and the view model is
 * stored without being read by any binding expression here.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_boardingpass.BR;
import com.callarix.ui_boardingpass.R;

public class FragmentMaxPassengersExceededBindingSw600dpImpl extends FragmentMaxPassengersExceededBinding  {

    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2, the root and the two views with
     * expressions, are omitted because mapBindings finds them through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPassTitle, 3);
        sViewsWithIds.put(R.id.cvOutboundFlight, 4);
        sViewsWithIds.put(R.id.ivFlightDetailsLogo, 5);
        sViewsWithIds.put(R.id.tvFlightDirection, 6);
        sViewsWithIds.put(R.id.tvFlightDetails, 7);
        sViewsWithIds.put(R.id.tvDepart, 8);
        sViewsWithIds.put(R.id.tvFlightDepart, 9);
        sViewsWithIds.put(R.id.tvArrive, 10);
        sViewsWithIds.put(R.id.tvFlightArrive, 11);
        sViewsWithIds.put(R.id.tvFlight, 12);
        sViewsWithIds.put(R.id.tvFlightId, 13);
        sViewsWithIds.put(R.id.txtPasses, 14);
        sViewsWithIds.put(R.id.txtChangePasses, 15);
        sViewsWithIds.put(R.id.tvSelectCount, 16);
        sViewsWithIds.put(R.id.cvSharePass, 17);
        sViewsWithIds.put(R.id.txtShareRemainPass, 18);
        sViewsWithIds.put(R.id.txtShareDesc, 19);
        sViewsWithIds.put(R.id.btnSharePass, 20);
        sViewsWithIds.put(R.id.tvRemainCount, 21);
    }

    public FragmentMaxPassengersExceededBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-element array, unpacked by the
        // private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentMaxPassengersExceededBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices must match sViewsWithIds and the parent's parameter order; for example
        // slot 20 is btnSharePass, the first view parameter, and slot 1 is tvBookingReference.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.callarix.block_widget.Jet2TextView) bindings[10]
            , (com.callarix.block_widget.Jet2TextView) bindings[1]
            , (com.callarix.block_widget.Jet2TextView) bindings[8]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[11]
            , (com.callarix.block_widget.Jet2TextView) bindings[9]
            , (com.callarix.block_widget.Jet2TextView) bindings[7]
            , (com.callarix.block_widget.Jet2TextView) bindings[6]
            , (com.callarix.block_widget.Jet2TextView) bindings[13]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[21]
            , (com.callarix.block_widget.Jet2TextView) bindings[16]
            , (com.callarix.block_widget.Jet2TextView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[14]
            , (com.callarix.block_widget.Jet2TextView) bindings[19]
            , (com.callarix.block_widget.Jet2TextView) bindings[18]
            );
        // Clears the tags on the three unlisted views now that they have been mapped.
        this.btnViewBoardingPasses.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvBookingReference.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this overwrites the all-ones start value with 0x8
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 by itself satisfies both update masks in
                // executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, such as one left by a setter after the last pass, means a rebind is still
        // due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false to signal the variable does not belong to this layout; a
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.reference == variableId) {
            setReference((java.lang.String) variable);
        }
        else if (BR.flightDataItem == variableId) {
            setFlightDataItem((com.callarix.ui_boardingpass.model.FlightDataItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReference(@Nullable java.lang.String Reference) {
        this.mReference = Reference;
        synchronized(this) {
            // Bit 0x1 marks the reference and is set under the lock executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reference);
        super.requestRebind();
    }
    @Override
    public void setFlightDataItem(@Nullable com.callarix.ui_boardingpass.model.FlightDataItem FlightDataItem) {
        this.mFlightDataItem = FlightDataItem;
        synchronized(this) {
            // Bit 0x2 marks the flight data item, which only the button background depends on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flightDataItem);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel mViewModel) {
        // Stores the value only: no dirty bit, no rebind request, and executeBindings never reads
        // it.
        this.mViewModel = mViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running later in this
            // pass sets a new bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mReference = this.mReference;
        com.callarix.ui_boardingpass.model.FlightDataItem mFlightDataItem = this.mFlightDataItem;
        java.lang.String tvBookingReferenceResourcesGetStringBoardingPassFlightDetailsBookingReferenceMReference = null;

        // 0x9 combines 0x1 and 0x8, so the text is rebuilt on a reference change or a full
        // invalidate. With flags 0x2 after only setFlightDataItem, 0x2 & 0x9 is 0 and this is
        // skipped, while 0x2 & 0xa is 2 and the background runs.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read @string/boarding_pass_flight_details_booking_reference
                    tvBookingReferenceResourcesGetStringBoardingPassFlightDetailsBookingReferenceMReference = tvBookingReference.getResources().getString(R.string.boarding_pass_flight_details_booking_reference, mReference);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // 0xa combines 0x2 and 0x8; the flight data item is passed as null if it was never
                // set.
                com.callarix.ui_boardingpass.ui.binding.BoardingPassBinding.setThemeGradientBackground(this.btnViewBoardingPasses, mFlightDataItem);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Uses the same 0x9 guard as the read above, so the string computed there is always
            // the one applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingReference, tvBookingReferenceResourcesGetStringBoardingPassFlightDetailsBookingReferenceMReference);
        }
    }
    /**
     * Begins as all ones so the binding reads as pending until the constructor's invalidateAll
     * sets it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: reference
        0x2L: flightDataItem
        0x8L: set by invalidateAll
    flag mapping end*/
}
