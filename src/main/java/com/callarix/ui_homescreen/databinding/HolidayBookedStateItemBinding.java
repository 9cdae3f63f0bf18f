/*
 * Declares the binding for the holiday-booked-state item layout: four non-null views plus a
 * bindable HomePanelViewModel whose setter subclasses supply. Every static bind and inflate
 * overload targets the holiday_booked_state_item layout and casts the base class result to this
 * type, using either the default component or one passed in.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class HolidayBookedStateItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivBookingImage;
    @NonNull
    public final MaterialCardView mlImage;
    @NonNull
    public final Jet2TextView tvNonPreDepartureState;
    /**
     * Written only by the subclass setter; null until one is set.
     */
    @Bindable
    protected HomePanelViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will track; the views are
     * already resolved and cast.
     */
    public HolidayBookedStateItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivArrow, AppCompatImageView ivBookingImage,
        MaterialCardView mlImage, Jet2TextView tvNonPreDepartureState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBookingImage = ivBookingImage;
        this.mlImage = mlImage;
        this.tvNonPreDepartureState = tvNonPreDepartureState;
    }

    public abstract void setViewModel(@Nullable HomePanelViewModel viewModel);

    @Nullable
    public HomePanelViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Relies on the default DataBindingComponent from DataBindingUtil.
     */
    public static HolidayBookedStateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolidayBookedStateItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base class which binding class to build for an existing view.
        return (HolidayBookedStateItemBinding)bind(component, view, R.layout.holiday_booked_state_item);
    }

    @NonNull
    public static HolidayBookedStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root is allowed; attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidayBookedStateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolidayBookedStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects this binding's implementation.
        return (HolidayBookedStateItemBinding)inflateInternal(inflater, R.layout.holiday_booked_state_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HolidayBookedStateItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
        return (HolidayBookedStateItemBinding)inflateInternal(inflater, R.layout.holiday_booked_state_item, null, false, component);
    }
}
