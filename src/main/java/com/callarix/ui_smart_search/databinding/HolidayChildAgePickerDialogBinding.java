/*
 * Declares the binding for a dialog layout whose only typed view is a RecyclerView named ageList.
 * The static inflate and bind overloads all route to ViewDataBinding.inflateInternal or the
 * library's bind with R.layout.holiday_child_age_picker_dialog. The library then supplies the
 * concrete subclass whose constructor assigns ageList.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_smart_search.R;

public abstract class HolidayChildAgePickerDialogBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor, so the same RecyclerView is returned for the
     * binding's whole life.
     */
    @NonNull
    public final RecyclerView ageList;

    public HolidayChildAgePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView ageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageList = ageList;
    }

    @NonNull
    public static HolidayChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through; root and attachToRoot go straight to the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HolidayChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the returned root is not added to
        // any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HolidayChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HolidayChildAgePickerDialogBinding>inflateInternal(inflater, R.layout.holiday_child_age_picker_dialog, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static HolidayChildAgePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<HolidayChildAgePickerDialogBinding>inflateInternal(inflater, R.layout.holiday_child_age_picker_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from this layout rather than inflating a new one.
     */
    public static HolidayChildAgePickerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HolidayChildAgePickerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from this layout.
        return (HolidayChildAgePickerDialogBinding)bind(bindingComponent, view, R.layout.holiday_child_age_picker_dialog);
    }
}
