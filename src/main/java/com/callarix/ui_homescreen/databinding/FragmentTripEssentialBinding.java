/*
 * Binds the trip-essentials layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_trip_essential, and bind sends an existing view through the same layout
 * id, so each path yields this type with rvEssentialItem set.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;

/**
 * Base binding for fragment_trip_essential (written in the generated style). It exposes the
 * essentials list, the one view the fragment reads.
 */
public abstract class FragmentTripEssentialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEssentialItem;

  public FragmentTripEssentialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEssentialItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is a final field, so the list view is fixed for the binding's lifetime and the fragment
    // reads it without a view lookup.
    this.rvEssentialItem = rvEssentialItem;
  }

  @NonNull
  public static FragmentTripEssentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so the binding adapters come
    // from whatever component is set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripEssentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripEssentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated root comes back unattached and without
    // a parent to resolve its layout params.
    return ViewDataBinding.<FragmentTripEssentialBinding>inflateInternal(inflater, R.layout.fragment_trip_essential, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTripEssentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTripEssentialBinding>inflateInternal(inflater, R.layout.fragment_trip_essential, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from fragment_trip_essential, because the result is cast
   * to this type.
   */
  public static FragmentTripEssentialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripEssentialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the mapper entry that builds the concrete binding.
    return (FragmentTripEssentialBinding)bind(component, view, R.layout.fragment_trip_essential);
  }
}
