/*
 * Declares typed fields for an item layout: a divider, two LinearLayouts and a title text view.
 * The static factories either bind an existing view or inflate the layout. Each one routes to an
 * overload that takes the binding component as an Object, fills in
 * DataBindingUtil.getDefaultComponent() when none is given, and casts the data binding library's
 * result to this type. The library picks the concrete binding by the layout ID
 * adapter_flight_essentials_child.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class AdapterFlightEssentialsChildBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout expandedListItemLayout;

    @NonNull
    public final LinearLayout lnrSubText;

    @NonNull
    public final Jet2TextView txtTitle;

    /**
     * Each field is final and set once here, from views the caller has already looked up in the
     * inflated hierarchy.
     */
    public AdapterFlightEssentialsChildBinding(Object _bindingComponent,
            View root_, final int localFieldCount, final View divider,
            final LinearLayout expandedListItemLayout, final LinearLayout lnrSubText,
            final Jet2TextView txtTitle) {
        super(_bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.expandedListItemLayout = expandedListItemLayout;
        this.lnrSubText = lnrSubText;
        this.txtTitle = txtTitle;
    }

    public static AdapterFlightEssentialsChildBinding bind(@NonNull View view) {
        // Falls back to the default component kept by DataBindingUtil, which is null unless one
        // has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFlightEssentialsChildBinding bind(@NonNull View view,
            @Nullable
                    Object component) {
        // The cast assumes the view is the root of adapter_flight_essentials_child, so the library
        // returns a binding for that layout.
        return (AdapterFlightEssentialsChildBinding) bind(component, view, R.layout.adapter_flight_essentials_child);
    }

    @NonNull
    public static AdapterFlightEssentialsChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
                    ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterFlightEssentialsChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFlightEssentialsChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
                    ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is given, the inflated view is also added to root.
        return (AdapterFlightEssentialsChildBinding) inflateInternal(inflater,
                R.layout.adapter_flight_essentials_child, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterFlightEssentialsChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a parent.
        return (AdapterFlightEssentialsChildBinding) inflateInternal(inflater, R.layout.adapter_flight_essentials_child, null, false, component);
    }
}
