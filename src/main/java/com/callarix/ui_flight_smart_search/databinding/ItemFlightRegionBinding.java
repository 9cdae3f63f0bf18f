/*
 * Holds typed references to the views of the item_flight_region row (two labels, a tri-state
 * checkbox, a spacer, a background RelativeLayout) and a nested binding for an included
 * alternate-departure block. Its static factories either inflate item_flight_region or wrap a view
 * already inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_flight_region.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.CheckBoxTriStates;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class ItemFlightRegionBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView availableFrom;

  @NonNull
  public final CheckBoxTriStates checkboxRegion;

  @NonNull
  public final Space dummyView;

  /**
   * Binding of the included layout rather than a single view; the subclass builds it from the view
   * found in that include's slot.
   */
  @NonNull
  public final LayoutAlternateDepartureNamesBinding layoutAlternateDeparture;

  @NonNull
  public final Jet2TextView regionDestination;

  @NonNull
  public final RelativeLayout rlRowRegionBackground;

  /**
   * Receives the views and the include binding that the subclass has already resolved. All fields
   * are final, so they stay tied to the one inflated row.
   */
  public ItemFlightRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView availableFrom, CheckBoxTriStates checkboxRegion, Space dummyView,
      LayoutAlternateDepartureNamesBinding layoutAlternateDeparture,
      Jet2TextView regionDestination, RelativeLayout rlRowRegionBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableFrom = availableFrom;
    this.checkboxRegion = checkboxRegion;
    this.dummyView = dummyView;
    this.layoutAlternateDeparture = layoutAlternateDeparture;
    this.regionDestination = regionDestination;
    this.rlRowRegionBackground = rlRowRegionBackground;
  }

  /**
   * attachToRoot true adds the row to root. With false, root only lends layout parameters, as
   * adapter code needs.
   */
  @NonNull
  public static ItemFlightRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets neither a parent nor that parent's layout parameters.
   */
  @NonNull
  public static ItemFlightRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightRegionBinding>inflateInternal(inflater, R.layout.item_flight_region, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFlightRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlightRegionBinding>inflateInternal(inflater, R.layout.item_flight_region, null, false, component);
  }

  /**
   * Wraps an already-inflated item_flight_region view with the default component.
   */
  public static ItemFlightRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the inherited bind returns.
    return (ItemFlightRegionBinding)bind(component, view, R.layout.item_flight_region);
  }
}
