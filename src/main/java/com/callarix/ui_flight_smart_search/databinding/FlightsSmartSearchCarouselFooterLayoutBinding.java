/*
 * Typed access to the views of flights_smart_search_carousel_footer_layout plus one bindable
 * variable, a FlightSmartSearchViewModel. Callers inflate or bind through the static factories and
 * then call setViewModel, which is abstract here and implemented by the concrete binding.
 * getViewModel reads mViewModel back, and it stays null until something assigns it, since the
 * constructor leaves it unset.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;
import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel;

public abstract class FlightsSmartSearchCarouselFooterLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout consParent;

    @NonNull
    public final RecyclerView horizontalItemRecyclerView;

    @NonNull
    public final Jet2TextView tvFooter;

    @Bindable
    protected FlightSmartSearchViewModel mViewModel;

    public FlightsSmartSearchCarouselFooterLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout consParent, RecyclerView horizontalItemRecyclerView,
            Jet2TextView tvFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consParent = consParent;
        this.horizontalItemRecyclerView = horizontalItemRecyclerView;
        this.tvFooter = tvFooter;
    }

    @NonNull
    public static FlightsSmartSearchCarouselFooterLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightsSmartSearchCarouselFooterLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FlightsSmartSearchCarouselFooterLayoutBinding bind(@NonNull View view) {
        // Returns the binding for an already inflated footer view through the component overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightsSmartSearchCarouselFooterLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // DataBindingUtil inflates this layout id and returns the binding made for it; the view
        // model is still unset afterwards.
        return ViewDataBinding.<FlightsSmartSearchCarouselFooterLayoutBinding>inflateInternal(inflater, R.layout.flights_smart_search_carousel_footer_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FlightsSmartSearchCarouselFooterLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: null parent, attachToRoot false.
        return ViewDataBinding.<FlightsSmartSearchCarouselFooterLayoutBinding>inflateInternal(inflater, R.layout.flights_smart_search_carousel_footer_layout, null, false, component);
    }

    @Deprecated
    public static FlightsSmartSearchCarouselFooterLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Valid only for a view inflated from flights_smart_search_carousel_footer_layout.
        return (FlightsSmartSearchCarouselFooterLayoutBinding)bind(component, view, R.layout.flights_smart_search_carousel_footer_layout);
    }

    /**
     * Abstract, so how the view model is stored and when the views refresh is decided by the
     * concrete binding; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable FlightSmartSearchViewModel viewModel);

    @Nullable
    public FlightSmartSearchViewModel getViewModel() {
        // Returns null until a view model has been assigned.
        return mViewModel;
    }
}
