/*
 * Binds the trip-passengers layout. The inflate overloads and bind all use
 * R.layout.fragment_trip_passengers, whether they inflate a new view or wrap an inflated one, and
 * they return this type with rvPassanger set.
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
 * Base binding for fragment_trip_passengers (written in the generated style).
 */
public abstract class FragmentTripPassengersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPassanger;

  public FragmentTripPassengersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPassanger) {
    super(_bindingComponent, _root, _localFieldCount);
    // The passenger list is kept final, so it is the same view for the whole life of the binding.
    this.rvPassanger = rvPassanger;
  }

  @NonNull
  public static FragmentTripPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTripPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component; the result is unattached because this overload
    // takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTripPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTripPassengersBinding>inflateInternal(inflater, R.layout.fragment_trip_passengers, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTripPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentTripPassengersBinding>inflateInternal(inflater, R.layout.fragment_trip_passengers, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from fragment_trip_passengers, because the result is cast
   * to this type.
   */
  public static FragmentTripPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripPassengersBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing view is wrapped through its layout id rather than inflated again.
    return (FragmentTripPassengersBinding)bind(component, view, R.layout.fragment_trip_passengers);
  }
}
