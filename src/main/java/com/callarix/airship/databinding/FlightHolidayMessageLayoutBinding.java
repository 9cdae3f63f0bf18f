/*
 * Typed handle on flight_holiday_message_layout, holding two image views and two text views that a
 * generated subclass's constructor fills in. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * exists. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that take it.
 */
package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.R;
import androidx.appcompat.widget.AppCompatImageView;
import com.callarix.block_widget.Jet2TextView;

/**
 * Typed access to the views with ids in flight_holiday_message_layout.
 */
public abstract class FlightHolidayMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrandImage;

  @NonNull
  public final AppCompatImageView ivInfoLogo;

  @NonNull
  public final Jet2TextView tvDescription;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl classes
   * here pass 0.
   */
  public FlightHolidayMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrandImage,
      AppCompatImageView ivInfoLogo,
      Jet2TextView tvDescription,
      Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandImage = ivBrandImage;
    this.ivInfoLogo = ivInfoLogo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FlightHolidayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightHolidayMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached and gets no
    // layout params from a parent.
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
    // root supplies the layout params, and when attachToRoot is true the inflated view is also
    // added to it.
    return ViewDataBinding.<FlightHolidayMessageLayoutBinding>inflateInternal(inflater, R.layout.flight_holiday_message_layout, root, attachToRoot, component);
  }

  public static FlightHolidayMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightHolidayMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast narrows the generic binding to this
    // type.
    return (FlightHolidayMessageLayoutBinding)bind(component, view, R.layout.flight_holiday_message_layout);
  }
}
