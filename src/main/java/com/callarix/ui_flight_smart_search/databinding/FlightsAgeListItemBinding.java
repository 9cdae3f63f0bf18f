/*
 * Typed access to the three views of flights_age_list_item: the LinearLayout container, its
 * RadioButton and a Jet2TextView. Instances come from the static inflate and bind factories, which
 * hand this layout's id to ViewDataBinding. The concrete subclass supplies the views to the
 * constructor.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class FlightsAgeListItemBinding extends ViewDataBinding {

    /**
     * The root view of the layout, which the subclass fills from slot 0.
     */
    @NonNull
    public final LinearLayout ageItem;

    @NonNull
    public final RadioButton ageItemRadioButton;

    @NonNull
    public final Jet2TextView ageItemText;

    public FlightsAgeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout ageItem, RadioButton ageItemRadioButton, Jet2TextView ageItemText) {
        // Passes the field count on; the subclass gives 0, so no fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageItem = ageItem;
        this.ageItemRadioButton = ageItemRadioButton;
        this.ageItemText = ageItemText;
    }

    @NonNull
    public static FlightsAgeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults only the component; the parent and attach choice are kept.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightsAgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FlightsAgeListItemBinding bind(@NonNull View view) {
        // Returns the binding for a view inflated from flights_age_list_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightsAgeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil inflates the layout id and builds the binding for it.
        return ViewDataBinding.<FlightsAgeListItemBinding>inflateInternal(inflater, R.layout.flights_age_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FlightsAgeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FlightsAgeListItemBinding>inflateInternal(inflater, R.layout.flights_age_list_item, null, false, component);
    }

    @Deprecated
    public static FlightsAgeListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from flights_age_list_item.
        return (FlightsAgeListItemBinding)bind(component, view, R.layout.flights_age_list_item);
    }
}
