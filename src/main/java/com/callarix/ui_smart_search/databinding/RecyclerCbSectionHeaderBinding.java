/*
 * Gives typed access to a section-header layout made of a header label and an included touch-point
 * layout, either by inflating the layout or by binding an existing view. Overloads without a
 * component supply the default binding component and forward to the Object-taking ones, which pass
 * this layout id to the base class to build the concrete binding.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;

public abstract class RecyclerCbSectionHeaderBinding extends ViewDataBinding {
  /**
   * Binding of the included layout rather than a view; its fields reach the views inside the
   * include, and the concrete binding keeps it in step with this one.
   */
  @NonNull
  public final LayoutIspTouchPointBinding layoutISPTouchPoint;

  @NonNull
  public final Jet2TextView lblHeaderText;

  /**
   * _localFieldCount is the number of observed child objects the base class tracks; the concrete
   * binding passes 1 for the include.
   */
  public RecyclerCbSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutIspTouchPointBinding layoutISPTouchPoint,
      Jet2TextView lblHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutISPTouchPoint = layoutISPTouchPoint;
    this.lblHeaderText = lblHeaderText;
  }

  public static RecyclerCbSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerCbSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecyclerCbSectionHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerCbSectionHeaderBinding)bind(component, view, R.layout.recycler_cb_section_header);
  }

  @Deprecated
  @NonNull
  public static RecyclerCbSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (RecyclerCbSectionHeaderBinding)inflateInternal(inflater, R.layout.recycler_cb_section_header, parent, attachToParent, component);
  }

  @NonNull
  public static RecyclerCbSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into layout parameters and the
    // view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecyclerCbSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RecyclerCbSectionHeaderBinding)inflateInternal(inflater, R.layout.recycler_cb_section_header, null, false, component);
  }
}
