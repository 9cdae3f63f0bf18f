/*
 * Abstract holder for the date search view layout: its root ConstraintLayout, an icon and two text
 * views for a title and a description. Static entry points either inflate flight_date_search_view
 * or wrap a view already inflated from it. Every overload ends in the library's inflateInternal or
 * bind, and the shorter ones supply DataBindingUtil's default component. Two concrete subclasses,
 * FlightDateSearchViewBindingImpl and its Sw600dp counterpart, fill these fields through the same
 * slot mapping, so callers can rely on the fields whichever one the library returns.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class FlightDateSearchViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout llMain;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final TextView searchTextDesc;
    @NonNull
    public final TextView searchTextTitle;

    /**
     * The views become final fields, and _localFieldCount is passed to the parent for sizing its
     * observable-field tracking; both subclasses pass 0.
     */
    public FlightDateSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout llMain
        , ImageView searchIcon, TextView searchTextDesc
        , TextView searchTextTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMain = llMain;
        this.searchIcon = searchIcon;
        this.searchTextDesc = searchTextDesc;
        this.searchTextTitle = searchTextTitle;
    }

    @NonNull
    public static FlightDateSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the layout is added to root, so
        // root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlightDateSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects both the layout to inflate and the binding type to build; the cast
        // to this abstract type fits either subclass.
        return (FlightDateSearchViewBinding)inflateInternal(inflater, R.layout.flight_date_search_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlightDateSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlightDateSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach false, no parent layout params are applied to the inflated
        // root.
        return (FlightDateSearchViewBinding)inflateInternal(inflater, R.layout.flight_date_search_view, null, false, bindingComponent);
    }
    public static FlightDateSearchViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from flight_date_search_view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightDateSearchViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for view before the cast.
        return (FlightDateSearchViewBinding)bind(bindingComponent, view, R.layout.flight_date_search_view);
    }
}
