/*
 * Gives typed access to the two views of the load-more list row, a relative-layout container and a
 * text view. It also provides static helpers to inflate the row layout or bind to one already
 * inflated. The shorter overloads add the default binding component and forward, so all inflation
 * goes through inflateInternal with load_more_list_item.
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

public abstract class LoadMoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout hotelDetailItem;

  @NonNull
  public final Jet2TextView showMoreResults;

  /**
   * The subclass calls this with views taken from the mapped hierarchy. _localFieldCount tells the
   * base class how many observed fields to track, and the subclass passes 0.
   */
  public LoadMoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout hotelDetailItem, Jet2TextView showMoreResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelDetailItem = hotelDetailItem;
    this.showMoreResults = showMoreResults;
  }

  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, via the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the row is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadMoreListItemBinding>inflateInternal(inflater, R.layout.load_more_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadMoreListItemBinding>inflateInternal(inflater, R.layout.load_more_list_item, null, false, component);
  }

  public static LoadMoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from load_more_list_item.
    return (LoadMoreListItemBinding)bind(component, view, R.layout.load_more_list_item);
  }
}
