/*
 * Gives typed access to the five views of one city-break list row (a tri-state checkbox, two text
 * views, a plain View and the row's RelativeLayout), built by inflating the row layout or binding
 * an existing view. Overloads without a component fill in the default binding component and
 * forward to the Object-taking ones, which hand this layout id to the base class to create the
 * concrete binding.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.block_widget.CheckBoxTriStates;

public abstract class RowCityBreakListItemBinding extends ViewDataBinding {
  /**
   * Typed as CheckBoxTriStates, so callers use that class's API rather than a standard CheckBox's.
   */
  @NonNull
  public final CheckBoxTriStates checkboxCity;

  /**
   * Typed as a plain View, so only generic View calls such as visibility changes apply to it.
   */
  @NonNull
  public final View imgDiv;

  @NonNull
  public final Jet2TextView lblRegion;

  @NonNull
  public final RelativeLayout rlRowList;

  @NonNull
  public final Jet2TextView tvContent;

  /**
   * Parameters follow alphabetical field order; a subclass must pass the located views in exactly
   * this order.
   */
  public RowCityBreakListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxTriStates checkboxCity, View imgDiv, Jet2TextView lblRegion,
      RelativeLayout rlRowList, Jet2TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxCity = checkboxCity;
    this.imgDiv = imgDiv;
    this.lblRegion = lblRegion;
    this.rlRowList = rlRowList;
    this.tvContent = tvContent;
  }

  public static RowCityBreakListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCityBreakListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowCityBreakListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowCityBreakListItemBinding)bind(component, view, R.layout.row_city_break_list_item);
  }

  @Deprecated
  @NonNull
  public static RowCityBreakListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies the root's layout parameters, and the
    // caller adds the view.
    return (RowCityBreakListItemBinding)inflateInternal(inflater, R.layout.row_city_break_list_item, parent, attachToParent, component);
  }

  @NonNull
  public static RowCityBreakListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowCityBreakListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout attributes are not resolved and the view is left
    // unattached.
    return (RowCityBreakListItemBinding)inflateInternal(inflater, R.layout.row_city_break_list_item, null, false, component);
  }
}
