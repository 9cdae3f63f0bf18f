/*
 * Abstract binding for the passenger screen. It exposes no view fields, only factories that either
 * inflate R.layout.activity_passenger or attach to a view already built from it. The overloads
 * without a component use DataBindingUtil's default component, and each inflate path ends in
 * inflateInternal with the same layout id.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class ActivityPassengerBinding extends ViewDataBinding {
  /**
   * With no view references to store, this constructor only passes the local field count to the
   * base class.
   */
  public ActivityPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengerBinding>inflateInternal(inflater, R.layout.activity_passenger, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root.
   */
  @NonNull
  public static ActivityPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassengerBinding>inflateInternal(inflater, R.layout.activity_passenger, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_passenger, using the default
   * component.
   */
  public static ActivityPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPassengerBinding)bind(component, view, R.layout.activity_passenger);
  }
}
