/*
 * Builds the data-binding for the flight home panel layout and keeps its views in step with one
 * booking, a view model and countdown values. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes those bits and updates only the
 * views that depend on them. The booking state string decides which of three areas is visible: the
 * welcome-home include, the main layout or the countdown block. Taps on the button, the tiles and
 * the terms text all come back through one click switch, which forwards them to the fragment.
 */
package com.callarix.ui_homescreen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.CircularCountDownProgress;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.BR;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.generated.callback.OnClickListener;
import com.callarix.ui_homescreen.ui.binding.HomePanelBinding;
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public class FragmentFlightsHomePanelBindingSw380dpImpl extends FragmentFlightsHomePanelBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in slot 1 holds an included layout, bound separately and
     * stored in slot 18 of the 30-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by resource id instead of by binding tag, each mapped to its fixed slot (19
     * to 29) in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 30 is the total number of binding slots and must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
                1, new String[]{"fragment_flight_welcome_home_state"},
                new int[]{18}, new int[]{R.layout.fragment_flight_welcome_home_state});
        sViewsWithIds = new SparseIntArray();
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

    // views
    @NonNull
    public final ConstraintLayout mboundView2;
    // listeners
    @Nullable
    public final OnClickListener mCallback1;
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback6;
    @Nullable
    public final OnClickListener mCallback7;
    @Nullable
    public final OnClickListener mCallback8;
    /**
     * Each bit records one source that changed: 0x1 the include, 0x2 the boarding-pass LiveData,
     * 0x4 the holiday-type LiveData, 0x8 to 0x1000 the setters in declaration order, and 0x2000 a
     * full rebind. No setter shown sets 0x200. Bits 0x4000 to 0x200000 appear only in
     * executeBindings' local copy, never in this field.
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflated-root entry point: mapBindings walks the view tree once and fills the 30-slot array
     * that the private constructor then casts into typed fields.
     */
    public FragmentFlightsHomePanelBindingSw380dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentFlightsHomePanelBindingSw380dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, which onFieldChange switches
        // on. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[16]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[20]
                , (LinearLayout) bindings[28]
                , (AppCompatImageView) bindings[19]
                , (FragmentFlightWelcomeHomeStateBinding) bindings[18]
                , (CircularCountDownProgress) bindings[5]
                , (CircularCountDownProgress) bindings[6]
                , (CircularCountDownProgress) bindings[7]
                , (CircularCountDownProgress) bindings[8]
                , (RecyclerView) bindings[25]
                , (MaterialCardView) bindings[11]
                , (MaterialCardView) bindings[14]
                , (MaterialCardView) bindings[26]
                , (MaterialCardView) bindings[10]
                , (MaterialCardView) bindings[13]
                , (MaterialCardView) bindings[9]
                , (MaterialCardView) bindings[15]
                , (Jet2TextView) bindings[12]
                , (Jet2TextView) bindings[21]
                , (Jet2TextView) bindings[22]
                , (Jet2TextView) bindings[23]
                , (Jet2TextView) bindings[24]
                , (Jet2TextView) bindings[3]
                , (Jet2TextView) bindings[27]
                , (Jet2TextView) bindings[17]
                , (Jet2TextView) bindings[29]
        );
        // Clearing the binding tags that mapBindings used to find these views leaves them free for
        // other uses of View tags.
        this.btnManageBooking.setTag(null);
        this.clCountDown.setTag(null);
        // Registers the include as a child binding, so changes inside it can reach this binding as
        // local field 0.
        setContainedBinding(this.includeFlightWelcomeHomeState);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // mboundView2 is kept as a field because executeBindings toggles its visibility, unlike
        // slots 0 and 1, which are only untagged.
        this.mboundView2 = (ConstraintLayout) bindings[2];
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
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 7);
        // Field names do not match source ids. mCallback1 is source 7 (manage booking button),
        // mCallback2 is source 8 (terms text), and the others follow the pairing set here.
        // _internalCallbackOnClick switches on the source id, not on the field.
        mCallback4 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 6);
        mCallback8 = new OnClickListener(this, 3);
        // Runs last, so the first executeBindings pass applies every binding with all listeners
        // and fields already in place.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and its include. executeBindings treats bit 0x2000 as
     * "everything changed".
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites every bit, including the -1L start value, with just the full-rebind bit.
            // Any masked check that includes 0x2000 then passes.
            mDirtyFlags = 8192L;
        }
        // The include is invalidated here too, because its own views would otherwise keep stale
        // values until something inside it changed.
        includeFlightWelcomeHomeState.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any dirty bit is set here or the include reports its own pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Dispatches a generic variable id from BR to the typed setter. It returns false for ids this
     * layout does not declare, so callers can tell the variable was ignored. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.accessibilityCountDownContentTitle == variableId) {
            setAccessibilityCountDownContentTitle((java.lang.String) variable);
        } else if (BR.progressSeconds == variableId) {
            setProgressSeconds((java.lang.Integer) variable);
        } else if (BR.data == variableId) {
            setData((SingleAppBooking) variable);
        } else if (BR.progressDays == variableId) {
            setProgressDays((java.lang.Integer) variable);
        } else if (BR.flightHomePanelFragment == variableId) {
            setFlightHomePanelFragment((FlightsHomePanelFragment) variable);
        } else if (BR.progressMinutes == variableId) {
            setProgressMinutes((java.lang.Integer) variable);
        } else if (BR.otherTitle == variableId) {
            setOtherTitle((java.lang.String) variable);
        } else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomePanelViewModel) variable);
        } else if (BR.progressHours == variableId) {
            setProgressHours((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below follows the same order: store the field, set its dirty bit under the
     * lock, notify observers of the property, then schedule a rebind. Setting the bit before the
     * rebind ensures the next executeBindings sees the change.
     */
    @Override
    public void setAccessibilityCountDownContentTitle(@Nullable java.lang.String AccessibilityCountDownContentTitle) {
        this.mAccessibilityCountDownContentTitle = AccessibilityCountDownContentTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accessibilityCountDownContentTitle);
        super.requestRebind();
    }

    @Override
    public void setProgressSeconds(@Nullable java.lang.Integer ProgressSeconds) {
        this.mProgressSeconds = ProgressSeconds;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.progressSeconds);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable SingleAppBooking Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setProgressDays(@Nullable java.lang.Integer ProgressDays) {
        this.mProgressDays = ProgressDays;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.progressDays);
        super.requestRebind();
    }

    @Override
    public void setFlightHomePanelFragment(@Nullable FlightsHomePanelFragment FlightHomePanelFragment) {
        this.mFlightHomePanelFragment = FlightHomePanelFragment;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.flightHomePanelFragment);
        super.requestRebind();
    }

    @Override
    public void setProgressMinutes(@Nullable java.lang.Integer ProgressMinutes) {
        this.mProgressMinutes = ProgressMinutes;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.progressMinutes);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mOtherTitle.
     */
    @Override
    public void setOtherTitle(@Nullable java.lang.String OtherTitle) {
        this.mOtherTitle = OtherTitle;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomePanelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setProgressHours(@Nullable java.lang.Integer ProgressHours) {
        this.mProgressHours = ProgressHours;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.progressHours);
        super.requestRebind();
    }

    /**
     * Passes the owner to the include as well, so LiveData bindings inside it follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFlightWelcomeHomeState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. The local field id picks the handler, and a
     * true return tells the framework a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeFlightWelcomeHomeState((FragmentFlightWelcomeHomeStateBinding) object, fieldId);
            case 1:
                return onChangeViewModelBoardingPassCount((MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelThemeHolidayType((MutableLiveData<HolidayType>) object, fieldId);
        }
        return false;
    }

    /**
     * The three handlers react only to BR._all, meaning "the whole object changed". Any other
     * field id returns false and sets no bit.
     */
    private boolean onChangeIncludeFlightWelcomeHomeState(FragmentFlightWelcomeHomeStateBinding includeFlightWelcomeHomeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBoardingPassCount(MutableLiveData<java.lang.String> viewModelBoardingPassCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThemeHolidayType(MutableLiveData<HolidayType> viewModelThemeHolidayType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass on the UI thread. Every block is guarded by a mask
     * that ORs the full-rebind bit 0x2000 with the bits of the sources it reads.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass marks the field for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String accessibilityCountDownContentTitle = mAccessibilityCountDownContentTitle;
        java.lang.Integer progressSeconds = mProgressSeconds;
        SingleAppBooking data = mData;
        java.lang.Integer progressDays = mProgressDays;
        FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
        java.lang.Integer progressMinutes = mProgressMinutes;
        java.lang.String title = mTitle;
        HomePanelViewModel viewModel = mViewModel;
        java.lang.Integer progressHours = mProgressHours;

        // Defaults used when the data bit is clean. The visibility values are applied only under
        // the same 0x2020 mask, so these defaults never reach a view.
        java.lang.String bookingState = null;
        boolean isPreDeparture = false;
        int welcomeHomeVisibility = View.VISIBLE;
        int mainLayoutVisibility = View.VISIBLE;
        // 0x2020: full rebind or data changed
        if ((dirtyFlags & 0x2020L) != 0) {
            // A null booking leaves bookingState null. Both flags then become false: welcome-home
            // is hidden, the main layout shows and, further down, the countdown is hidden.
            if (data != null) {
                bookingState = data.getBookingStateInConfigString();
            }
            boolean isWelcomeHome;
            if (bookingState != null) {
                isPreDeparture = bookingState.equals("pre_departure");
                isWelcomeHome = bookingState.equals("welcome_home");
            } else {
                isPreDeparture = false;
                isWelcomeHome = false;
            }
            // The nested checks repeat the outer mask, so they always pass here. They only tag the
            // local flags with 0x200000 when pre-departure and 0x100000 when not, which the
            // countdown expression below reads.
            if ((dirtyFlags & 0x2020L) != 0) {
                if (isPreDeparture) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x2020L) != 0) {
                dirtyFlags |= isWelcomeHome ? 0x20000L : 0x10000L;
            }
            // Welcome-home and main layout are exclusive. For "welcome_home",
            // welcomeHomeVisibility is VISIBLE and mainLayoutVisibility is GONE. Any other state,
            // or null, gives the reverse.
            welcomeHomeVisibility = isWelcomeHome ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x2020L) != 0) {
                dirtyFlags |= isWelcomeHome ? 0x40000L : 0x80000L;
            }
            mainLayoutVisibility = isWelcomeHome ? View.GONE : View.VISIBLE;
        }

        java.lang.String viewModelBoardingPassCountGetValue = null;
        HolidayType viewModelThemeHolidayTypeGetValue = null;
        // 0x2806 covers full rebind, view model change and either LiveData change. The two inner
        // masks then narrow to the boarding-pass (0x2802) and holiday-type (0x2804) paths.
        if ((dirtyFlags & 0x2806L) != 0) {
            if ((dirtyFlags & 0x2802L) != 0) {
                LiveData<java.lang.String> viewModelBoardingPassCount = null;
                if (viewModel != null) {
                    viewModelBoardingPassCount = viewModel.getBoardingPassCount();
                }
                // Re-points local field 1 at the current view model's LiveData. Later value
                // changes then arrive through onFieldChange case 1 without a setter call.
                updateLiveDataRegistration(1, viewModelBoardingPassCount);
                if (viewModelBoardingPassCount != null) {
                    viewModelBoardingPassCountGetValue = viewModelBoardingPassCount.getValue();
                }
            }
            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<HolidayType> viewModelThemeHolidayType = null;
                if (viewModel != null) {
                    viewModelThemeHolidayType = viewModel.getThemeHolidayType();
                }
                updateLiveDataRegistration(2, viewModelThemeHolidayType);
                if (viewModelThemeHolidayType != null) {
                    viewModelThemeHolidayTypeGetValue = viewModelThemeHolidayType.getValue();
                }
            }
        }

        // The countdown shows for "pre_departure" and "inside_pre_departure"
        boolean showCountDown = (dirtyFlags & 0x100000L) != 0 && bookingState != null
                ? bookingState.equals("inside_pre_departure") : false;
        // Traced for "pre_departure": isPreDeparture is true, so showCountDown is forced to true
        // and the countdown shows. For "welcome_home", 0x100000 is set but the string differs from
        // "inside_pre_departure", so the result is false and the countdown is GONE.
        int countDownVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x2020L) != 0) {
            if (isPreDeparture) {
                showCountDown = true;
            }
            if ((dirtyFlags & 0x2020L) != 0) {
                dirtyFlags |= showCountDown ? 0x8000L : 0x4000L;
            }
            countDownVisibility = showCountDown ? View.VISIBLE : View.GONE;
        }

        // Runs only on a full rebind: listeners and the default dark-blue progress colour are
        // fixed for the life of the binding.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnManageBooking.setOnClickListener(mCallback1);
            // On a full rebind, the holiday-type block further down also passes its 0x2804 mask
            // and runs after this one, so its colour call is the last applied to the same four
            // progress views.
            HomePanelBinding.setProgessColor(this.progressDay, getColorFromResource(this.progressDay, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressHrs, getColorFromResource(this.progressHrs, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressMin, getColorFromResource(this.progressMin, R.color.jet2_dark_blue));
            HomePanelBinding.setProgessColor(this.progressSec, getColorFromResource(this.progressSec, R.color.jet2_dark_blue));
            this.tileBoardingPass.setOnClickListener(mCallback8);
            this.tileEssentials.setOnClickListener(mCallback5);
            this.tileFlights.setOnClickListener(mCallback4);
            this.tilePassengers.setOnClickListener(mCallback6);
            this.tileTravelSafety.setOnClickListener(mCallback3);
            this.tileUsefulDocuments.setOnClickListener(mCallback7);
            this.tvTermsConditions.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // The three visibilities are applied together from one booking state, so the views
            // never show a mix of old and new states.
            this.clCountDown.setVisibility(countDownVisibility);
            this.includeFlightWelcomeHomeState.getRoot().setVisibility(welcomeHomeVisibility);
            this.mboundView2.setVisibility(mainLayoutVisibility);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // Forwarding the view model and fragment to the include only when those bits change
            // avoids making the include rebind on every countdown tick.
            this.includeFlightWelcomeHomeState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.includeFlightWelcomeHomeState.setFlightHomePanelFragment(flightHomePanelFragment);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // Each countdown ring has its own mask. A change to only seconds (0x10) updates
            // progressSec and leaves the other three rings alone.
            HomePanelBinding.setCountDownProgress(this.progressDay, progressDays);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            HomePanelBinding.setProgessColor(this.progressDay, viewModelThemeHolidayTypeGetValue);
            HomePanelBinding.setProgessColor(this.progressHrs, viewModelThemeHolidayTypeGetValue);
            HomePanelBinding.setProgessColor(this.progressMin, viewModelThemeHolidayTypeGetValue);
            HomePanelBinding.setProgessColor(this.progressSec, viewModelThemeHolidayTypeGetValue);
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
        // The content description is set only when the build SDK check passes. On lower levels the
        // accessibility title is skipped while the text binding below still runs.
        if ((dirtyFlags & 0x2008L) != 0 && getBuildSdkInt() >= 4) {
            this.tvFlightDestination.setContentDescription(accessibilityCountDownContentTitle);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            TextViewBindingAdapter.setText(this.tvFlightDestination, title);
        }
        // Runs the include's own pending bindings last, after the view model and fragment have
        // been pushed into it in this pass.
        executeBindingsOn(includeFlightWelcomeHomeState);
    }

    // Sources 1-7 open the trip screen for the tapped view, source 8 is a plain tile click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads the fragment and booking at tap time, not at bind time. A tap while
        // either is null, or with a null view, does nothing.
        switch (sourceId) {
            case 7: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        // Only source 7, the manage booking button, passes the real booking
                        // reference. Every other openYourTrip case passes an empty string along
                        // with the view id and booking state.
                        flightHomePanelFragment.openYourTrip(viewId, data.getBookingReference(), data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 4: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            // Source 8 does not need the booking: it hands only the tapped view's id to tileClick.
            // It therefore still works when mData is null, unlike the openYourTrip cases.
            case 8: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                if (flightHomePanelFragment != null && view != null) {
                    flightHomePanelFragment.tileClick(view.getId());
                }
                break;
            }
            case 3: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 6: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 1: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 5: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
                if (flightHomePanelFragment != null && view != null) {
                    int viewId = view.getId();
                    if (data != null) {
                        flightHomePanelFragment.openYourTrip(viewId, "", data.getBookingStateInConfigString());
                    }
                }
                break;
            }
            case 2: {
                FlightsHomePanelFragment flightHomePanelFragment = mFlightHomePanelFragment;
                SingleAppBooking data = mData;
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
