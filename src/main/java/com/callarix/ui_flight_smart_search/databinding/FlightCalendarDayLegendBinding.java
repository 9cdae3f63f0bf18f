/*
 * Abstract holder for the flight calendar legend layout's container and two text views, plus
 * static entry points to inflate that layout or wrap a view already inflated from it. Every
 * inflate and bind overload ends in the library's inflateInternal or bind, with
 * R.layout.flight_calendar_day_legend. The shorter overloads fill in DataBindingUtil's default
 * component. Several concrete subclasses (the plain Impl and the Sw600dp and Sw720dp ones) feed
 * the same three fields, so the returned object may be any of them.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class FlightCalendarDayLegendBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutLegend;
    @NonNull
    public final Jet2TextView legendText3;
    @NonNull
    public final Jet2TextView tempId;

    /**
     * The view arguments become final fields, and _localFieldCount is forwarded so the parent can
     * size its observable-field tracking; all three subclasses pass 0.
     */
    public FlightCalendarDayLegendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutLegend
        , Jet2TextView legendText3, Jet2TextView tempId
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutLegend = layoutLegend;
        this.legendText3 = legendText3;
        this.tempId = tempId;
    }

    @NonNull
    public static FlightCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true the inflated layout is
        // added to root, so root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlightCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library what to inflate and which binding type to build, and the
        // cast to this abstract type covers every subclass.
        return (FlightCalendarDayLegendBinding)inflateInternal(inflater, R.layout.flight_calendar_day_legend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlightCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlightCalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false means no parent layout params are applied to the
        // legend's root.
        return (FlightCalendarDayLegendBinding)inflateInternal(inflater, R.layout.flight_calendar_day_legend, null, false, bindingComponent);
    }
    public static FlightCalendarDayLegendBinding bind(@NonNull View view) {
        // Wraps a view already inflated from flight_calendar_day_legend, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightCalendarDayLegendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding class for view before the cast.
        return (FlightCalendarDayLegendBinding)bind(bindingComponent, view, R.layout.flight_calendar_day_legend);
    }
}
