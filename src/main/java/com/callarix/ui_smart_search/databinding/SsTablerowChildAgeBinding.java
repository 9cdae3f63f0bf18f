/*
 * Abstract binding for the child-age table row layout. It holds the row's single child age panel
 * view and offers static factories that inflate ss_tablerow_child_age or wrap an existing view.
 * The overloads without a component fill in DataBindingUtil's default component. They then
 * delegate to the deprecated component-taking forms, which pass the layout id to the library's
 * ViewDataBinding helpers.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.ui.widgets.ChildAgePanelView;

public abstract class SsTablerowChildAgeBinding extends ViewDataBinding {

    @NonNull
    public final ChildAgePanelView trSsChildAgePanel;

    /**
     * Subclasses pass in the panel view already found in the layout. _localFieldCount is the
     * number of observed fields the base class reserves.
     */
    public SsTablerowChildAgeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChildAgePanelView trSsChildAgePanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trSsChildAgePanel = trSsChildAgePanel;
    }

    @NonNull
    public static SsTablerowChildAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SsTablerowChildAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SsTablerowChildAgeBinding>inflateInternal(inflater, R.layout.ss_tablerow_child_age, root, attachToRoot, component);
    }

    @NonNull
    public static SsTablerowChildAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SsTablerowChildAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SsTablerowChildAgeBinding>inflateInternal(inflater, R.layout.ss_tablerow_child_age, null, false, component);
    }

    public static SsTablerowChildAgeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SsTablerowChildAgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from ss_tablerow_child_age, since the library picks
        // the binding class from the layout id.
        return (SsTablerowChildAgeBinding) bind(component, view, R.layout.ss_tablerow_child_age);
    }
}
