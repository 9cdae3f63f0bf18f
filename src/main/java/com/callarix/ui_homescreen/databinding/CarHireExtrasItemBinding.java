/*
 * Declares the binding for the car_hire_extras_item layout, with two text view fields and static
 * factories that inflate or bind that layout. The plain inflate and bind overloads pass the
 * default binding component on to the deprecated overloads. Those overloads give the layout id to
 * the data binding library, which builds the concrete subclass, and that subclass's constructor
 * fills the fields.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class CarHireExtrasItemBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView txtExtraTitle;

  @NonNull
  public final Jet2TextView txtExtraValue;

  /**
   * The local field count goes straight to the base class; CarHireExtrasItemBindingImpl passes
   * zero because it observes no fields.
   */
  public CarHireExtrasItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView txtExtraTitle, Jet2TextView txtExtraValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtExtraTitle = txtExtraTitle;
    this.txtExtraValue = txtExtraValue;
  }

  @NonNull
  public static CarHireExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarHireExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarHireExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the layout's own root view.
    return ViewDataBinding.<CarHireExtrasItemBinding>inflateInternal(inflater, R.layout.car_hire_extras_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CarHireExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarHireExtrasItemBinding>inflateInternal(inflater, R.layout.car_hire_extras_item, null, false, component);
  }

  public static CarHireExtrasItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarHireExtrasItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast holds only because this layout id
    // maps to a subclass of this type.
    return (CarHireExtrasItemBinding)bind(component, view, R.layout.car_hire_extras_item);
  }
}
