/*
 * Declares the binding contract for a flights home panel layout: references to its buttons, tiles,
 * countdown rings and text views, ten bindable variables, and static helpers that inflate or bind
 * that layout. Subclasses pass in the views they located and implement every variable setter,
 * while the getters here only return the protected fields those setters fill. The shorter inflate
 * and bind helpers supply DataBindingUtil's default component and delegate to deprecated
 * overloads, which do the actual work against R.layout.fragment_flights_home_panel.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;

/**
 * The class is abstract because every variable setter is left to subclasses, so callers obtain a
 * concrete instance from inflate or bind.
 */
public abstract class FragmentFlightsHomePanelBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mAccessibilityCountDownContentTitle;
    @Bindable
    protected com.callarix.flow_storage.mapper.SingleAppBooking mData;
    /**
     * Subclass setters store the fragment here, and getFlightHomePanelFragment returns it, which
     * is null until a setter runs.
     */
    @Bindable
    protected com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment mFlightHomePanelFragment;
    @Bindable
    protected String mOtherTitle;
    /**
     * The four progress values are boxed Integers, so each one may be null before its setter runs,
     * which a plain int could not be.
     */
    @Bindable
    protected Integer mProgressDays;
    @Bindable
    protected Integer mProgressHours;
    @Bindable
    protected Integer mProgressMinutes;
    @Bindable
    protected Integer mProgressSeconds;
    @Bindable
    protected String mTitle;
    /**
     * Only a subclass setter writes this field; getViewModel returns whatever it stored, including
     * null.
     */
    @Bindable
    protected com.callarix.ui_homescreen.viewmodel.HomePanelViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields to track, and the remaining
     * arguments are the located views.
     */
    public FragmentFlightsHomePanelBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnManageBooking, androidx.constraintlayout.widget.ConstraintLayout clCountDown, androidx.constraintlayout.widget.ConstraintLayout clTitleCountDown, LinearLayout hpbsUsefulDoc, androidx.appcompat.widget.AppCompatImageView imgShareFlight, com.callarix.ui_homescreen.databinding.FragmentFlightWelcomeHomeStateBinding includeFlightWelcomeHomeState, com.callarix.block_widget.CircularCountDownProgress progressDay, com.callarix.block_widget.CircularCountDownProgress progressHrs, com.callarix.block_widget.CircularCountDownProgress progressMin, com.callarix.block_widget.CircularCountDownProgress progressSec, androidx.recyclerview.widget.RecyclerView rvPromoCarousel, com.google.android.material.card.MaterialCardView tileBoardingPass, com.google.android.material.card.MaterialCardView tileEssentials, com.google.android.material.card.MaterialCardView tileFlightTrip, com.google.android.material.card.MaterialCardView tileFlights, com.google.android.material.card.MaterialCardView tilePassengers, com.google.android.material.card.MaterialCardView tileTravelSafety, com.google.android.material.card.MaterialCardView tileUsefulDocuments, com.callarix.block_widget.Jet2TextView tvBoardingPassCount, com.callarix.block_widget.Jet2TextView tvCountDownDays, com.callarix.block_widget.Jet2TextView tvCountDownHours, com.callarix.block_widget.Jet2TextView tvCountDownMins, com.callarix.block_widget.Jet2TextView tvCountDownSecs, com.callarix.block_widget.Jet2TextView tvFlightDestination, com.callarix.block_widget.Jet2TextView tvFlightTrip, com.callarix.block_widget.Jet2TextView tvTermsConditions, com.callarix.block_widget.Jet2TextView tvUsefulDocCount) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and assigned only here, so a subclass must hand over all 27
        // views when it is constructed.
        this.btnManageBooking = btnManageBooking;
        this.clCountDown = clCountDown;
        this.clTitleCountDown = clTitleCountDown;
        this.hpbsUsefulDoc = hpbsUsefulDoc;
        this.imgShareFlight = imgShareFlight;
        this.includeFlightWelcomeHomeState = includeFlightWelcomeHomeState;
        this.progressDay = progressDay;
        this.progressHrs = progressHrs;
        this.progressMin = progressMin;
        this.progressSec = progressSec;
        this.rvPromoCarousel = rvPromoCarousel;
        this.tileBoardingPass = tileBoardingPass;
        this.tileEssentials = tileEssentials;
        this.tileFlightTrip = tileFlightTrip;
        this.tileFlights = tileFlights;
        this.tilePassengers = tilePassengers;
        this.tileTravelSafety = tileTravelSafety;
        this.tileUsefulDocuments = tileUsefulDocuments;
        this.tvBoardingPassCount = tvBoardingPassCount;
        this.tvCountDownDays = tvCountDownDays;
        this.tvCountDownHours = tvCountDownHours;
        this.tvCountDownMins = tvCountDownMins;
        this.tvCountDownSecs = tvCountDownSecs;
        this.tvFlightDestination = tvFlightDestination;
        this.tvFlightTrip = tvFlightTrip;
        this.tvTermsConditions = tvTermsConditions;
        this.tvUsefulDocCount = tvUsefulDocCount;
    }
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton btnManageBooking;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCountDown;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitleCountDown;
    @NonNull
    public final LinearLayout hpbsUsefulDoc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgShareFlight;
    /**
     * This is a binding object for the included welcome-home layout rather than a plain View, so
     * that layout's variables and listeners are managed through it.
     */
    @NonNull
    public final com.callarix.ui_homescreen.databinding.FragmentFlightWelcomeHomeStateBinding includeFlightWelcomeHomeState;
    @NonNull
    public final com.callarix.block_widget.CircularCountDownProgress progressDay;
    @NonNull
    public final com.callarix.block_widget.CircularCountDownProgress progressHrs;
    @NonNull
    public final com.callarix.block_widget.CircularCountDownProgress progressMin;
    @NonNull
    public final com.callarix.block_widget.CircularCountDownProgress progressSec;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPromoCarousel;
    @NonNull
    public final com.google.android.material.card.MaterialCardView tileBoardingPass;
    @NonNull
    public final com.google.android.material.card.MaterialCardView tileEssentials;
    @NonNull
    public final com.google.android.material.card.MaterialCardView tileFlightTrip;
    @NonNull
    public final com.google.android.material.card.MaterialCardView tileFlights;
    @NonNull
    public final com.google.android.material.card.MaterialCardView tilePassengers;
    @NonNull
    public final com.google.android.material.card.MaterialCardView tileTravelSafety;
    @NonNull
    public final com.google.android.material.card.MaterialCardView tileUsefulDocuments;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvBoardingPassCount;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvCountDownDays;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvCountDownHours;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvCountDownMins;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvCountDownSecs;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvFlightDestination;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvFlightTrip;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvTermsConditions;
    @NonNull
    public final com.callarix.block_widget.Jet2TextView tvUsefulDocCount;
    // variables
    public abstract void setAccessibilityCountDownContentTitle(@Nullable String AccessibilityCountDownContentTitle);
    /**
     * Returns the value last stored by setAccessibilityCountDownContentTitle, or null if it was
     * never set.
     */
    @Nullable
    public String getAccessibilityCountDownContentTitle() {
        return mAccessibilityCountDownContentTitle;
    }
    /**
     * Like every setter here it is abstract, and each implementation decides whether a new value
     * marks bindings dirty.
     */
    public abstract void setData(@Nullable com.callarix.flow_storage.mapper.SingleAppBooking Data);
    @Nullable
    public com.callarix.flow_storage.mapper.SingleAppBooking getData() {
        return mData;
    }
    public abstract void setFlightHomePanelFragment(@Nullable com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment FlightHomePanelFragment);
    @Nullable
    public com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment getFlightHomePanelFragment() {
        return mFlightHomePanelFragment;
    }
    public abstract void setOtherTitle(@Nullable String OtherTitle);
    @Nullable
    public String getOtherTitle() {
        return mOtherTitle;
    }
    /**
     * It takes a boxed Integer, as the other progress setters do, so null may be passed.
     */
    public abstract void setProgressDays(@Nullable Integer ProgressDays);
    @Nullable
    public Integer getProgressDays() {
        return mProgressDays;
    }
    public abstract void setProgressHours(@Nullable Integer ProgressHours);
    @Nullable
    public Integer getProgressHours() {
        return mProgressHours;
    }
    public abstract void setProgressMinutes(@Nullable Integer ProgressMinutes);
    @Nullable
    public Integer getProgressMinutes() {
        return mProgressMinutes;
    }
    public abstract void setProgressSeconds(@Nullable Integer ProgressSeconds);
    @Nullable
    public Integer getProgressSeconds() {
        return mProgressSeconds;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setViewModel(@Nullable com.callarix.ui_homescreen.viewmodel.HomePanelViewModel ViewModel);
    @Nullable
    public com.callarix.ui_homescreen.viewmodel.HomePanelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This convenience form supplies the default binding component and defers to the four-argument
     * overload.
     */
    @NonNull
    public static FragmentFlightsHomePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent given, the new view is not attached anywhere.
     */
    @NonNull
    public static FragmentFlightsHomePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view already inflated from fragment_flights_home_panel, because the deprecated
     * overload binds by that layout id.
     */
    public static FragmentFlightsHomePanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; the component is typed as a plain Object and handed to inflateInternal as
     * it is.
     */
    @Deprecated
    @NonNull
    public static FragmentFlightsHomePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding registered for it, typed here
        // as this class.
        return ViewDataBinding.<FragmentFlightsHomePanelBinding>inflateInternal(inflater, R.layout.fragment_flights_home_panel, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFlightsHomePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentFlightsHomePanelBinding>inflateInternal(inflater, R.layout.fragment_flights_home_panel, null, false, component);
    }
    @Deprecated
    public static FragmentFlightsHomePanelBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view by this layout id and casts the result to this type.
        return (FragmentFlightsHomePanelBinding)bind(component, view, R.layout.fragment_flights_home_panel);
    }
}
