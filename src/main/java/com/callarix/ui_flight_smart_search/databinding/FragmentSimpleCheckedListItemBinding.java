/*
 * Abstract binding for the simple checked list item layout, holding its check box, its row
 * background LinearLayout and its title text view as final fields that the subclass constructor
 * sets once. Every static inflate and bind method ends in the data binding library, which inflates
 * or looks up the layout by its resource id and returns the matching concrete binding.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class FragmentSimpleCheckedListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final LinearLayout linRowRegionBackground;

    @NonNull
    public final AppCompatTextView regionTitle;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass may
     * register; the views come from the subclass's bindings array.
     */
    public FragmentSimpleCheckedListItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatCheckBox checkbox,
            LinearLayout linRowRegionBackground, AppCompatTextView regionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.linRowRegionBackground = linRowRegionBackground;
        this.regionTitle = regionTitle;
    }

    @NonNull
    public static FragmentSimpleCheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimpleCheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentSimpleCheckedListItemBinding>inflateInternal(
                inflater,
                R.layout.fragment_simple_checked_list_item,
                root,
                attachToRoot,
                component
        );
    }

    @NonNull
    public static FragmentSimpleCheckedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimpleCheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the view gets no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<FragmentSimpleCheckedListItemBinding>inflateInternal(
                inflater,
                R.layout.fragment_simple_checked_list_item,
                null,
                false,
                component
        );
    }

    public static FragmentSimpleCheckedListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSimpleCheckedListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_simple_checked_list_item; the
        // library picks the binding class from that layout id.
        return (FragmentSimpleCheckedListItemBinding)bind(component, view, R.layout.fragment_simple_checked_list_item);
    }
}
