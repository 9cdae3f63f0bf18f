/*
 * Abstract holder for the departure footer's done button, clear-selection text view and divider,
 * plus static entry points that either inflate that layout or wrap a view already inflated from
 * it. Every inflate and bind overload ends in the library's inflateInternal or bind, with
 * R.layout.departure_footer and a binding component. The shorter overloads supply
 * DataBindingUtil's default component. The casts hold only while the library maps that layout to a
 * subclass of this type, such as DepartureFooterBindingImpl.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class DepartureFooterBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnDone;
    @NonNull
    public final Jet2TextView clearSelection;
    @NonNull
    public final View divider;

    /**
     * The three view arguments are stored as final fields, and _localFieldCount goes to the
     * parent, which sizes its observable-field tracking by it; DepartureFooterBindingImpl passes
     * 0.
     */
    public DepartureFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton btnDone
        , Jet2TextView clearSelection
        , View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.clearSelection = clearSelection;
        this.divider = divider;
    }

    @NonNull
    public static DepartureFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout
        // is added to root, so root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DepartureFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which layout to inflate and which binding type to build
        // for it.
        return (DepartureFooterBinding)inflateInternal(inflater, R.layout.departure_footer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DepartureFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DepartureFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false means no parent layout params are applied to the
        // footer's root.
        return (DepartureFooterBinding)inflateInternal(inflater, R.layout.departure_footer, null, false, bindingComponent);
    }
    public static DepartureFooterBinding bind(@NonNull View view) {
        // Expects a view already inflated from departure_footer and wraps it using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DepartureFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding type for view before the cast to this
        // class.
        return (DepartureFooterBinding)bind(bindingComponent, view, R.layout.departure_footer);
    }
}
