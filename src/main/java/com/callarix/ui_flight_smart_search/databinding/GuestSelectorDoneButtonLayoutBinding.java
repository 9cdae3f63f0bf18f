/*
 * Abstract binding for the guest selector done button layout, exposing an info image, four text
 * views and a RecyclerView as final fields that the subclass constructor fills from its bindings
 * array. The inflate overloads without a component use DataBindingUtil's default component. Every
 * inflate or bind call ends in the data binding library, which uses the layout resource id to
 * create the concrete binding. The root view has no field of its own here.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class GuestSelectorDoneButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final Jet2TextView lblChildAges;

    @NonNull
    public final Jet2TextView lblChildInfo;

    @NonNull
    public final Jet2TextView lblGroupBooking;

    @NonNull
    public final Jet2TextView lblGroupBookingInfo;

    @NonNull
    public final RecyclerView recyclerView;

    public GuestSelectorDoneButtonLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgInfo, Jet2TextView lblChildAges,
            Jet2TextView lblChildInfo, Jet2TextView lblGroupBooking,
            Jet2TextView lblGroupBookingInfo, RecyclerView recyclerView) {
        // The fields are final and assigned only here, so they cannot be swapped later; the parent
        // receives the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgInfo = imgInfo;
        this.lblChildAges = lblChildAges;
        this.lblChildInfo = lblChildInfo;
        this.lblGroupBooking = lblGroupBooking;
        this.lblGroupBookingInfo = lblGroupBookingInfo;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static GuestSelectorDoneButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestSelectorDoneButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<GuestSelectorDoneButtonLayoutBinding>inflateInternal(
                inflater,
                R.layout.guest_selector_done_button_layout,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static GuestSelectorDoneButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload with the default component, so the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestSelectorDoneButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false leaves the view detached, with no parent layout parameters until
        // it is added somewhere.
        return ViewDataBinding.<GuestSelectorDoneButtonLayoutBinding>inflateInternal(
                inflater,
                R.layout.guest_selector_done_button_layout,
                null,
                false,
                component
        );
    }

    public static GuestSelectorDoneButtonLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestSelectorDoneButtonLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from guest_selector_done_button_layout, because
        // the library chooses the binding class by that layout id.
        return (GuestSelectorDoneButtonLayoutBinding)bind(component, view, R.layout.guest_selector_done_button_layout);
    }
}
