/*
 * Holds the views and the booking data variable for the emergency numbers card, plus static
 * factories that inflate or bind R.layout.contact_emergency_no_layout using either the default
 * binding component or a given one. setBookingData is abstract. The subclass stores the value in
 * mBookingData and rebuilds the subtitle from it, while getBookingData returns the value last
 * stored.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.booking.BookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class ContactEmergencyNoLayoutBinding extends ViewDataBinding {

    @Bindable
    protected BookingData mBookingData;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final Jet2TextView tvHeading;
    @NonNull
    public final Jet2TextView tvSubtitle;

    /**
     * Views arrive already located by the subclass, which passes 0 as the observed field count.
     */
    public ContactEmergencyNoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, Jet2TextView tvHeading, Jet2TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvHeading = tvHeading;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setBookingData(@Nullable BookingData bookingData);

    @Nullable
    public BookingData getBookingData() {
        return mBookingData;
    }

    @NonNull
    public static ContactEmergencyNoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactEmergencyNoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactEmergencyNoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContactEmergencyNoLayoutBinding>inflateInternal(inflater, R.layout.contact_emergency_no_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ContactEmergencyNoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactEmergencyNoLayoutBinding>inflateInternal(inflater, R.layout.contact_emergency_no_layout, null, false, component);
    }

    public static ContactEmergencyNoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactEmergencyNoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was already inflated from the emergency numbers layout.
        return (ContactEmergencyNoLayoutBinding)bind(component, view, R.layout.contact_emergency_no_layout);
    }
}
