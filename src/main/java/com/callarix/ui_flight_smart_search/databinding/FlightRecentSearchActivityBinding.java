/*
 * Declares typed references to the views of the flight_recent_search_activity layout, each held in
 * a public final field that the constructor fills once. Callers get an instance from the static
 * inflate and bind factories. The short overloads add DataBindingUtil's default component and
 * delegate to the component-taking ones, which hand the layout id to ViewDataBinding. The class is
 * abstract, so a concrete subclass locates the views and passes them to the constructor in
 * parameter order.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.databinding.Jet2BusyDialogBinding;
import com.callarix.ui_flight_smart_search.R;

public abstract class FlightRecentSearchActivityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout destinationHeaderBackground;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Jet2BusyDialogBinding layoutBusyDialog;

    @NonNull
    public final AppCompatTextView lblTitle;

    @NonNull
    public final LinearLayout llRecentMain;

    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final RecyclerView rvRecentSearchList;

    public FlightRecentSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout destinationHeaderBackground, ImageView ivClose,
            Jet2BusyDialogBinding layoutBusyDialog, AppCompatTextView lblTitle, LinearLayout llRecentMain,
            FrameLayout mainLayout, RecyclerView rvRecentSearchList) {
        // The count tells ViewDataBinding how many observable fields to track; the subclass here
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.destinationHeaderBackground = destinationHeaderBackground;
        this.ivClose = ivClose;
        this.layoutBusyDialog = layoutBusyDialog;
        this.lblTitle = lblTitle;
        this.llRecentMain = llRecentMain;
        this.mainLayout = mainLayout;
        this.rvRecentSearchList = rvRecentSearchList;
    }

    @NonNull
    public static FlightRecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // getDefaultComponent returns null unless a default component was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightRecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached, without layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FlightRecentSearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightRecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding made
        // for it, typed by the type argument.
        return ViewDataBinding.<FlightRecentSearchActivityBinding>inflateInternal(inflater, R.layout.flight_recent_search_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FlightRecentSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FlightRecentSearchActivityBinding>inflateInternal(inflater, R.layout.flight_recent_search_activity, null, false, component);
    }

    @Deprecated
    public static FlightRecentSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from flight_recent_search_activity; the cast relies on
        // that layout id.
        return (FlightRecentSearchActivityBinding)bind(component, view, R.layout.flight_recent_search_activity);
    }
}
