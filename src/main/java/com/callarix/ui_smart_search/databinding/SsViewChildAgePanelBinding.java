/*
 * Abstract binding for the child age panel layout, exposing five views: the age label and value
 * texts, the arrow image, the error selection text and the Group named groupError. Static
 * factories inflate ss_view_child_age_panel or bind an existing view. The forms without a
 * component pass DataBindingUtil's default component to the deprecated forms, which delegate to
 * the library with this layout id.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class SsViewChildAgePanelBinding extends ViewDataBinding {

    @NonNull
    public final Jet2TextView ageLabel;

    @NonNull
    public final Jet2TextView ageValue;

    @NonNull
    public final Jet2TextView errorAgeSelection;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * it shows or hides them together.
     */
    @NonNull
    public final Group groupError;

    @NonNull
    public final ImageView imageArrow;

    /**
     * Arguments arrive in field order, not in view-slot order, so the implementing constructor
     * must pass each slot to the matching parameter.
     */
    public SsViewChildAgePanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Jet2TextView ageLabel
            , Jet2TextView ageValue
            , Jet2TextView errorAgeSelection
            , Group groupError
            , ImageView imageArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLabel = ageLabel;
        this.ageValue = ageValue;
        this.errorAgeSelection = errorAgeSelection;
        this.groupError = groupError;
        this.imageArrow = imageArrow;
    }

    @NonNull
    public static SsViewChildAgePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SsViewChildAgePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SsViewChildAgePanelBinding>inflateInternal(inflater, R.layout.ss_view_child_age_panel, root, attachToRoot, component);
    }

    @NonNull
    public static SsViewChildAgePanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SsViewChildAgePanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SsViewChildAgePanelBinding>inflateInternal(inflater, R.layout.ss_view_child_age_panel, null, false, component);
    }

    public static SsViewChildAgePanelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SsViewChildAgePanelBinding bind(@NonNull View view, @Nullable Object component) {
        return (SsViewChildAgePanelBinding) bind(component, view, R.layout.ss_view_child_age_panel);
    }
}
