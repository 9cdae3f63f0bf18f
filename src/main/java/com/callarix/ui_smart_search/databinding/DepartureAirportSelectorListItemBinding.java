/*
 * Declares the data-binding contract for one row of the departure airport selector list: the nine
 * views of the row and a nullable currentHubType variable. A concrete subclass supplies
 * setCurrentHubType and the binding logic, while this class exposes the views, the getter and
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * departure_airport_selector_list_item layout. Every bind overload ends in ViewDataBinding.bind
 * with that same layout, and the default binding component is used when none is given.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.block_widget.CheckBoxTriStates;

abstract public class DepartureAirportSelectorListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxTriStates checkbox;

  @NonNull
  public final AppCompatImageView ivNearestLocation;

  @NonNull
  public final ConstraintLayout lcDepartureBg;

  @NonNull
  public final LinearLayout llFindNearest;

  @NonNull
  public final Jet2TextView tvDepartureAirportCode;

  @NonNull
  public final Jet2TextView tvDepartureAirportName;

  @NonNull
  public final Jet2TextView tvMiles;

  @NonNull
  public final Jet2TextView tvSectionHeading;

  @NonNull
  public final View viewSeparator;

  /**
   * Backing value for the currentHubType variable, written by the subclass setter. It is null
   * until set and is marked bindable so that property-change notifications can be raised under its
   * id.
   */
  @Bindable
  protected Integer mCurrentHubType;

  public DepartureAirportSelectorListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxTriStates checkbox, AppCompatImageView ivNearestLocation,
      ConstraintLayout lcDepartureBg, LinearLayout llFindNearest,
      Jet2TextView tvDepartureAirportCode, Jet2TextView tvDepartureAirportName,
      Jet2TextView tvMiles, Jet2TextView tvSectionHeading, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivNearestLocation = ivNearestLocation;
    this.lcDepartureBg = lcDepartureBg;
    this.llFindNearest = llFindNearest;
    this.tvDepartureAirportCode = tvDepartureAirportCode;
    this.tvDepartureAirportName = tvDepartureAirportName;
    this.tvMiles = tvMiles;
    this.tvSectionHeading = tvSectionHeading;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The implementation stores the value, sets a dirty bit and requests a rebind. Writing
   * mCurrentHubType directly sets no dirty bit, so the views would not refresh.
   */
  public abstract void setCurrentHubType(@Nullable Integer currentHubType);

  @Nullable
  public Integer getCurrentHubType() {
    return mCurrentHubType;
  }

  @NonNull
  public static DepartureAirportSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which is null unless one
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartureAirportSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching follows the caller's flag and is handled by the base inflation, not by hand.
    return ViewDataBinding.<DepartureAirportSelectorListItemBinding>inflateInternal(inflater, R.layout.departure_airport_selector_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepartureAirportSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartureAirportSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and attach is false, so the row comes back detached and the caller
    // must add it.
    return ViewDataBinding.<DepartureAirportSelectorListItemBinding>inflateInternal(inflater, R.layout.departure_airport_selector_list_item, null, false, component);
  }

  public static DepartureAirportSelectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartureAirportSelectorListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from the
    // departure_airport_selector_list_item layout.
    return (DepartureAirportSelectorListItemBinding)bind(component, view, R.layout.departure_airport_selector_list_item);
  }
}
