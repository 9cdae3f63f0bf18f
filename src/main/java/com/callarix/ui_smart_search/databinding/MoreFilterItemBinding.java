/*
 * Exposes the single text view of the more-filter item layout, plus static helpers that inflate
 * more_filter_item or bind to a view already inflated from it. Each overload without a component
 * argument supplies the default one and delegates, so inflateInternal or the base bind does the
 * work.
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

public abstract class MoreFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView tvMoreFilter;

  /**
   * The text view passed in is the layout's root, as the subclass maps it from slot 0.
   */
  public MoreFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView tvMoreFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoreFilter = tvMoreFilter;
  }

  @NonNull
  public static MoreFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, since the forwarded call passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoreFilterItemBinding>inflateInternal(inflater, R.layout.more_filter_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MoreFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreFilterItemBinding>inflateInternal(inflater, R.layout.more_filter_item, null, false, component);
  }

  public static MoreFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from more_filter_item.
    return (MoreFilterItemBinding)bind(component, view, R.layout.more_filter_item);
  }
}
