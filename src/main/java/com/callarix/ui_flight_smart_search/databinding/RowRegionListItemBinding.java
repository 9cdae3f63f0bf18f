/*
 * Gives typed access to the views of the row_region_list_item layout: three text views, a
 * tri-state checkbox, a constraint layout for the row background and a nested binding for an
 * included alternate-departure layout. A caller gets them either by inflating the layout through
 * the inflate overloads, which all end in inflateInternal with R.layout.row_region_list_item, or
 * by binding an existing root view. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass resolves the views and passes them to the
 * constructor, which stores them once in final fields.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.CheckBoxTriStates;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class RowRegionListItemBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView availableFrom;

  @NonNull
  public final CheckBoxTriStates cbRegion;

  @NonNull
  public final ConstraintLayout conRowRegionBackground;

  /**
   * Holds a nested binding object rather than a plain view. The included layout's root is that
   * object's getRoot(), and the included views are reached through its own fields.
   */
  @NonNull
  public final LayoutAlternateDepartureNamesBinding layoutAlternateDeparture;

  @NonNull
  public final Jet2TextView regionDestination;

  @NonNull
  public final Jet2TextView regionTitle;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass must pass
   * views in that same order. Swapping two views of the same type would still compile but would
   * wire the wrong view.
   */
  public RowRegionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView availableFrom, CheckBoxTriStates cbRegion, ConstraintLayout conRowRegionBackground,
      LayoutAlternateDepartureNamesBinding layoutAlternateDeparture, Jet2TextView regionDestination,
      Jet2TextView regionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableFrom = availableFrom;
    this.cbRegion = cbRegion;
    this.conRowRegionBackground = conRowRegionBackground;
    this.layoutAlternateDeparture = layoutAlternateDeparture;
    this.regionDestination = regionDestination;
    this.regionTitle = regionTitle;
  }

  @NonNull
  public static RowRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters, and the row is not
    // added to it.
    return ViewDataBinding.<RowRegionListItemBinding>inflateInternal(inflater, R.layout.row_region_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<RowRegionListItemBinding>inflateInternal(inflater, R.layout.row_region_list_item, null, false, component);
  }

  public static RowRegionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRegionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up by the row layout id, so the view passed in should be the root of an inflated
    // row_region_list_item.
    return (RowRegionListItemBinding)bind(component, view, R.layout.row_region_list_item);
  }
}
