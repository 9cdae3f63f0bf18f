/*
 * Gives typed access to airportName, the single view with an id in the alternate_airport_item
 * layout, through static bind and inflate methods. These methods hand the view tree to the
 * ViewDataBinding helpers with that layout id. The subclass mapped to the layout constructs the
 * instance and sets the field once.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class AlternateAirportItemBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView airportName;

  /**
   * Called by the subclass with the Jet2TextView it has already located; the subclass passes 0
   * local fields because nothing is observed.
   */
  public AlternateAirportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView airportName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportName = airportName;
  }

  public static AlternateAirportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlternateAirportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from alternate_airport_item, because the binding class is looked up by that
    // layout id before the cast.
    return (AlternateAirportItemBinding)bind(component, view, R.layout.alternate_airport_item);
  }

  @NonNull
  public static AlternateAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlternateAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlternateAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AlternateAirportItemBinding)inflateInternal(inflater, R.layout.alternate_airport_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlternateAirportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the item's root is returned detached.
    return (AlternateAirportItemBinding)inflateInternal(inflater, R.layout.alternate_airport_item, null, false, component);
  }
}
