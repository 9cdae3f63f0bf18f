/*
 * Holds typed references to the six views of the holiday region row layout and provides the static
 * ways to get a binding for that layout. The inflate overloads inflate the layout resource through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Both paths return this abstract type, with the fields filled in through the constructor. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so callers
 * normally use those.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.block_widget.CheckBoxTriStates;

public abstract class HolidayRowRegionListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxTriStates checkboxAllRegion;

  @NonNull
  public final Jet2TextView lblRegion;

  @NonNull
  public final ConstraintLayout llRowListBackground;

  @NonNull
  public final LinearLayout lltitle;

  @NonNull
  public final Jet2TextView tvContent;

  @NonNull
  public final View viewSeparator;

  /**
   * Receives views that the subclass has already located and stores each one in its final field.
   * The component, root and local field count pass straight to ViewDataBinding.
   */
  public HolidayRowRegionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxTriStates checkboxAllRegion, Jet2TextView lblRegion, ConstraintLayout llRowListBackground,
      LinearLayout lltitle, Jet2TextView tvContent, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAllRegion = checkboxAllRegion;
    this.lblRegion = lblRegion;
    this.llRowListBackground = llRowListBackground;
    this.lltitle = lltitle;
    this.tvContent = tvContent;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static HolidayRowRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayRowRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload inflates the same layout resource, and the component is forwarded unchanged.
    return ViewDataBinding.<HolidayRowRegionListItemBinding>inflateInternal(inflater, R.layout.holiday_row_region_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolidayRowRegionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolidayRowRegionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<HolidayRowRegionListItemBinding>inflateInternal(inflater, R.layout.holiday_row_region_list_item, null, false, component);
  }

  public static HolidayRowRegionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolidayRowRegionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id, so view is expected to be the root
    // inflated from that layout.
    return (HolidayRowRegionListItemBinding)bind(component, view, R.layout.holiday_row_region_list_item);
  }
}
