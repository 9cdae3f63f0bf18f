/*
 * Declares the binding type for the fragment_flight_welcome_home_state layout: it holds final
 * references to ten of the layout's views and two bindable variables, a fragment and a view model.
 * Its static inflate and bind methods hand work to the data binding library with the default
 * component. Concrete subclasses supply the two setters and decide how each variable reaches the
 * views.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class FragmentFlightWelcomeHomeStateBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBookMyNextFlight;
    @NonNull
    public final RecyclerView rvPromoCarousel;
    @NonNull
    public final MaterialCardView surveyTile;
    @NonNull
    public final MaterialCardView tileFaq;
    @NonNull
    public final AppCompatButton tileFindPackageHoliday;
    @NonNull
    public final MaterialCardView tileFlightSeeYourDocuments;
    @NonNull
    public final Jet2TextView tvFancyPackageHoliday;
    @NonNull
    public final Jet2TextView tvFlightWelcomeHomeMsg;
    @NonNull
    public final Jet2TextView tvTermsConditions;
    @NonNull
    public final ConstraintLayout welcomeHomeLayout;
    /**
     * Protected so that subclass setters can store into them directly. The getters below return
     * whatever was last stored, which may be null.
     */
    @Bindable
    protected FlightsHomePanelFragment mFlightHomePanelFragment;
    @Bindable
    protected HomePanelViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will register.
     * The view arguments are stored as given and must already be the matching views from the
     * inflated layout.
     */
    public FragmentFlightWelcomeHomeStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    MaterialButton btnBookMyNextFlight, RecyclerView rvPromoCarousel, MaterialCardView surveyTile, MaterialCardView tileFaq, AppCompatButton tileFindPackageHoliday, MaterialCardView tileFlightSeeYourDocuments, Jet2TextView tvFancyPackageHoliday, Jet2TextView tvFlightWelcomeHomeMsg, Jet2TextView tvTermsConditions, ConstraintLayout welcomeHomeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookMyNextFlight = btnBookMyNextFlight;
        this.rvPromoCarousel = rvPromoCarousel;
        this.surveyTile = surveyTile;
        this.tileFaq = tileFaq;
        this.tileFindPackageHoliday = tileFindPackageHoliday;
        this.tileFlightSeeYourDocuments = tileFlightSeeYourDocuments;
        this.tvFancyPackageHoliday = tvFancyPackageHoliday;
        this.tvFlightWelcomeHomeMsg = tvFlightWelcomeHomeMsg;
        this.tvTermsConditions = tvTermsConditions;
        this.welcomeHomeLayout = welcomeHomeLayout;
    }

    /**
     * Uses no parent and does not attach. This overload delegates to the component overload with
     * the default binding component.
     */
    @NonNull
    public static FragmentFlightWelcomeHomeStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFlightWelcomeHomeStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is taken as Object and passed to inflateInternal with this layout's id, which
     * creates the concrete binding for that layout.
     */
    @Deprecated
    @NonNull
    public static FragmentFlightWelcomeHomeStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_welcome_home_state, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentFlightWelcomeHomeStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_welcome_home_state, null, false, component);
    }

    /**
     * The view must be the root of this layout, otherwise the cast of the library's result fails.
     */
    public static FragmentFlightWelcomeHomeStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightWelcomeHomeStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFlightWelcomeHomeStateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_flight_welcome_home_state);
    }

    @Nullable
    public FlightsHomePanelFragment getFlightHomePanelFragment() {
        return mFlightHomePanelFragment;
    }

    /**
     * Concrete subclasses decide whether setting the fragment schedules a rebind.
     */
    public abstract void setFlightHomePanelFragment(@Nullable FlightsHomePanelFragment FlightHomePanelFragment);

    @Nullable
    public HomePanelViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomePanelViewModel ViewModel);
}
