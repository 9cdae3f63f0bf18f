/*
 * Abstract binding for the plus/minus counter layout, holding its minus and plus image buttons,
 * the counter value text and a background view. Static factories inflate
 * ss_view_plus_minus_counter or bind an existing view. The variants without a component fill in
 * DataBindingUtil's default component and call the deprecated variants, which pass the layout id
 * to the library's inflate and bind helpers. It declares no binding variables; the view fields and
 * the factories are its only members.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class SsViewPlusMinusCounterBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ivMinus;

    @NonNull
    public final ImageButton ivPlus;

    @NonNull
    public final Jet2TextView tvCounterValue;

    @NonNull
    public final View viewCounterBackground;

    /**
     * Each view is assigned once here, and the fields are final, so they always refer to the views
     * of this inflated tree.
     */
    public SsViewPlusMinusCounterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton ivMinus
            , ImageButton ivPlus
            , Jet2TextView tvCounterValue
            , View viewCounterBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.tvCounterValue = tvCounterValue;
        this.viewCounterBackground = viewCounterBackground;
    }

    @NonNull
    public static SsViewPlusMinusCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SsViewPlusMinusCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SsViewPlusMinusCounterBinding>inflateInternal(inflater, R.layout.ss_view_plus_minus_counter, root, attachToRoot, component);
    }

    @NonNull
    public static SsViewPlusMinusCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SsViewPlusMinusCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the counter's root has no parent-derived layout parameters
        // until it is added to a container.
        return androidx.databinding.ViewDataBinding.<SsViewPlusMinusCounterBinding>inflateInternal(inflater, R.layout.ss_view_plus_minus_counter, null, false, component);
    }

    public static SsViewPlusMinusCounterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SsViewPlusMinusCounterBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from ss_view_plus_minus_counter; the cast relies on the library
        // returning the binding class for that layout.
        return (SsViewPlusMinusCounterBinding) bind(component, view, R.layout.ss_view_plus_minus_counter);
    }
}
