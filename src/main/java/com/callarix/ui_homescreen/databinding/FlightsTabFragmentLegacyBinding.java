/*
 * Declares the binding for the flights_tab_fragment_legacy layout: two card views, two nested
 * OldHolidayFlightItemBinding objects, and a FlightsViewModelLegacy slot whose setter a subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding with that layout id, and the
 * overloads that take no component use DataBindingUtil's default component.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy;

public abstract class FlightsTabFragmentLegacyBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardCheckInOpen;

    @NonNull
    public final CardView cardTime;

    @NonNull
    public final OldHolidayFlightItemBinding inBoundItem;

    @NonNull
    public final OldHolidayFlightItemBinding outBoundItem;

    /**
     * Exposed as is by getFlightViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected FlightsViewModelLegacy mFlightViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
     * register.
     */
    public FlightsTabFragmentLegacyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardCheckInOpen, CardView cardTime,
            OldHolidayFlightItemBinding inBoundItem, OldHolidayFlightItemBinding outBoundItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCheckInOpen = cardCheckInOpen;
        this.cardTime = cardTime;
        this.inBoundItem = inBoundItem;
        this.outBoundItem = outBoundItem;
    }

    public abstract void setFlightViewModel(@Nullable FlightsViewModelLegacy flightViewModel);

    @Nullable
    public FlightsViewModelLegacy getFlightViewModel() {
        return mFlightViewModel;
    }

    @NonNull
    public static FlightsTabFragmentLegacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightsTabFragmentLegacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightsTabFragmentLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates the legacy layout and returns its binding, attaching to root only when
        // attachToParent is true.
        return ViewDataBinding.<FlightsTabFragmentLegacyBinding>inflateInternal(inflater,
                R.layout.flights_tab_fragment_legacy, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FlightsTabFragmentLegacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is inflated detached.
        return ViewDataBinding.<FlightsTabFragmentLegacyBinding>inflateInternal(inflater,
                R.layout.flights_tab_fragment_legacy, null, false, component);
    }

    /**
     * For a view already inflated from the legacy layout, using the default component.
     */
    public static FlightsTabFragmentLegacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightsTabFragmentLegacyBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FlightsTabFragmentLegacyBinding)bind(component, view, R.layout.flights_tab_fragment_legacy);
    }
}
