/*
 * Binds the flights home panel layout to a booking, a view model, a fragment and four countdown
 * values, and sends clicks on its tiles and buttons back to the fragment. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose bits are set. The booking
 * state string decides which of three areas show: the countdown block, the main panel or the
 * included welcome-home layout. Two view-model LiveData values are observed through onFieldChange,
 * and the included welcome-home binding gets this binding's view model, fragment, lifecycle owner
 * and invalidations.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.generated.callback.OnClickListener;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

/**
 * Also handles clicks: each OnClickListener built in the constructor calls
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentFlightsHomePanelBindingImpl extends FragmentFlightsHomePanelBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in slot 1 includes the welcome-home layout, and that its
     * binding goes into slot 18 of the 30 slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 29, for views that are found by id but get no bound values
     * here, such as the countdown text views and the promo carousel.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_flight_welcome_home_state"},
            new int[] {18},
            new int[] {com.callarix.ui_homescreen.R.layout.fragment_flight_welcome_home_state});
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
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // click callbacks, named after their source id
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback8;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback1;

    /**
     * Has mapBindings walk the inflated tree once and fill a 30-slot array, indexed as in
     * sIncludes and sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentFlightsHomePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentFlightsHomePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local sources, matching localFieldId cases 0 to 2 in
        // onFieldChange. Each slot is cast to the view type the layout puts there, so moving a
        // view in the layout changes which cast must apply.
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
        // Views with bound values carry layout tags so mapBindings can find them; each tag is
        // cleared once the view is held.
        this.btnManageBooking.setTag(null);
        this.clCountDown.setTag(null);
        // Registers the included welcome-home binding as contained in this one, so its rebinds are
        // coordinated through this binding.
        setContainedBinding(this.includeFlightWelcomeHomeState);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // constraintRoot is the only view kept in a field of this class rather than in the parent,
        // and the booking state toggles its visibility.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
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
        // Links the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        // Comes after the callbacks are created because the first full pass it schedules assigns
        // them to the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2000, the full-rebind bit that every mask in
     * executeBindings includes, so the next pass reapplies every binding. The included binding
     * keeps its own flags, so it is invalidated separately before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        includeFlightWelcomeHomeState.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included welcome-home binding has any dirty bit.
     * The flags are read under the same lock the setters write them under.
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
     * Sends a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast with a ClassCastException.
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies property observers, then
     * requests a rebind. Bits: 0x8 accessibility title, 0x10 seconds, 0x20 booking data, 0x40
     * days, 0x80 fragment, 0x100 minutes, 0x400 title, 0x800 view model, 0x1000 hours. Bits 0x1,
     * 0x2 and 0x4 are set by onFieldChange.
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
     * Bit 0x20 makes the next pass recompute all three panel visibilities. Null data counts as no
     * known state.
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
     * Bit 0x800 makes the next pass fetch both LiveData sources again from this view model, move
     * the observers to them and pass the view model on to the included layout.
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
     * Passes the owner on to the included binding, so its LiveData is observed against the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFlightWelcomeHomeState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a source was registered under: 0 is the included binding, 1 the
     * boarding pass count LiveData, 2 the holiday type LiveData. Returning true tells the caller a
     * rebind is needed, and unknown slots return false.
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
     * Only a change reported as BR._all marks bit 0x1; a change to one specific property id is
     * ignored.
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
     * A whole-value change of the boarding pass count marks bit 0x2, which brings that LiveData
     * into the next pass.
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
     * A whole-value change of the holiday type marks bit 0x4, which makes the next pass recolour
     * the four progress rings.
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
     * Runs one pass over the views. Copying and zeroing the flags in one locked step means a
     * setter that fires during the pass sets fresh bits and gets another pass, so its change is
     * not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values even
        // if a setter runs meanwhile.
        java.lang.String accessibilityCountDownContentTitle = mAccessibilityCountDownContentTitle;
        java.lang.Integer progressSeconds = mProgressSeconds;
        com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
        java.lang.Integer progressDays = mProgressDays;
        com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
        java.lang.Integer progressMinutes = mProgressMinutes;
        java.lang.String title = mTitle;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel viewModel = mViewModel;
        java.lang.Integer progressHours = mProgressHours;
        // Bits from 0x4000 upward are never set by setters. The pass ORs them into its local copy
        // only, to record which way each state test went.
        java.lang.String dataBookingStateInConfigToString = null;
        boolean dataBookingStateInConfigToStringEqualsPreDeparture = false;
        boolean dataBookingStateInConfigToStringEqualsWelcomeHome = false;
        int includeFlightWelcomeHomeStateVisibility = 0;
        int constraintRootVisibility = 0;
        int clCountDownVisibility = 0;
        boolean clCountDownVisible = false;
        java.lang.String viewModelBoardingPassCountValue = null;
        HolidayType viewModelThemeHolidayTypeGetValue = null;

        // Runs on new data or a full rebind and derives the three visibilities from the booking
        // state string.
        if ((dirtyFlags & 0x2020L) != 0) {

                if (data != null) {
                    // read data.bookingStateInConfig
                    dataBookingStateInConfigToString = data.getBookingStateInConfigString();
                }


                // A null state, from null data or a null string, leaves both flags false: the
                // welcome-home layout is then hidden and the main panel shown.
                if (dataBookingStateInConfigToString != null) {
                    // read data.bookingStateInConfig.toString().equals("pre_departure")
                    dataBookingStateInConfigToStringEqualsPreDeparture = dataBookingStateInConfigToString.equals("pre_departure");
                    // read data.bookingStateInConfig.toString().equals("welcome_home")
                    dataBookingStateInConfigToStringEqualsWelcomeHome = dataBookingStateInConfigToString.equals("welcome_home");
                }
            // Records the pre_departure result as 0x200000 when true and 0x100000 when false. The
            // false bit is what allows the inside_pre_departure check further down.
            if((dirtyFlags & 0x2020L) != 0) {
                if(dataBookingStateInConfigToStringEqualsPreDeparture) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2020L) != 0) {
                if(dataBookingStateInConfigToStringEqualsWelcomeHome) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // the welcome-home panel is shown only in the "welcome_home" state
                includeFlightWelcomeHomeStateVisibility = dataBookingStateInConfigToStringEqualsWelcomeHome ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x2020L) != 0) {
                if(!dataBookingStateInConfigToStringEqualsWelcomeHome) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // the main panel is hidden in the "welcome_home" state
                constraintRootVisibility = !dataBookingStateInConfigToStringEqualsWelcomeHome ? View.VISIBLE : View.GONE;
        }
        // Runs on a full rebind, a new view model or a change in either LiveData, and reads the
        // LiveData values again.
        if ((dirtyFlags & 0x2806L) != 0) {

            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<String> viewModelBoardingPassCount = null;
                if (viewModel != null) {
                    // read viewModel.getBoardingPassCount()
                    viewModelBoardingPassCount = viewModel.getBoardingPassCount();
                }
                // Moves the slot 1 observer to the current LiveData. With null, nothing is
                // observed in that slot and the count text is later set to null.
                updateLiveDataRegistration(1, viewModelBoardingPassCount);


                if (viewModelBoardingPassCount != null) {
                    // read viewModel.getBoardingPassCount().getValue()
                    viewModelBoardingPassCountValue = viewModelBoardingPassCount.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<HolidayType> viewModelThemeHolidayType = null;
                if (viewModel != null) {
                    // read viewModel.getThemeHolidayType()
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                // Same for slot 2. A later change in this LiveData arrives as localFieldId 2 and
                // sets bit 0x4.
                updateLiveDataRegistration(2, viewModelThemeHolidayType);


                if (viewModelThemeHolidayType != null) {
                    // read viewModel.getThemeHolidayType().getValue()
                    viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                }
            }
        }
        // Only checked when the state is not pre_departure, which skips the second string compare
        // when the first already shows the countdown. Example: inside_pre_departure gives
        // pre_departure false, sets 0x100000, this compare is true, and the countdown becomes
        // VISIBLE.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (dataBookingStateInConfigToString != null) {
                // read data.bookingStateInConfig.toString().equals("inside_pre_departure")
                clCountDownVisible = dataBookingStateInConfigToString.equals("inside_pre_departure");
            }
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // the count down is shown before departure, inside or outside the departure window
            if (dataBookingStateInConfigToStringEqualsPreDeparture) {
                clCountDownVisible = true;
            }
            if((dirtyFlags & 0x2020L) != 0) {
                if(clCountDownVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // VISIBLE for pre_departure or inside_pre_departure; GONE for welcome_home, any other
            // state, or null.
            clCountDownVisibility = clCountDownVisible ? View.VISIBLE : View.GONE;
        }
        // Click listeners and default ring colours depend on nothing that changes, so they are set
        // only on a full rebind. Source ids: 1 travel safety, 2 flights, 3 boarding pass, 4
        // passengers, 5 essentials, 6 useful documents tiles, 7 manage booking button, 8 terms and
        // conditions text.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.btnManageBooking.setOnClickListener(mCallback7);
            // Default colour from the dark blue resource. On the same full pass, the holiday-type
            // block below runs afterwards for these same four rings.
            HomePanelBinding.setProgessColor(this.progressDay, ViewDataBinding.getColorFromResource(this.progressDay, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressHrs, ViewDataBinding.getColorFromResource(this.progressHrs, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressMin, ViewDataBinding.getColorFromResource(this.progressMin, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressSec, ViewDataBinding.getColorFromResource(this.progressSec, R.color.jet2_dark_blue));
            this.tileBoardingPass.setOnClickListener(mCallback3);
            this.tileEssentials.setOnClickListener(mCallback5);
            this.tileFlights.setOnClickListener(mCallback2);
            this.tilePassengers.setOnClickListener(mCallback4);
            this.tileTravelSafety.setOnClickListener(mCallback1);
            this.tileUsefulDocuments.setOnClickListener(mCallback6);
            this.tvTermsConditions.setOnClickListener(mCallback8);
        }
        // The three visibilities are applied together. Example: welcome_home hides the countdown
        // and the main panel and shows the included layout. Null data shows the main panel, with
        // the countdown and included layout GONE.
        if ((dirtyFlags & 0x2020L) != 0) {
            // api target 1

            this.clCountDown.setVisibility(clCountDownVisibility);
            // Visibility goes on the included layout's root view because the included binding is
            // not itself a view.
            this.includeFlightWelcomeHomeState.getRoot().setVisibility(includeFlightWelcomeHomeStateVisibility);
            this.constraintRoot.setVisibility(constraintRootVisibility);
        }
        // The included layout gets the same view model and fragment as this binding, and is
        // updated only when one of them changes or on a full rebind.
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.includeFlightWelcomeHomeState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // api target 1

            this.includeFlightWelcomeHomeState.setFlightHomePanelFragment(flightHomePanelFragment);
        }
        // Each ring updates only on its own setter's bit or a full rebind: days 0x40, hours
        // 0x1000, minutes 0x100, seconds 0x10. A null Integer is passed straight to
        // setCountDownProgress.
        if ((dirtyFlags & 0x2040L) != 0) {
            // api target 1

            HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
        }
        // Runs on a full rebind, a new view model or a holiday type change. The value is null when
        // there is no view model, no LiveData or no current value.
        if ((dirtyFlags & 0x2804L) != 0) {
            // api target 1

            HomePanelBinding.setProgessColor(this.progressDay, viewModelThemeHolidayTypeGetValue);
            HomePanelBinding.setProgessColor(this.progressHrs, viewModelThemeHolidayTypeGetValue);
            HomePanelBinding.setProgessColor(this.progressMin, viewModelThemeHolidayTypeGetValue);
            HomePanelBinding.setProgessColor(this.progressSec, viewModelThemeHolidayTypeGetValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // api target 1

            HomePanelBinding.setCountDownProgress(this.progressHrs, progressHours);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // api target 1

            HomePanelBinding.setCountDownProgress(this.progressMin, progressMinutes);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // api target 1

            HomePanelBinding.setCountDownProgress(this.progressSec, progressSeconds);
        }
        // The text comes from the LiveData value read above. It is null when the view model or its
        // LiveData is absent.
        if ((dirtyFlags & 0x2802L) != 0) {
            // api target 1

            this.tvBoardingPassCount.setText(viewModelBoardingPassCountValue);
        }
        // Set through the library text adapter, which leaves the view alone when the new text
        // equals what it already shows.
        if ((dirtyFlags & 0x2400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDestination, title);
        }
        // The accessibility title becomes the content description of the destination text, not of
        // the countdown views. The SDK check matches the API level where setContentDescription
        // first exists.
        if ((dirtyFlags & 0x2008L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.tvFlightDestination.setContentDescription(accessibilityCountDownContentTitle);
            }
        }
        // Runs the included binding's own pending work last, after this pass has given it its
        // visibility, view model and fragment.
        executeBindingsOn(includeFlightWelcomeHomeState);
    }

    /**
     * Receives clicks from the eight listeners by source id. Ids 1 to 6 open a trip section with
     * an empty booking reference, 7 passes the booking reference, and 8 calls tileClick with only
     * the view id. Nothing happens when the fragment or the clicked view is null, and ids 1 to 7
     * also need booking data.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 6 all make the same call, so the fragment can tell the tiles apart only by
            // the clicked view's id.
            case 1: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    int callbackArg0Id = callbackArg_0.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(callbackArg0Id, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    int callbackArg0Id = callbackArg_0.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(callbackArg0Id, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    int callbackArg0Id = callbackArg_0.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(callbackArg0Id, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    int callbackArg0Id = callbackArg_0.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(callbackArg0Id, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    int callbackArg0Id = callbackArg_0.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(callbackArg0Id, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    int callbackArg0Id = callbackArg_0.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(callbackArg0Id, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            // Manage booking is the only case that sends the booking reference instead of an empty
            // string.
            case 7: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    int callbackArg0Id = callbackArg_0.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(callbackArg0Id, data.getBookingReference(), data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            // Terms and conditions does not read booking data, so it still works when setData has
            // not been called.
            case 8: {
                // localize variables for thread safety
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                if (flightHomePanelFragment != null && callbackArg_0 != null) {
                    flightHomePanelFragment.tileClick(callbackArg_0.getId());
                }
                break;
            }
            // Source ids outside 1 to 8 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
