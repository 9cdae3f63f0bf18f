/*
 * Binds the flight home panel layout for wide screens to a booking, a home panel view model, a
 * fragment and countdown values, and keeps its views in step with them. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits
 * and touches only the views whose inputs changed. The view model's LiveData reports changes
 * through onFieldChange, which sets bits the same way. Clicks on the tiles, the manage-booking
 * button and the terms text come back through _internalCallbackOnClick by source id and are passed
 * to the fragment.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

/**
 * Holds one reference per bound view and a bit set of pending changes. Every change path ends in
 * executeBindings, which reads and clears that bit set under the instance lock before it updates
 * any view.
 */
@SuppressWarnings("unchecked")
public class FragmentFlightsHomePanelBindingSw600dpImpl extends FragmentFlightsHomePanelBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: which slot of the bindings array hosts it and which index
     * its binding object takes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed indices in the bindings array, so
     * mapBindings can still find those views and hand them to the base class.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the length of the bindings array and must match the count passed to mapBindings.
        // Indices run from 0 up to 29, the highest index used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The welcome-home layout is included inside the view at slot 1, and its binding object is
        // stored at index 18 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_flight_welcome_home_state"},
            new int[] {18},
            new int[] {com.callarix.ui_homescreen.R.layout.fragment_flight_welcome_home_state});
        // Indices 19 to 29 are given to views found only by id. The constructor passes each of
        // them to the base class, for example index 20 for clTitleCountDown and index 28 for
        // hpbsUsefulDoc.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.imgShareFlight, 19);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.clTitleCountDown, 20);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvCountDownDays, 21);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvCountDownHours, 22);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvCountDownMins, 23);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvCountDownSecs, 24);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.rvPromoCarousel, 25);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tileFlightTrip, 26);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvFlightTrip, 27);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.hpbsUsefulDoc, 28);
        sViewsWithIds.put(com.callarix.ui_homescreen.R.id.tvUsefulDocCount, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bookingStatusLayout;
    // variables
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback8;
    /**
     * Each mCallback field wraps this binding together with a source id. A click is routed back
     * into _internalCallbackOnClick with that id, not with the field's own number.
     */
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback15;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback11;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback13;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback9;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mCallback5;

    /**
     * Builds the binding from an already inflated root view. mapBindings walks the view tree once
     * and collects every bound view into a 30-slot array, which the private constructor then
     * unpacks.
     */
    public FragmentFlightsHomePanelBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes and sViewsWithIds to place each view at its index. The same
        // constants must be used here, or the casts in the private constructor would pick up the
        // wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The fixed indices match the static tables, for example 18 for the included welcome state and
     * 19 for imgShareFlight.
     */
    private FragmentFlightsHomePanelBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields, ids 0 to 2, that onFieldChange handles. Each
        // argument is cast from its fixed slot, so a layout change that moves a view must move its
        // index here too.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.callarix.ui_homescreen.databinding.FragmentFlightWelcomeHomeStateBinding) bindings[18]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[5]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[6]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[7]
            , (com.callarix.block_widget.CircularCountDownProgress) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.callarix.block_widget.Jet2TextView) bindings[12]
            , (com.callarix.block_widget.Jet2TextView) bindings[21]
            , (com.callarix.block_widget.Jet2TextView) bindings[22]
            , (com.callarix.block_widget.Jet2TextView) bindings[23]
            , (com.callarix.block_widget.Jet2TextView) bindings[24]
            , (com.callarix.block_widget.Jet2TextView) bindings[3]
            , (com.callarix.block_widget.Jet2TextView) bindings[27]
            , (com.callarix.block_widget.Jet2TextView) bindings[17]
            , (com.callarix.block_widget.Jet2TextView) bindings[29]
            );
        // Clears the tag that mapBindings read from each bound view.
        this.btnManageBooking.setTag(null);
        this.clCountDown.setTag(null);
        // Registers the included binding as a child, so its pending state and lifecycle are tied
        // to this one.
        setContainedBinding(this.includeFlightWelcomeHomeState);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // bookingStatusLayout is the one bound view this class owns rather than the base class, so
        // it is assigned before its tag is cleared.
        this.bookingStatusLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.bookingStatusLayout.setTag(null);
        this.progressDay.setTag(null);
        this.progressHrs.setTag(null);
        this.progressMin.setTag(null);
        this.progressSec.setTag(null);
        this.tileBoardingPass.setTag(null);
        this.tileEssentials.setTag(null);
        this.tileFlights.setTag(null);
        this.tilePassengers.setTag(null);
        this.tileTravelSafety.setTag(null);
        this.tileUsefulDocuments.setTag(null);
        this.tvBoardingPassCount.setTag(null);
        this.tvFlightDestination.setTag(null);
        this.tvTermsConditions.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        // Source ids per view, as set in executeBindings: 1 travel safety, 2 flights, 3 boarding
        // pass, 4 passengers, 5 essentials, 6 useful documents, 7 manage booking, 8 terms text.
        mCallback4 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        // Forces the first executeBindings to run every branch, so every listener, color,
        // visibility and text is set at least once.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x2000 alone. Every mask tested in executeBindings includes
     * 0x2000, so a full rebind updates all views, and the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits, including the all-ones starting value,
                // which is harmless because 0x2000 already covers every branch.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated on its own.
        // Otherwise executeBindingsOn would find nothing to do there.
        includeFlightWelcomeHomeState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included welcome state still
     * has unapplied changes. Only when both are clean does it return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFlightWelcomeHomeState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching typed setter and returns false for any id
     * this layout does not declare. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accessibilityCountDownContentTitle == variableId) {
            setAccessibilityCountDownContentTitle((String) variable);
        }
        else if (BR.progressSeconds == variableId) {
            setProgressSeconds((Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.callarix.flow_storage.mapper.SingleAppBooking) variable);
        }
        else if (BR.progressDays == variableId) {
            setProgressDays((Integer) variable);
        }
        else if (BR.flightHomePanelFragment == variableId) {
            setFlightHomePanelFragment((com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment) variable);
        }
        else if (BR.progressMinutes == variableId) {
            setProgressMinutes((Integer) variable);
        }
        else if (BR.otherTitle == variableId) {
            setOtherTitle((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (BR.progressHours == variableId) {
            setProgressHours((Integer) variable);
        }
        else {
            // Unknown ids leave all state untouched, so the caller can try another binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the field, set its own dirty bit under the lock,
     * notify observers of the property, then request a rebind. Here the bit is 0x8, which drives
     * the content description of tvFlightDestination.
     */
    @Override
    public void setAccessibilityCountDownContentTitle(@Nullable String AccessibilityCountDownContentTitle) {
        this.mAccessibilityCountDownContentTitle = AccessibilityCountDownContentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accessibilityCountDownContentTitle);
        super.requestRebind();
    }
    @Override
    public void setProgressSeconds(@Nullable Integer ProgressSeconds) {
        this.mProgressSeconds = ProgressSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progressSeconds);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes executeBindings recompute the booking state string and the three visibilities
     * that depend on it.
     */
    @Override
    public void setData(@Nullable com.callarix.flow_storage.mapper.SingleAppBooking Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setProgressDays(@Nullable Integer ProgressDays) {
        this.mProgressDays = ProgressDays;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.progressDays);
        super.requestRebind();
    }
    /**
     * Bit 0x80 passes the fragment on to the included welcome state. Click handlers read
     * mFlightHomePanelFragment directly when a click happens, so they see the new value without a
     * rebind.
     */
    @Override
    public void setFlightHomePanelFragment(@Nullable com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment FlightHomePanelFragment) {
        this.mFlightHomePanelFragment = FlightHomePanelFragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.flightHomePanelFragment);
        super.requestRebind();
    }
    @Override
    public void setProgressMinutes(@Nullable Integer ProgressMinutes) {
        this.mProgressMinutes = ProgressMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.progressMinutes);
        super.requestRebind();
    }
    @Override
    public void setOtherTitle(@Nullable String OtherTitle) {
        this.mOtherTitle = OtherTitle;
    }
    /**
     * Bit 0x400 drives only the text of tvFlightDestination.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x800 makes executeBindings fetch both LiveData from the new view model again and
     * re-register observers on them, and it also hands the view model to the included welcome
     * state.
     */
    @Override
    public void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is the only one besides 0x2000 that the hours-progress branch tests, because
     * 0x2000 | 0x1000 gives its mask 0x3000.
     */
    @Override
    public void setProgressHours(@Nullable Integer ProgressHours) {
        this.mProgressHours = ProgressHours;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.progressHours);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding, so its LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFlightWelcomeHomeState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched observable changes. Local id 0 is the included binding, 1 the boarding
     * pass count and 2 the holiday theme. Any other id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFlightWelcomeHomeState((com.callarix.ui_homescreen.databinding.FragmentFlightWelcomeHomeStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBoardingPassCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1. A change to a single field of the included
     * binding is ignored here and returns false.
     */
    private boolean onChangeIncludeFlightWelcomeHomeState(com.callarix.ui_homescreen.databinding.FragmentFlightWelcomeHomeStateBinding IncludeFlightWelcomeHomeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which in executeBindings re-reads the count value and sets it on
     * tvBoardingPassCount.
     */
    private boolean onChangeViewModelBoardingPassCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBoardingPassCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-reads the holiday type and recolors the four countdown rings.
     */
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData<com.callarix.theme.HolidayType> ViewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in a fixed order. It computes derived values first, then applies
     * the static setup, then the per-variable updates, and runs the included binding last.
     * Branches whose bits are clear are skipped entirely.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works on one consistent set of values,
        // even if a setter runs meanwhile.
        java.lang.String accessibilityCountDownContentTitle = mAccessibilityCountDownContentTitle;
        java.lang.Integer progressSeconds = mProgressSeconds;
        com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
        java.lang.Integer progressDays = mProgressDays;
        com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
        java.lang.Integer progressMinutes = mProgressMinutes;
        java.lang.String title = mTitle;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel viewModel = mViewModel;
        java.lang.Integer progressHours = mProgressHours;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoardingPassCount = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        java.lang.String viewModelBoardingPassCountGetValue = null;
        java.lang.String data_BookingStateInConfigString = null;
        boolean dataBookingStateInConfigPreDeparture = false;
        boolean dataBookingStateInConfigWelcomeHome = false;
        boolean dataBookingStateInConfigInsidePreDeparture = false;
        boolean dataBookingStateInConfigInsideOrPreDeparture = false;
        int clCountDownVisibility = 0;
        int includeFlightWelcomeHomeStateVisibility = 0;
        int bookingStatusLayoutVisibility = 0;

        // Runs when the booking or everything changed. A null booking or a null state string
        // leaves both flags false. That gives the welcome state GONE, the booking status VISIBLE
        // and the countdown GONE.
        if ((dirtyFlags & 0x2020L) != 0) {
                if (data != null) {
                    data_BookingStateInConfigString = data.getBookingStateInConfigString();
                }
                // Equality checks run only on a non-null string, so a missing state is treated as
                // "neither pre_departure nor welcome_home".
                if (data_BookingStateInConfigString != null) {
                    dataBookingStateInConfigPreDeparture = data_BookingStateInConfigString.equals("pre_departure");
                    dataBookingStateInConfigWelcomeHome = data_BookingStateInConfigString.equals("welcome_home");
                }
                // These bits are added only to the local copy. Bit 0x100000 is read below to
                // decide whether the "inside_pre_departure" check is needed.
                if(dataBookingStateInConfigPreDeparture) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if(dataBookingStateInConfigWelcomeHome) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // welcome home shows the included welcome state
                includeFlightWelcomeHomeStateVisibility = dataBookingStateInConfigWelcomeHome ? View.VISIBLE : View.GONE;
                if(dataBookingStateInConfigWelcomeHome) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                // any other state shows the booking status layout
                bookingStatusLayoutVisibility = dataBookingStateInConfigWelcomeHome ? View.GONE : View.VISIBLE;
        }

        // Outer guard for the LiveData work. The inner masks split it so that a change to one
        // LiveData re-reads only that LiveData, while a new view model or a full rebind re-reads
        // both.
        if ((dirtyFlags & 0x2806L) != 0) {
            if ((dirtyFlags & 0x2802L) != 0) {
                if (viewModel != null) {
                    viewModelBoardingPassCount = viewModel.getBoardingPassCount();
                }

                // Re-points the observer at local id 1 to the current LiveData. When the view
                // model is null, the LiveData passed is null and the earlier observer is dropped.
                updateLiveDataRegistration(1, viewModelBoardingPassCount);

                if (viewModelBoardingPassCount != null) {
                    viewModelBoardingPassCountGetValue = viewModelBoardingPassCount.getValue();
                }
            }
            // Same pattern for the theme at local id 2. The value read here is null when the view
            // model or its LiveData is null.
            if ((dirtyFlags & 0x2804L) != 0) {
                if (viewModel != null) {
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }

                updateLiveDataRegistration(2, viewModelThemeHolidayType);

                if (viewModelThemeHolidayType != null) {
                    viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                }
            }
        }

        // The "inside_pre_departure" comparison is needed only when the state is not
        // "pre_departure", because the OR below is already true in that case. Otherwise the flag
        // stays false.
        if ((dirtyFlags & 0x100000L) != 0) {
                dataBookingStateInConfigInsidePreDeparture = (data_BookingStateInConfigString != null) ? data_BookingStateInConfigString.equals("inside_pre_departure") : false;
        }
        // For example, with state "welcome_home", bit 0x100000 is set, the inside check is false
        // and pre_departure is false, so the countdown is GONE. With "pre_departure" the inside
        // check is skipped, but the OR is true, so the countdown is VISIBLE.
        if ((dirtyFlags & 0x2020L) != 0) {
                // the count down is shown before departure only
                dataBookingStateInConfigInsideOrPreDeparture = dataBookingStateInConfigInsidePreDeparture || dataBookingStateInConfigPreDeparture;
                if(dataBookingStateInConfigInsideOrPreDeparture) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                clCountDownVisibility = dataBookingStateInConfigInsideOrPreDeparture ? View.VISIBLE : View.GONE;
        }
        // This setup runs only on a full rebind. Click listeners and default ring colors do not
        // depend on any variable, so they are set once and left alone afterwards.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnManageBooking.setOnClickListener(mCallback15);
            // Gives each ring the default dark blue color resource first. On a full rebind the
            // theme branch below runs later in the same pass and is then applied over it.
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressDay, getColorFromResource(this.progressDay, R.color.jet2_dark_blue));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressHrs, getColorFromResource(this.progressHrs, R.color.jet2_dark_blue));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressMin, getColorFromResource(this.progressMin, R.color.jet2_dark_blue));
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressSec, getColorFromResource(this.progressSec, R.color.jet2_dark_blue));
            this.tileBoardingPass.setOnClickListener(mCallback11);
            this.tileEssentials.setOnClickListener(mCallback5);
            this.tileFlights.setOnClickListener(mCallback4);
            this.tilePassengers.setOnClickListener(mCallback9);
            this.tileTravelSafety.setOnClickListener(mCallback7);
            this.tileUsefulDocuments.setOnClickListener(mCallback8);
            this.tvTermsConditions.setOnClickListener(mCallback13);
        }
        // Applies the three visibilities computed above together. The welcome state and the
        // booking status layout are always opposite: one is VISIBLE exactly when the other is
        // GONE.
        if ((dirtyFlags & 0x2020L) != 0) {
            this.clCountDown.setVisibility(clCountDownVisibility);
            this.includeFlightWelcomeHomeState.getRoot().setVisibility(includeFlightWelcomeHomeStateVisibility);
            this.bookingStatusLayout.setVisibility(bookingStatusLayoutVisibility);
        }
        // Mask 0x2800 sends the view model to the included binding on a new view model or a full
        // rebind, even when the view model is null.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.includeFlightWelcomeHomeState.setViewModel(viewModel);
        }
        // Forwards the fragment, so clicks inside the welcome state reach the same fragment that
        // this binding uses.
        if ((dirtyFlags & 0x2080L) != 0) {
            this.includeFlightWelcomeHomeState.setFlightHomePanelFragment(flightHomePanelFragment);
        }
        // Each ring has its own mask with the bit of its own unit: 0x2040 days, 0x3000 hours,
        // 0x2100 minutes, 0x2010 seconds. Changing one unit redraws only that ring.
        if ((dirtyFlags & 0x2040L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
        }
        // Runs on a theme change, a new view model or a full rebind, and applies the current
        // holiday type to all four rings.
        if ((dirtyFlags & 0x2804L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressDay, viewModelThemeHolidayTypeGetValue);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressHrs, viewModelThemeHolidayTypeGetValue);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressMin, viewModelThemeHolidayTypeGetValue);
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressSec, viewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressHrs, progressHours);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressMin, progressMinutes);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressSec, progressSeconds);
        }
        // Mask 0x2802 covers a change to the count LiveData as well as a new view model. Either
        // way the text shows the LiveData's current value, or null when there is none.
        if ((dirtyFlags & 0x2802L) != 0) {
            this.tvBoardingPassCount.setText(viewModelBoardingPassCountGetValue);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // Content descriptions are set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.tvFlightDestination.setContentDescription(accessibilityCountDownContentTitle);
            }
        }
        // Goes through the library text adapter, which skips the set when the text is unchanged.
        if ((dirtyFlags & 0x2400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDestination, title);
        }
        // Runs the included binding after its view model and fragment have been passed on, so it
        // binds against the values from this pass.
        executeBindingsOn(includeFlightWelcomeHomeState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes a click by the source id given to its OnClickListener. Every case first copies
        // the fields it needs and does nothing when the fragment or the clicked view is null.
        switch(sourceId) {
            // Useful documents tile. It calls openYourTrip with the clicked view's id, an empty
            // booking reference and the booking state. When the booking is null the click does
            // nothing.
            case 6: {
                // localize variables for thread safety
                // data
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                // flightHomePanelFragment != null
                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;

                // data != null
                boolean dataLinksUsefulDocumentsParamJavaLangObjectNull = false;
                // dataLinksUsefulDocumentsParam
                java.lang.String dataLinksUsefulDocumentsParam = null;

                // Each null check gates the next step, so no call is made with a missing fragment,
                // view or booking.
                if (flightHomePanelFragmentNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0GetId = callbackArg_0.getId();

                        dataLinksUsefulDocumentsParamJavaLangObjectNull = (data) != (null);
                        if (dataLinksUsefulDocumentsParamJavaLangObjectNull) {


                            dataLinksUsefulDocumentsParam = data.getBookingStateInConfigString();

                            // The clicked view's id tells the fragment which tile fired, because
                            // cases 1 to 6 all make this same call.
                            flightHomePanelFragment.openYourTrip(callbackArg_0GetId, "", dataLinksUsefulDocumentsParam);
                        }
                    }
                }
                break;
            }
            // Flights tile. Same steps as case 6: view id, empty reference and booking state.
            case 2: {
                // localize variables for thread safety
                // data
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                // flightHomePanelFragment != null
                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;

                // data != null
                boolean dataLinksUsefulDocumentsParamJavaLangObjectNull = false;
                // dataLinksUsefulDocumentsParam
                java.lang.String dataLinksUsefulDocumentsParam = null;

                if (flightHomePanelFragmentNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0GetId = callbackArg_0.getId();

                        dataLinksUsefulDocumentsParamJavaLangObjectNull = (data) != (null);
                        if (dataLinksUsefulDocumentsParamJavaLangObjectNull) {


                            dataLinksUsefulDocumentsParam = data.getBookingStateInConfigString();

                            flightHomePanelFragment.openYourTrip(callbackArg_0GetId, "", dataLinksUsefulDocumentsParam);
                        }
                    }
                }
                break;
            }
            // Boarding pass tile. Same call and the same null gating as case 6.
            case 3: {
                // localize variables for thread safety
                // data
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                // flightHomePanelFragment != null
                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;

                // data != null
                boolean dataLinksUsefulDocumentsParamJavaLangObjectNull = false;
                // dataLinksUsefulDocumentsParam
                java.lang.String dataLinksUsefulDocumentsParam = null;

                if (flightHomePanelFragmentNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0GetId = callbackArg_0.getId();

                        dataLinksUsefulDocumentsParamJavaLangObjectNull = (data) != (null);
                        if (dataLinksUsefulDocumentsParamJavaLangObjectNull) {


                            dataLinksUsefulDocumentsParam = data.getBookingStateInConfigString();

                            flightHomePanelFragment.openYourTrip(callbackArg_0GetId, "", dataLinksUsefulDocumentsParam);
                        }
                    }
                }
                break;
            }
            // Passengers tile. Same call and the same null gating as case 6.
            case 4: {
                // localize variables for thread safety
                // data
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                // flightHomePanelFragment != null
                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;

                // data != null
                boolean dataLinksUsefulDocumentsParamJavaLangObjectNull = false;
                // dataLinksUsefulDocumentsParam
                java.lang.String dataLinksUsefulDocumentsParam = null;

                if (flightHomePanelFragmentNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0GetId = callbackArg_0.getId();

                        dataLinksUsefulDocumentsParamJavaLangObjectNull = (data) != (null);
                        if (dataLinksUsefulDocumentsParamJavaLangObjectNull) {


                            dataLinksUsefulDocumentsParam = data.getBookingStateInConfigString();

                            flightHomePanelFragment.openYourTrip(callbackArg_0GetId, "", dataLinksUsefulDocumentsParam);
                        }
                    }
                }
                break;
            }
            // Essentials tile. Same call and the same null gating as case 6.
            case 5: {
                // localize variables for thread safety
                // data
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                // flightHomePanelFragment != null
                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;

                // data != null
                boolean dataLinksUsefulDocumentsParamJavaLangObjectNull = false;
                // dataLinksUsefulDocumentsParam
                java.lang.String dataLinksUsefulDocumentsParam = null;

                if (flightHomePanelFragmentNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0GetId = callbackArg_0.getId();

                        dataLinksUsefulDocumentsParamJavaLangObjectNull = (data) != (null);
                        if (dataLinksUsefulDocumentsParamJavaLangObjectNull) {


                            dataLinksUsefulDocumentsParam = data.getBookingStateInConfigString();

                            flightHomePanelFragment.openYourTrip(callbackArg_0GetId, "", dataLinksUsefulDocumentsParam);
                        }
                    }
                }
                break;
            }
            // Travel safety tile. Same call and the same null gating as case 6.
            case 1: {
                // localize variables for thread safety
                // data
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                // flightHomePanelFragment != null
                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;

                // data != null
                boolean dataLinksUsefulDocumentsParamJavaLangObjectNull = false;
                // dataLinksUsefulDocumentsParam
                java.lang.String dataLinksUsefulDocumentsParam = null;

                if (flightHomePanelFragmentNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0GetId = callbackArg_0.getId();

                        dataLinksUsefulDocumentsParamJavaLangObjectNull = (data) != (null);
                        if (dataLinksUsefulDocumentsParamJavaLangObjectNull) {


                            dataLinksUsefulDocumentsParam = data.getBookingStateInConfigString();

                            flightHomePanelFragment.openYourTrip(callbackArg_0GetId, "", dataLinksUsefulDocumentsParam);
                        }
                    }
                }
                break;
            }
            // Manage booking button. Unlike cases 1 to 6, it passes the real booking reference
            // along with the view id and the booking state.
            case 7: {
                // localize variables for thread safety
                // data
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                // flightHomePanelFragment != null
                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // callbackArg_0.getId()
                int callbackArg_0GetId = 0;


                // data != null
                boolean dataBookingReferenceJavaLangObjectNull = false;
                // callbackArg_0GetId
                int callbackArg_0GetIdInt_viewIdYourTrip = 0;
                // dataBookingReference
                java.lang.String dataBookingReference = null;
                // data != null
                boolean dataBookingStateInConfigStringJavaLangObjectNull = false;
                // dataBookingStateInConfigString
                java.lang.String dataBookingStateInConfigString = null;

                if (flightHomePanelFragmentNull) {

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        callbackArg_0GetId = callbackArg_0.getId();

                        dataBookingReferenceJavaLangObjectNull = (data) != (null);
                        if (dataBookingReferenceJavaLangObjectNull) {


                            // Copies the view id into a second local, which is then passed to
                            // openYourTrip in place of callbackArg_0GetId.
                            callbackArg_0GetIdInt_viewIdYourTrip = callbackArg_0GetId;
                            dataBookingReference = data.getBookingReference();
                            // Data was already checked as non-null above, so this inner check
                            // always passes and the state string is always read here.
                            dataBookingStateInConfigStringJavaLangObjectNull = (data) != (null);
                            if (dataBookingStateInConfigStringJavaLangObjectNull) {


                                dataBookingStateInConfigString = data.getBookingStateInConfigString();
                            }

                            // For example, a booking with a non-null reference and state
                            // "pre_departure" yields openYourTrip(viewId, reference,
                            // "pre_departure").
                            flightHomePanelFragment.openYourTrip(callbackArg_0GetIdInt_viewIdYourTrip, dataBookingReference, dataBookingStateInConfigString);
                        }
                    }
                }
                break;
            }
            // Terms text. This case does not read the booking at all, so it still works when no
            // booking has been set.
            case 8: {
                // localize variables for thread safety
                // flightHomePanelFragment
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;


                boolean flightHomePanelFragmentNull = false;

                flightHomePanelFragmentNull = (flightHomePanelFragment) != (null);
                if (flightHomePanelFragmentNull) {



                    boolean callbackArg_0JavaLangObjectNull = false;

                    callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {

                        // Passes only the clicked view's id, and tileClick decides what to open
                        // from it.
                        flightHomePanelFragment.tileClick(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFlightWelcomeHomeState
        flag 1 (0x2L): viewModel.boardingPassCount
        flag 2 (0x4L): viewModel.themeHolidayType
        flag 3 (0x8L): accessibilityCountDownContentTitle
        flag 4 (0x10L): progressSeconds
        flag 5 (0x20L): data
        flag 6 (0x40L): progressDays
        flag 7 (0x80L): flightHomePanelFragment
        flag 8 (0x100L): progressMinutes
        flag 9 (0x200L): otherTitle
        flag 10 (0x400L): title
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): progressHours
        flag 13 (0x2000L): null (invalidate all)
        flag 14 (0x4000L): state is neither "inside_pre_departure" nor "pre_departure"
        flag 15 (0x8000L): state is "inside_pre_departure" or "pre_departure"
        flag 16 (0x10000L): state is not "welcome_home"
        flag 17 (0x20000L): state is "welcome_home"
        flag 18 (0x40000L): state is "welcome_home" (booking status hidden)
        flag 19 (0x80000L): state is not "welcome_home" (booking status shown)
        flag 20 (0x100000L): state is not "pre_departure"
        flag 21 (0x200000L): state is "pre_departure"
    flag mapping end*/
}
