/*
 * Holds typed references to the two views of the row_select_passenger layout, a check box and a
 * passenger-name text view, with no bindable variables. It offers static inflate and bind
 * factories. Those without a component add DataBindingUtil's default one and forward to
 * inflateInternal or bind with the row layout id.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;

/**
 * With no variables declared, this type only gives typed access to the row's views.
 */
public abstract class RowSelectPassengerBinding extends ViewDataBinding {
  /**
   * Both fields are final and assigned once in the constructor from the subclass's id lookup.
   */
  @NonNull
  public final AppCompatCheckBox cbPassenger;

  @NonNull
  public final Jet2TextView tvPassengerName;

  /**
   * Parameters are positional, and the subclass passes slot 1 as the check box and slot 2 as the
   * name.
   */
  public RowSelectPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbPassenger, Jet2TextView tvPassengerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPassenger = cbPassenger;
    this.tvPassengerName = tvPassengerName;
  }

  /**
   * Produces a detached row with no parent layout params.
   */
  @NonNull
  public static RowSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false attaches nothing.
    return ViewDataBinding.<RowSelectPassengerBinding>inflateInternal(inflater, R.layout.row_select_passenger, null, false, bindingComponent);
  }

  @NonNull
  public static RowSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // An adapter passing its parent with false gets correct layout params and adds the row itself
    // later.
    return ViewDataBinding.<RowSelectPassengerBinding>inflateInternal(inflater, R.layout.row_select_passenger, root, attachToRoot, bindingComponent);
  }

  /**
   * Reuses an already-inflated row view, which must come from row_select_passenger.
   */
  public static RowSelectPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectPassengerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the returned binding is this type.
    return (RowSelectPassengerBinding)bind(bindingComponent, view, R.layout.row_select_passenger);
  }
}
