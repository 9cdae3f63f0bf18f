/*
 * Binds the flights home panel layout to its booking, count-down values, view model and host
 * fragment, and routes taps on its tiles back to that fragment. Each setter stores a value, sets
 * one bit in a shared dirty mask under a lock and requests a rebind. executeBindings later takes
 * and clears that mask, and only pushes the values whose bits are set onto the views. The booking
 * state string chooses which of three areas is shown: welcome-home content, booking content or the
 * count-down. Two view-model LiveData values and the included welcome-home binding are observed
 * through three local field slots and feed the same dirty mask.
 */
package com.callarix.ui_homescreen.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;

/**
 * Implements the click Listener so that each numbered click proxy created in the constructor calls
 * back into _internalCallbackOnClick with its own id.
 */
public class FragmentFlightsHomePanelBindingSw320dpImpl extends FragmentFlightsHomePanelBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single included layout: the welcome-home state layout goes into binding slot
     * 18, nested inside the view in slot 1.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity of 30 matches the slot count passed to mapBindings, so slots 0 to 29 can
        // all be filled.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new java.lang.String[] {"fragment_flight_welcome_home_state"}, new int[] {18},
                new int[] {R.layout.fragment_flight_welcome_home_state});
        // Views that have ids but no binding expressions, mapped to slots 19 to 29 so mapBindings
        // can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgShareFlight, 19);
        sViewsWithIds.put(R.id.clTitleCountDown, 20);
        sViewsWithIds.put(R.id.tvCountDownDays, 21);
        sViewsWithIds.put(R.id.tvCountDownHours, 22);
        sViewsWithIds.put(R.id.tvCountDownMins, 23);
        sViewsWithIds.put(R.id.tvCountDownSecs, 24);
        sViewsWithIds.put(R.id.rvPromoCarousel, 25);
        sViewsWithIds.put(R.id.tileFlightTrip, 26);
        sViewsWithIds.put(R.id.tvFlightTrip, 27);
        sViewsWithIds.put(R.id.hpbsUsefulDoc, 28);
        sViewsWithIds.put(R.id.tvUsefulDocCount, 29);
    }

    /**
     * Bit set of pending changes, starting at -1 so everything is dirty until invalidateAll runs.
     * Bits 0x1 to 0x4 are the observed fields (include, boarding pass count, theme type). 0x8 to
     * 0x1000 are the setters, for example 0x20 for data and 0x1000 for hours. 0x2000 is the
     * full-invalidate bit. Bits from 0x4000 upward are only set on a local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mBookingContentLayout;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mUsefulDocumentsClickListener;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mTravelSafetyClickListener;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mManageBookingClickListener;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mFlightsClickListener;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mTermsConditionsClickListener;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mBoardingPassClickListener;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mEssentialsClickListener;
    @Nullable
    public final com.callarix.ui_homescreen.generated.callback.OnClickListener mPassengersClickListener;

    /**
     * mapBindings walks the view tree once and fills a 30-slot array with views by tag or id. The
     * included binding is placed in slot 18. The array is then handed to the private constructor.
     */
    public FragmentFlightsHomePanelBindingSw320dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                      @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable local field slots, ids 0 to 2, which
     * onFieldChange switches on.
     */
    private FragmentFlightsHomePanelBindingSw320dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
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
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.btnManageBooking.setTag(null);
        this.clCountDown.setTag(null);
        // Registers the included binding as a child of this one; its bindings are run from
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.includeFlightWelcomeHomeState);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.mBookingContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mBookingContentLayout.setTag(null);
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
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        mUsefulDocumentsClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mTravelSafetyClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mManageBookingClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mFlightsClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mTermsConditionsClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mBoardingPassClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mEssentialsClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        mPassengersClickListener = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        // Runs last so every view field and click proxy exists before the first bind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x2000. Every mask tested in executeBindings includes that bit,
     * so a full invalidate rebinds every view and re-sets the click listeners. The included
     * binding is invalidated as well.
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
     * Reports pending work if any of this binding's dirty bits are set, or if the included binding
     * has pending work of its own.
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
     * Routes a variable by its BR id to the matching setter. The cast throws ClassCastException if
     * the value has the wrong type. An unknown id leaves everything unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.accessibilityCountDownContentTitle == variableId) {
            setAccessibilityCountDownContentTitle((java.lang.String) variable);
        }
        else if (BR.progressSeconds == variableId) {
            setProgressSeconds((java.lang.Integer) variable);
        }
        else if (BR.data == variableId) {
            setData((com.callarix.flow_storage.mapper.SingleAppBooking) variable);
        }
        else if (BR.progressDays == variableId) {
            setProgressDays((java.lang.Integer) variable);
        }
        else if (BR.flightHomePanelFragment == variableId) {
            setFlightHomePanelFragment((com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment) variable);
        }
        else if (BR.progressMinutes == variableId) {
            setProgressMinutes((java.lang.Integer) variable);
        }
        else if (BR.otherTitle == variableId) {
            setOtherTitle((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.callarix.ui_homescreen.viewmodel.HomePanelViewModel) variable);
        }
        else if (BR.progressHours == variableId) {
            setProgressHours((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its bit under the lock, notify
     * observers, then schedule executeBindings. Example: this one sets 0x8, which the 0x2008 test
     * in executeBindings matches, so only the content description is re-applied.
     */
    @Override
    public void setAccessibilityCountDownContentTitle(@Nullable java.lang.String AccessibilityCountDownContentTitle) {
        this.mAccessibilityCountDownContentTitle = AccessibilityCountDownContentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accessibilityCountDownContentTitle);
        super.requestRebind();
    }
    @Override
    public void setProgressSeconds(@Nullable java.lang.Integer progressSeconds) {
        this.mProgressSeconds = progressSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progressSeconds);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the 0x2020 tests. Those recompute the booking state flags and the visibility
     * of the welcome-home, booking content and count-down areas.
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
    public void setProgressDays(@Nullable java.lang.Integer progressDays) {
        this.mProgressDays = progressDays;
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
    /**
     * Forwards the owner to the included binding so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFlightWelcomeHomeState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setProgressMinutes(@Nullable java.lang.Integer progressMinutes) {
        this.mProgressMinutes = progressMinutes;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.progressMinutes);
        super.requestRebind();
    }
    @Override
    public void setOtherTitle(@Nullable java.lang.String otherTitle) {
        this.mOtherTitle = otherTitle;
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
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
    public void setProgressHours(@Nullable java.lang.Integer progressHours) {
        this.mProgressHours = progressHours;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.progressHours);
        super.requestRebind();
    }

    /**
     * Local ids 0, 1 and 2 are the included binding, the boarding pass count LiveData and the
     * theme type LiveData. Returning true tells the base class a dirty bit was set and a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFlightWelcomeHomeState((com.callarix.ui_homescreen.databinding.FragmentFlightWelcomeHomeStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelBoardingPassCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelThemeHolidayType((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1. Any other field id returns false and leaves
     * the mask as it is.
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
    private boolean onChangeViewModelBoardingPassCount(androidx.lifecycle.MutableLiveData ViewModelBoardingPassCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThemeHolidayType(androidx.lifecycle.MutableLiveData ViewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask and zeroes it under the lock. A setter that runs during this
     * pass therefore sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one consistent set of
        // values.
        java.lang.String accessibilityCountDownContentTitle = mAccessibilityCountDownContentTitle;
        java.lang.Integer progressSeconds = mProgressSeconds;
        com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
        java.lang.Integer progressDays = mProgressDays;
        com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
        java.lang.Integer progressMinutes = mProgressMinutes;
        java.lang.String title = mTitle;
        com.callarix.ui_homescreen.viewmodel.HomePanelViewModel viewModel = mViewModel;
        java.lang.Integer progressHours = mProgressHours;
        java.lang.String viewModelBoardingPassCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBoardingPassCount = null;
        com.callarix.theme.HolidayType viewModelThemeHolidayTypeGetValue = null;
        androidx.lifecycle.LiveData<com.callarix.theme.HolidayType> viewModelThemeHolidayType = null;
        java.lang.String bookingStateInConfigString = null;
        boolean isPreDeparture = false;
        boolean isWelcomeHome = false;
        boolean isCountDownShown = false;
        int welcomeHomeVisibility = 0;
        int bookingContentVisibility = 0;
        int countDownVisibility = 0;

        // Runs when data changed (0x20) or on a full invalidate (0x2000).
        if ((dirtyFlags & 0x2020L) != 0) {

                if (data != null) {
                    bookingStateInConfigString = data.getBookingStateInConfigString();
                }
                // A null booking or null state string leaves both flags false. Welcome-home is
                // then hidden, booking content is shown and the count-down is hidden.
                if (bookingStateInConfigString != null) {
                    isPreDeparture = bookingStateInConfigString.equals("pre_departure");
                    isWelcomeHome = bookingStateInConfigString.equals("welcome_home");
                }

            // These high bits record which branch was taken on the local copy. Only 0x100000, the
            // not-pre-departure case, is read later, by the count-down check.
            if((dirtyFlags & 0x2020L) != 0) {
                if(isPreDeparture) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2020L) != 0) {
                if(isWelcomeHome) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // Welcome-home and booking content are mutually exclusive: exactly one of them is
                // VISIBLE whenever this block runs.
                welcomeHomeVisibility = ((isWelcomeHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x2020L) != 0) {
                if(!isWelcomeHome) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                bookingContentVisibility = ((!isWelcomeHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // 0x2802 means the view model changed, its boarding pass LiveData emitted, or a full
        // invalidate happened.
        if ((dirtyFlags & 0x2802L) != 0) {

                if (viewModel != null) {
                    viewModelBoardingPassCount = viewModel.getBoardingPassCount();
                }
                // Moves the observer in slot 1 to the current LiveData. Passing null drops the old
                // observation. Later emissions reach onFieldChange case 1, which sets 0x2.
                updateLiveDataRegistration(1, viewModelBoardingPassCount);


                if (viewModelBoardingPassCount != null) {
                    viewModelBoardingPassCountGetValue = viewModelBoardingPassCount.getValue();
                }
        }
        // Same pattern for the theme type LiveData in slot 2, whose emissions set 0x4.
        if ((dirtyFlags & 0x2804L) != 0) {

                if (viewModel != null) {
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                updateLiveDataRegistration(2, viewModelThemeHolidayType);


                if (viewModelThemeHolidayType != null) {
                    viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                }
        }
        // Example: with state "inside_pre_departure", isPreDeparture is false, so 0x100000 was set
        // above and the count-down is shown. With "welcome_home" this check gives false and the
        // count-down stays GONE.
        if ((dirtyFlags & 0x100000L) != 0 && bookingStateInConfigString != null) {
                isCountDownShown = bookingStateInConfigString.equals("inside_pre_departure");
        }
        if ((dirtyFlags & 0x2020L) != 0) {

                // the count down shows for both pre-departure states
                if (isPreDeparture) {
                    // With state "pre_departure", 0x100000 was not set, so this line alone turns
                    // the count-down on.
                    isCountDownShown = true;
                }
            if((dirtyFlags & 0x2020L) != 0) {
                if(isCountDownShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                countDownVisibility = ((isCountDownShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidate sets 0x2000 alone, so the click listeners and the default
        // progress colour are applied here and not on ordinary updates.
        if ((dirtyFlags & 0x2000L) != 0) {

                this.btnManageBooking.setOnClickListener(mManageBookingClickListener);
                // The fixed colour is applied first. Within the same pass the theme-based colour
                // below is applied afterwards, because 0x2804 also contains 0x2000.
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressDay, getColorFromResource(this.progressDay, R.color.jet2_dark_blue));
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressHrs, getColorFromResource(this.progressHrs, R.color.jet2_dark_blue));
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressMin, getColorFromResource(this.progressMin, R.color.jet2_dark_blue));
                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setProgessColor(this.progressSec, getColorFromResource(this.progressSec, R.color.jet2_dark_blue));
                this.tileBoardingPass.setOnClickListener(mBoardingPassClickListener);
                this.tileEssentials.setOnClickListener(mEssentialsClickListener);
                this.tileFlights.setOnClickListener(mFlightsClickListener);
                this.tilePassengers.setOnClickListener(mPassengersClickListener);
                this.tileTravelSafety.setOnClickListener(mTravelSafetyClickListener);
                this.tileUsefulDocuments.setOnClickListener(mUsefulDocumentsClickListener);
                this.tvTermsConditions.setOnClickListener(mTermsConditionsClickListener);
        }
        // Applies the three visibilities computed from the booking state together, so the areas
        // switch over in one pass.
        if((dirtyFlags & 0x2020L) != 0) {

                this.clCountDown.setVisibility(countDownVisibility);
                this.includeFlightWelcomeHomeState.getRoot().setVisibility(welcomeHomeVisibility);
                this.mBookingContentLayout.setVisibility(bookingContentVisibility);
        }
        // Passes the view model and, below, the fragment into the included binding. Its own rebind
        // then runs through executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x2800L) != 0) {

                this.includeFlightWelcomeHomeState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

                this.includeFlightWelcomeHomeState.setFlightHomePanelFragment(flightHomePanelFragment);
        }
        // Each count-down ring has its own bit: days 0x40, hours 0x1000, minutes 0x100, seconds
        // 0x10. Updating one unit does not touch the other three.
        if ((dirtyFlags & 0x2040L) != 0) {

                com.callarix.ui_homescreen.ui.binding.HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
        }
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
        // The text is null when the view model, its LiveData or the LiveData's current value is
        // null.
        if ((dirtyFlags & 0x2802L) != 0) {

                this.tvBoardingPassCount.setText(viewModelBoardingPassCountGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

                // The title goes through TextViewBindingAdapter.setText rather than a direct
                // setText call.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlightDestination, title);
        }
        // The content description is only set when the build SDK reports API level 4 or higher.
        if ((dirtyFlags & 0x2008L) != 0 && getBuildSdkInt() >= 4) {

                this.tvFlightDestination.setContentDescription(accessibilityCountDownContentTitle);
        }
        // Runs last, after the included binding has received its variables above, so it binds with
        // the current values.
        executeBindingsOn(includeFlightWelcomeHomeState);
    }

    /**
     * Dispatches on the proxy id assigned in the constructor. Each case reads the fragment and
     * booking at tap time rather than at bind time. A case does nothing when the fragment or view
     * is null, or when it needs the booking and the booking is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 6: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            // The terms link only needs the tapped view's id, so it still works while no booking
            // is set.
            case 8: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                if (flightHomePanelFragment != null && view != null) {
                    flightHomePanelFragment.tileClick(view.getId());
                }
                break;
            }
            // The manage-booking button alone passes the booking reference. Cases 1 to 6 pass an
            // empty string in that position along with the state string.
            case 7: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, data.getBookingReference(), data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 2: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 5: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 3: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 4: {
                com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                com.callarix.flow_storage.mapper.SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
