/*
 * Declares typed fields for a row layout: a divider view, a LinearLayout root and a title text
 * view. The static factories either bind an existing view or inflate the layout. Each one fills in
 * DataBindingUtil.getDefaultComponent() when no component is given and passes the layout ID to the
 * data binding library, which builds the concrete binding for that layout. The result is then cast
 * to this type.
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

public abstract class AdapterAmendBookingSectionBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout lnrAmendBookingSection;

    @NonNull
    public final Jet2TextView tvTitle;

    /**
     * localFieldCount tells the base class how many observable fields the concrete binding may
     * watch.
     */
    public AdapterAmendBookingSectionBinding(Object _bindingComponent,
            View root_, final int localFieldCount, final View divider,
            final LinearLayout lnrAmendBookingSection, final Jet2TextView tvTitle) {
        super(_bindingComponent, root_, localFieldCount);
        this.divider = divider;
        this.lnrAmendBookingSection = lnrAmendBookingSection;
        this.tvTitle = tvTitle;
    }

    public static AdapterAmendBookingSectionBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAmendBookingSectionBinding bind(@NonNull View view,
            @Nullable
                    Object component) {
        // The view is expected to be the root of adapter_amend_booking_section, since the library
        // chooses the binding by this layout ID.
        return (AdapterAmendBookingSectionBinding) bind(component, view, R.layout.adapter_amend_booking_section);
    }

    @NonNull
    public static AdapterAmendBookingSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAmendBookingSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAmendBookingSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable
                    ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds its root; with attachToRoot true and a
        // root given, the new view is also added to root.
        return (AdapterAmendBookingSectionBinding) inflateInternal(inflater,
                R.layout.adapter_amend_booking_section, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterAmendBookingSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a parent.
        return (AdapterAmendBookingSectionBinding) inflateInternal(inflater, R.layout.adapter_amend_booking_section, null, false, component);
    }
}
