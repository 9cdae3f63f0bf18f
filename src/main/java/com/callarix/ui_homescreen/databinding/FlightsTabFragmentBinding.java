/*
 * Declares the typed handle for the flights tab layout. The constructor stores its views and the
 * two nested flight-item bindings. The static inflate and bind methods pass creation to
 * ViewDataBinding with R.layout.flights_tab_fragment. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The
 * concrete subclass provides setFlightViewModel and all binding logic; this class only holds the
 * view model that getFlightViewModel returns.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.FlightsViewModel;

public abstract class FlightsTabFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardCheckInOpen;

    @NonNull
    public final CardView cardTime;

    /**
     * inBoundItem and outBoundItem are two bindings of the same included item layout, one for each
     * flight direction.
     */
    @NonNull
    public final HolidayFlightItemBinding inBoundItem;

    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final HolidayFlightItemBinding outBoundItem;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final Jet2TextView tvLocaltimeMsg;

    @NonNull
    public final Jet2TextView tvRefreshMsg;

    /**
     * Written by the subclass's setFlightViewModel; null until that is called.
     */
    @Bindable
    protected FlightsViewModel mFlightViewModel;

    public FlightsTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardCheckInOpen, CardView cardTime, HolidayFlightItemBinding inBoundItem, ImageView ivClock, HolidayFlightItemBinding outBoundItem, LinearLayout textContainer, Jet2TextView tvLocaltimeMsg, Jet2TextView tvRefreshMsg) {
        // _localFieldCount is the number of observable sources the subclass can register listeners
        // on.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCheckInOpen = cardCheckInOpen;
        this.cardTime = cardTime;
        this.inBoundItem = inBoundItem;
        this.ivClock = ivClock;
        this.outBoundItem = outBoundItem;
        this.textContainer = textContainer;
        this.tvLocaltimeMsg = tvLocaltimeMsg;
        this.tvRefreshMsg = tvRefreshMsg;
    }

    public abstract void setFlightViewModel(@Nullable FlightsViewModel flightViewModel);

    @Nullable
    public FlightsViewModel getFlightViewModel() {
        return mFlightViewModel;
    }

    @NonNull
    public static FlightsTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightsTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FlightsTabFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightsTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FlightsTabFragmentBinding>inflateInternal(inflater, R.layout.flights_tab_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FlightsTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<FlightsTabFragmentBinding>inflateInternal(inflater, R.layout.flights_tab_fragment, null, false, component);
    }

    @Deprecated
    public static FlightsTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate; it wraps a view that already has this layout and casts the result to
        // this type.
        return (FlightsTabFragmentBinding)bind(component, view, R.layout.flights_tab_fragment);
    }
}
