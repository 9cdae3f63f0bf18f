/*
 * Declares the typed view references and the bindable holidayType for the add-checklist layout,
 * plus static factories that inflate or bind that layout. The shown subclasses (default, sw600dp
 * and sw720dp) pass in views from their own slot arrays and implement setHolidayType. The factory
 * overloads without a component delegate to the ones that take DataBindingUtil's default
 * component. Every inflate path uses R.layout.fragment_add_checklist.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.theme.HolidayType;
import com.callarix.ui_homescreen.R;

/**
 * Abstract because each layout variant finds its views at different slot indices and handles
 * holidayType differently.
 */
public abstract class FragmentAddChecklistBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btClose;

    @NonNull
    public final MaterialButton btnAddItem;

    @NonNull
    public final Jet2TextView lblDescription;

    @NonNull
    public final Jet2TextView lblInfo;

    @NonNull
    public final Jet2TextView lblTitle;

    @NonNull
    public final RelativeLayout rlModalHeaderBackground;

    @NonNull
    public final LinearLayout titleError;

    @NonNull
    public final Jet2TextView tvModalWebTitle;

    @NonNull
    public final AppCompatEditText txtDescription;

    @NonNull
    public final AppCompatEditText txtTitle;

    /**
     * Marked bindable, so notifyPropertyChanged(BR.holidayType) in a subclass reaches property
     * listeners. Only subclasses' setHolidayType writes it.
     */
    @Bindable
    protected HolidayType mHolidayType;

    /**
     * All view fields are final and assigned once here; the local field count is passed straight
     * to the base class.
     */
    public FragmentAddChecklistBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btClose, MaterialButton btnAddItem,
            Jet2TextView lblDescription, Jet2TextView lblInfo, Jet2TextView lblTitle,
            RelativeLayout rlModalHeaderBackground, LinearLayout titleError,
            Jet2TextView tvModalWebTitle, AppCompatEditText txtDescription,
            AppCompatEditText txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btnAddItem = btnAddItem;
        this.lblDescription = lblDescription;
        this.lblInfo = lblInfo;
        this.lblTitle = lblTitle;
        this.rlModalHeaderBackground = rlModalHeaderBackground;
        this.titleError = titleError;
        this.tvModalWebTitle = tvModalWebTitle;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Nullable
    public HolidayType getHolidayType() {
        return mHolidayType;
    }

    /**
     * Each variant decides whether setting the value also schedules a rebind.
     */
    public abstract void setHolidayType(@Nullable HolidayType holidayType);

    @NonNull
    public static FragmentAddChecklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddChecklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding class that matches the
        // inflated variant. With attachToRoot false, the root view is not added to the parent.
        return ViewDataBinding.<FragmentAddChecklistBinding>inflateInternal(inflater, R.layout.fragment_add_checklist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddChecklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses no parent, so the layout is inflated without a parent and is not attached anywhere.
        return ViewDataBinding.<FragmentAddChecklistBinding>inflateInternal(inflater, R.layout.fragment_add_checklist, null, false, bindingComponent);
    }

    public static FragmentAddChecklistBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddChecklistBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding for the given layout id; the cast holds because
        // every variant extends this class.
        return (FragmentAddChecklistBinding)bind(bindingComponent, view, R.layout.fragment_add_checklist);
    }
}
