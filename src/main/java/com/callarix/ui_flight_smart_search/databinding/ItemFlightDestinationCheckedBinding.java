/*
 * Holds typed references to the views of the item_flight_destination_checked row (a tri-state
 * checkbox, a label, a nested RecyclerView, a divider and a background RelativeLayout) and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_flight_destination_checked. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() down to the deprecated ones.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.CheckBoxTriStates;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class ItemFlightDestinationCheckedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxTriStates checkboxDestination;

  @NonNull
  public final View divider;

  @NonNull
  public final Jet2TextView lblDestination;

  @NonNull
  public final RecyclerView regionRecycler;

  @NonNull
  public final RelativeLayout relativeRowListBackground;

  /**
   * Receives views that a subclass has already located and stores each once. Because the fields
   * are final, a binding keeps pointing at the views of the single inflated row it was built for,
   * even when that row is reused.
   */
  public ItemFlightDestinationCheckedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxTriStates checkboxDestination, View divider,
      Jet2TextView lblDestination, RecyclerView regionRecycler,
      RelativeLayout relativeRowListBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDestination = checkboxDestination;
    this.divider = divider;
    this.lblDestination = lblDestination;
    this.regionRecycler = regionRecycler;
    this.relativeRowListBackground = relativeRowListBackground;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters, which is how a RecyclerView adapter normally needs it.
   */
  @NonNull
  public static ItemFlightDestinationCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemFlightDestinationCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlightDestinationCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlightDestinationCheckedBinding>inflateInternal(inflater, R.layout.item_flight_destination_checked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFlightDestinationCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFlightDestinationCheckedBinding>inflateInternal(inflater, R.layout.item_flight_destination_checked, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_flight_destination_checked, for example one
   * held by a view holder, using the default component.
   */
  public static ItemFlightDestinationCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlightDestinationCheckedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base binding type.
    return (ItemFlightDestinationCheckedBinding)bind(component, view, R.layout.item_flight_destination_checked);
  }
}
