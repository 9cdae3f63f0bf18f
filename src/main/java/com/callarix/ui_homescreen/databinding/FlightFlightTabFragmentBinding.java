/*
 * Holds typed references to the views of the flight tab layout and one bindable variable, a
 * FlightsViewModel. The concrete subclass implements the setter and the rebinding work. Every
 * inflate and bind factory resolves to R.layout.flight_flight_tab_fragment, and the shorter
 * overloads pass DataBindingUtil's default component. inboundItem and outboundItem are nested
 * HolidayFlightItemBinding objects for included layouts, not plain views, so the outer binding
 * must drive them too.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.FlightsViewModel;

public abstract class FlightFlightTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView buttonCheckFlightStatus;

  @NonNull
  public final ConstraintLayout clFlightStatus;

  @NonNull
  public final HolidayFlightItemBinding inboundItem;

  @NonNull
  public final AppCompatImageView ivFlightIcon;

  @NonNull
  public final HolidayFlightItemBinding outboundItem;

  @NonNull
  public final Jet2TextView tvFlightTimeAvailable;

  @NonNull
  public final View viewDivider;

  /**
   * Only the subclass's setFlightViewModel writes this field, so getFlightViewModel returns null
   * until a view model has been set.
   */
  @Bindable
  protected FlightsViewModel mFlightViewModel;

  /**
   * Only stores views that the subclass has already located. _localFieldCount tells the base class
   * how many observed fields to track.
   */
  public FlightFlightTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView buttonCheckFlightStatus, ConstraintLayout clFlightStatus,
      HolidayFlightItemBinding inboundItem, AppCompatImageView ivFlightIcon,
      HolidayFlightItemBinding outboundItem, Jet2TextView tvFlightTimeAvailable, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckFlightStatus = buttonCheckFlightStatus;
    this.clFlightStatus = clFlightStatus;
    this.inboundItem = inboundItem;
    this.ivFlightIcon = ivFlightIcon;
    this.outboundItem = outboundItem;
    this.tvFlightTimeAvailable = tvFlightTimeAvailable;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations also mark the binding dirty and schedule a rebind, so a new view model reaches
   * the views on the next frame rather than at once.
   */
  public abstract void setFlightViewModel(@Nullable FlightsViewModel flightViewModel);

  @Nullable
  public FlightsViewModel getFlightViewModel() {
    return mFlightViewModel;
  }

  /**
   * With attachToRoot false, root is used only to build layout params, and the inflated view is
   * not added to it.
   */
  @NonNull
  public static FlightFlightTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFlightTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightFlightTabFragmentBinding>inflateInternal(inflater, R.layout.flight_flight_tab_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static FlightFlightTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightFlightTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightFlightTabFragmentBinding>inflateInternal(inflater, R.layout.flight_flight_tab_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from flight_flight_tab_fragment, because the result is cast
   * to this binding type.
   */
  public static FlightFlightTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightFlightTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightFlightTabFragmentBinding)bind(component, view, R.layout.flight_flight_tab_fragment);
  }
}
