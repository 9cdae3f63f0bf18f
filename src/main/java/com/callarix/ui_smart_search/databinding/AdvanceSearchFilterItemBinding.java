/*
 * Declares the data-binding view for the advance search filter item layout: a LinearLayout card
 * holding a close icon, a filter icon and a text view, plus one bindable SearchFilterItemData.
 * Every inflate and bind helper ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.advance_search_filter_item, using the default binding component when none is given. The
 * layout-specific subclass implements setFilterItem; getFilterItem only returns what was stored.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_smart_search.R;
import com.callarix.ui_smart_search.model.SearchFilterItemData;

public abstract class AdvanceSearchFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardFilter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final Jet2TextView tvFilterText;

  /**
   * Null until setFilterItem is called; the subclass reads it when bindings execute.
   */
  @Bindable
  protected SearchFilterItemData mFilterItem;

  public AdvanceSearchFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardFilter, ImageView imgClose, ImageView imgFilter, Jet2TextView tvFilterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFilter = cardFilter;
    this.imgClose = imgClose;
    this.imgFilter = imgFilter;
    this.tvFilterText = tvFilterText;
  }

  /**
   * Abstract so the layout-specific subclass can store the item and mark its bindings dirty; the
   * views change only when bindings next execute, not inside this call.
   */
  public abstract void setFilterItem(@Nullable SearchFilterItemData FilterItem);

  @Nullable
  public SearchFilterItemData getFilterItem() {
    return mFilterItem;
  }

  @NonNull
  public static AdvanceSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; only the binding component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdvanceSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses no parent and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdvanceSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the view is inflated without layout params from any
    // parent.
    return ViewDataBinding.<AdvanceSearchFilterItemBinding>inflateInternal(inflater, R.layout.advance_search_filter_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdvanceSearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdvanceSearchFilterItemBinding>inflateInternal(inflater, R.layout.advance_search_filter_item, root, attachToRoot, component);
  }

  public static AdvanceSearchFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdvanceSearchFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to create; the cast assumes the view was
    // inflated from this layout.
    return (AdvanceSearchFilterItemBinding)bind(component, view, R.layout.advance_search_filter_item);
  }
}
