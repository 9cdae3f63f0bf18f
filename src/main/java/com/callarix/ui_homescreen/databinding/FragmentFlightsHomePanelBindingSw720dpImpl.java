/*
 * Binds the large-screen flights home panel layout to a booking, a home panel view model, a
 * fragment and several countdown and text values. Each setter records a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock, and
 * it updates only the views whose bits are set. The booking state string decides which of the
 * count-down block, the main panel and the included welcome-home layout are visible. Two LiveData
 * fields of the view model drive the boarding pass count text and the progress ring colors, and
 * clicks come back through numbered OnClickListener instances into _internalCallbackOnClick, which
 * forwards them to the fragment.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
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
 * Implements the listener interface so each OnClickListener built in the constructor can call back
 * into this object with its own source id.
 */
public class FragmentFlightsHomePanelBindingSw720dpImpl extends FragmentFlightsHomePanelBinding implements com.callarix.ui_homescreen.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include: the view in slot 1 contains the welcome-home state layout,
     * whose binding is stored in slot 18 of the 30-slot view array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 29 for views found by id; these follow the tag-indexed slots 0
     * to 18.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_flight_welcome_home_state"},
            new int[] {18},
            new int[] { com.callarix.ui_homescreen.R.layout.fragment_flight_welcome_home_state});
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
    /**
     * Bit set of pending changes. Starting at -1 sets every bit, and the constructor's
     * invalidateAll then replaces it with 0x2000. The bits are 0x1 included binding, 0x2 boarding
     * pass count, 0x4 holiday type, 0x8 accessibility title, 0x10 seconds, 0x20 data, 0x40 days,
     * 0x80 fragment, 0x100 minutes, 0x400 title, 0x800 view model, 0x1000 hours and 0x2000
     * everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView2;
    // listeners
    @Nullable
    public final OnClickListener mCallback40;
    @Nullable
    public final OnClickListener mCallback38;
    @Nullable
    public final OnClickListener mCallback46;
    @Nullable
    public final OnClickListener mCallback44;
    @Nullable
    public final OnClickListener mCallback42;
    @Nullable
    public final OnClickListener mCallback37;
    @Nullable
    public final OnClickListener mCallback41;
    @Nullable
    public final OnClickListener mCallback45;

    public FragmentFlightsHomePanelBindingSw720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 30-slot array with the tagged views,
        // the id-mapped views and the included binding, and the private constructor then casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentFlightsHomePanelBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 handled in
        // onFieldChange; each cast takes the slot that sIncludes or sViewsWithIds assigned to that
        // view.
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
        // The tags were needed only so mapBindings could locate these views; they are reset to
        // null once the views are held in fields.
        this.btnManageBooking.setTag(null);
        this.clCountDown.setTag(null);
        // Registers the included binding as observable slot 0, so its changes arrive in
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.includeFlightWelcomeHomeState);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // mboundView2 is the main panel container, whose visibility executeBindings sets opposite
        // to the welcome-home include.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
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
        // Stores this binding on the root view so that a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback40 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 5);
        // Each listener carries the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 6 open the trip screen with an empty reference, 7 (mCallback42, manage booking button)
        // passes the booking reference, and 8 (mCallback41, terms text) calls tileClick. The field
        // numbers do not follow the ids; for example mCallback38 has id 1 and is attached to
        // tileTravelSafety.
        mCallback38 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 7);
        mCallback37 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 8);
        mCallback45 = new com.callarix.ui_homescreen.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first bind, so views get their listeners and
        // initial values before any setter is called.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 rather than ORing it in, and every mask tested in executeBindings includes
     * 0x2000, so the next pass updates all views. The included binding keeps separate flags, so it
     * is invalidated as well.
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
     * Reports pending work if either this binding's flags or the included binding's flags are
     * non-zero.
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
     * Dispatches a variable id to the matching setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails its cast with ClassCastException.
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
     * The setters follow the same steps: store the value, set its dirty bit under the lock so
     * executeBindings sees it, notify property observers, then schedule a rebind. Several set
     * calls made before the rebind runs are handled in one pass.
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
     * The included binding gets the same lifecycle owner, so its LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFlightWelcomeHomeState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change. The slot number is the one given to
     * setContainedBinding or updateLiveDataRegistration, and returning true marks this binding as
     * needing a rebind.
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
     * Only a whole-object change (BR._all) is acted on; any other field id returns false and
     * triggers no rebind.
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
     * Setting bit 0x2 makes the next pass re-read the boarding pass count and set it on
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
     * Bit 0x4 makes the next pass re-read the holiday type and apply it again to all four progress
     * rings.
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
     * Computes derived values only for the dirty bits, writes only to views whose mask matches,
     * and finally runs the included binding.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // marks a fresh change for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so every view in this pass sees the same values.
        java.lang.String accessibilityCountDownContentTitle = mAccessibilityCountDownContentTitle;
        java.lang.Integer progressSeconds = mProgressSeconds;
        SingleAppBooking data = mData;
        java.lang.Integer progressDays = mProgressDays;
        java.lang.Integer progressMinutes = mProgressMinutes;
        java.lang.String title = mTitle;
        HomePanelViewModel viewModel = mViewModel;
        java.lang.Integer progressHours = mProgressHours;
        java.lang.String dataBookingStateInConfigString = null;
        boolean dataBookingStateInConfigStringEqualsPreDeparture = false;
        boolean dataBookingStateInConfigStringEqualsWelcomeHome = false;
        boolean countDownShown = false;
        int welcomeHomeVisibility = 0;
        int panelVisibility = 0;
        int countDownVisibility = 0;
        LiveData<String> viewModelBoardingPassCount = null;
        java.lang.String viewModelBoardingPassCountGetValue = null;
        LiveData<HolidayType> viewModelThemeHolidayType = null;
        HolidayType viewModelThemeHolidayTypeValue = null;

        // Runs on a data change or a full rebind. For example, state "welcome_home" gives
        // welcomeHomeVisibility VISIBLE and panelVisibility GONE, while null data or a null state
        // leaves both equals checks false, so the welcome layout is GONE and the panel VISIBLE.
        if ((dirtyFlags & 0x2020L) != 0) {
            if (data != null) {
                // read data.bookingStateInConfigString
                dataBookingStateInConfigString = data.getBookingStateInConfigString();
            }
            if (dataBookingStateInConfigString != null) {
                // read data.bookingStateInConfigString.equals("pre_departure")
                dataBookingStateInConfigStringEqualsPreDeparture = dataBookingStateInConfigString.equals("pre_departure");
                // read data.bookingStateInConfigString.equals("welcome_home")
                dataBookingStateInConfigStringEqualsWelcomeHome = dataBookingStateInConfigString.equals("welcome_home");
            }
            // These bits live only in the local dirtyFlags for this pass; 0x100000 (state is not
            // "pre_departure") is what lets the "inside_pre_departure" check below run.
            if((dirtyFlags & 0x2020L) != 0) {
                if(dataBookingStateInConfigStringEqualsPreDeparture) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x2020L) != 0) {
                if(dataBookingStateInConfigStringEqualsWelcomeHome) {
                        dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x80000L;
                }
            }
            // read data.bookingStateInConfigString.equals("welcome_home") ? View.VISIBLE : View.GONE
            welcomeHomeVisibility = ((dataBookingStateInConfigStringEqualsWelcomeHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.bookingStateInConfigString.equals("welcome_home") ? View.GONE : View.VISIBLE
            panelVisibility = ((dataBookingStateInConfigStringEqualsWelcomeHome) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on a change to the view model, to either of its LiveData fields, or on a full
        // rebind, and re-reads the observed values.
        if ((dirtyFlags & 0x2806L) != 0) {
            if ((dirtyFlags & 0x2802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.boardingPassCount
                    viewModelBoardingPassCount = viewModel.getBoardingPassCount();
                }
                // Re-points observable slot 1 at the current LiveData so its updates reach
                // onFieldChange; when viewModel is null the LiveData stays null and null is passed
                // to the text below.
                updateLiveDataRegistration(1, viewModelBoardingPassCount);

                if (viewModelBoardingPassCount != null) {
                    // read viewModel.boardingPassCount.getValue()
                    viewModelBoardingPassCountGetValue = viewModelBoardingPassCount.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.themeHolidayType
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                // Does the same for slot 2 with the holiday type, whose value colors the progress
                // rings.
                updateLiveDataRegistration(2, viewModelThemeHolidayType);

                if (viewModelThemeHolidayType != null) {
                    // read viewModel.themeHolidayType.getValue()
                    viewModelThemeHolidayTypeValue = viewModelThemeHolidayType.getValue();
                }
            }
        }
        // Checked only when the state is not "pre_departure". For example, "inside_pre_departure"
        // sets countDownShown to true, while "welcome_home" or any other string leaves it false.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (dataBookingStateInConfigString != null) {
                // read data.bookingStateInConfigString.equals("inside_pre_departure")
                countDownShown = dataBookingStateInConfigString.equals("inside_pre_departure");
            }
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // the count down shows before departure, whether inside the departure window or not
            if (dataBookingStateInConfigStringEqualsPreDeparture) {
                countDownShown = true;
            }
            if((dirtyFlags & 0x2020L) != 0) {
                if(countDownShown) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The count-down block is therefore VISIBLE for "pre_departure" and
            // "inside_pre_departure" and GONE for every other state, including null data.
            countDownVisibility = ((countDownShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Runs only on a full rebind: it attaches the click listeners and sets the default ring
        // color. These steps depend on no variable, so partial passes leave them alone.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnManageBooking.setOnClickListener(mCallback42);
            HomePanelBinding.setProgessColor(this.progressDay, ViewDataBinding.getColorFromResource(this.progressDay, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressHrs, ViewDataBinding.getColorFromResource(this.progressHrs, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressMin, ViewDataBinding.getColorFromResource(this.progressMin, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressSec, ViewDataBinding.getColorFromResource(this.progressSec, R.color.jet2_dark_blue));
            this.tileBoardingPass.setOnClickListener(mCallback37);
            this.tileEssentials.setOnClickListener(mCallback40);
            this.tileFlights.setOnClickListener(mCallback44);
            this.tilePassengers.setOnClickListener(mCallback45);
            this.tileTravelSafety.setOnClickListener(mCallback38);
            this.tileUsefulDocuments.setOnClickListener(mCallback46);
            this.tvTermsConditions.setOnClickListener(mCallback41);
        }
        // The three containers are switched from one state read, so exactly one of the
        // welcome-home include and the main panel is visible.
        if ((dirtyFlags & 0x2020L) != 0) {
            this.clCountDown.setVisibility(countDownVisibility);
            this.includeFlightWelcomeHomeState.getRoot().setVisibility(welcomeHomeVisibility);
            this.mboundView2.setVisibility(panelVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Passes the view model to the included layout; the include's own bindings run at the
            // end of this pass.
            this.includeFlightWelcomeHomeState.setViewModel(viewModel);
        }
        // Each ring updates only when its own value changes: days on bit 0x40, hours 0x1000,
        // minutes 0x100 and seconds 0x10.
        if ((dirtyFlags & 0x2040L) != 0) {
            HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
        }
        // Runs after the default-color calls, so on a full rebind the holiday type value is the
        // last color applied to each ring.
        if ((dirtyFlags & 0x2804L) != 0) {
            HomePanelBinding.setProgessColor(this.progressDay, viewModelThemeHolidayTypeValue);
            HomePanelBinding.setProgessColor(this.progressHrs, viewModelThemeHolidayTypeValue);
            HomePanelBinding.setProgessColor(this.progressMin, viewModelThemeHolidayTypeValue);
            HomePanelBinding.setProgessColor(this.progressSec, viewModelThemeHolidayTypeValue);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            HomePanelBinding.setCountDownProgress(this.progressHrs, progressHours);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            HomePanelBinding.setCountDownProgress(this.progressMin, progressMinutes);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            HomePanelBinding.setCountDownProgress(this.progressSec, progressSeconds);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.tvBoardingPassCount.setText(viewModelBoardingPassCountGetValue);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            TextViewBindingAdapter.setText(this.tvFlightDestination, title);
        }
        // The content description comes from the accessibility title, separately from the visible
        // title text set just above.
        if ((dirtyFlags & 0x2008L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.tvFlightDestination.setContentDescription(accessibilityCountDownContentTitle);
        }

        // Runs the included binding's pending work now, so it shows the view model passed above
        // within this same pass.
        executeBindingsOn(includeFlightWelcomeHomeState);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // flightHomePanelFragment != null
        boolean flightHomePanelFragmentJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        SingleAppBooking data = mData;
        // flightHomePanelFragment
        FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;

        // The fragment and booking are read at click time, not bind time, so a click uses the
        // latest values set. Ids 1 to 6 open the trip screen with the clicked view's id, an empty
        // booking reference and the current state string.
        switch(sourceId) {
            case 1: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                dataJavaLangObjectNull = (data) != (null);
                // The click has no effect when the fragment or booking has not been set.
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null && dataJavaLangObjectNull) {
                    flightHomePanelFragment.openYourTrip(callbackArg_0.getId(), "", data.getBookingStateInConfigString());
                }
                break;
            }
            case 2: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null && dataJavaLangObjectNull) {
                    flightHomePanelFragment.openYourTrip(callbackArg_0.getId(), "", data.getBookingStateInConfigString());
                }
                break;
            }
            case 3: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null && dataJavaLangObjectNull) {
                    flightHomePanelFragment.openYourTrip(callbackArg_0.getId(), "", data.getBookingStateInConfigString());
                }
                break;
            }
            case 4: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null && dataJavaLangObjectNull) {
                    flightHomePanelFragment.openYourTrip(callbackArg_0.getId(), "", data.getBookingStateInConfigString());
                }
                break;
            }
            case 5: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null && dataJavaLangObjectNull) {
                    flightHomePanelFragment.openYourTrip(callbackArg_0.getId(), "", data.getBookingStateInConfigString());
                }
                break;
            }
            case 6: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null && dataJavaLangObjectNull) {
                    flightHomePanelFragment.openYourTrip(callbackArg_0.getId(), "", data.getBookingStateInConfigString());
                }
                break;
            }
            case 7: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null && dataJavaLangObjectNull) {
                    // Only the manage booking button (id 7) passes the real booking reference.
                    flightHomePanelFragment.openYourTrip(callbackArg_0.getId(), data.getBookingReference(), data.getBookingStateInConfigString());
                }
                break;
            }
            case 8: {
                flightHomePanelFragmentJavaLangObjectNull = (flightHomePanelFragment) != (null);
                if (flightHomePanelFragmentJavaLangObjectNull && callbackArg_0 != null) {
                    // The terms text (id 8) needs no booking: it requires only the fragment and
                    // reports the clicked view's id.
                    flightHomePanelFragment.tileClick(callbackArg_0.getId());
                }
                break;
            }
            default:
                break;
        }
    }
}
