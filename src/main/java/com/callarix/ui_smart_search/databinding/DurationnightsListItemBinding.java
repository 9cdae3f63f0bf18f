/*
 * Declares the binding for one row of the duration-in-nights list: a LinearLayout, a RadioButton
 * and a text view, with no bindable variables. A concrete subclass fills the fields from the
 * mapped view tree, and this class adds only static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the durationnights_list_item layout. Each bind overload
 * ends in ViewDataBinding.bind with that same layout, falling back to the default binding
 * component.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

abstract public class DurationnightsListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDurationModalNight;

  @NonNull
  public final RadioButton rbDurationNights;

  @NonNull
  public final Jet2TextView tvDurationNights;

  public DurationnightsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDurationModalNight, RadioButton rbDurationNights,
      Jet2TextView tvDurationNights) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDurationModalNight = llDurationModalNight;
    this.rbDurationNights = rbDurationNights;
    this.tvDurationNights = tvDurationNights;
  }

  @NonNull
  public static DurationnightsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching follows the caller's flag and is handled by the base inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DurationnightsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DurationnightsListItemBinding>inflateInternal(inflater, R.layout.durationnights_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DurationnightsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent and never attaches, so the caller must add the row itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DurationnightsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DurationnightsListItemBinding>inflateInternal(inflater, R.layout.durationnights_list_item, null, false, component);
  }

  public static DurationnightsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DurationnightsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from durationnights_list_item.
    return (DurationnightsListItemBinding)bind(component, view, R.layout.durationnights_list_item);
  }
}
