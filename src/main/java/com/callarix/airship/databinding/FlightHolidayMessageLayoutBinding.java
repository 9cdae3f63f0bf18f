package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.R;

/**
 * Typed access to the views with ids in flight_holiday_message_layout.
 */
public abstract class FlightHolidayMessageLayoutBinding extends ViewDataBinding {
  public FlightHolidayMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FlightHolidayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightHolidayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightHolidayMessageLayoutBinding>inflateInternal(inflater, R.layout.flight_holiday_message_layout, null, false, component);
  }

  @NonNull
  public static FlightHolidayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightHolidayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightHolidayMessageLayoutBinding>inflateInternal(inflater, R.layout.flight_holiday_message_layout, root, attachToRoot, component);
  }

  public static FlightHolidayMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightHolidayMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightHolidayMessageLayoutBinding)bind(component, view, R.layout.flight_holiday_message_layout);
  }
}
