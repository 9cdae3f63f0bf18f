/*
 * Base type for the destination row binding: it holds final references to a tri-state checkbox, a
 * divider, a background layout and two text views, and offers static bind and inflate entry
 * points. The short overloads fill in the default component from DataBindingUtil and forward to
 * the deprecated overloads. Those call the library's bind or inflateInternal with the
 * row_select_destination_checked_list_item layout and cast the result to this type. The fields are
 * set once in the constructor, which a concrete subclass calls after finding the views.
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

public abstract class RowSelectDestinationCheckedListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxTriStates checkboxDestination;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlRowListBackground;

  @NonNull
  public final Jet2TextView tvDestination;

  @NonNull
  public final Jet2TextView txtDestinations;

  /**
   * The views are taken in alphabetical field order, not layout order, so a subclass must pass
   * them in exactly this sequence; _localFieldCount goes to the parent unchanged.
   */
  public RowSelectDestinationCheckedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxTriStates checkboxDestination, View divider,
      RelativeLayout rlRowListBackground, Jet2TextView tvDestination,
      Jet2TextView txtDestinations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxDestination = checkboxDestination;
    this.divider = divider;
    this.rlRowListBackground = rlRowListBackground;
    this.tvDestination = tvDestination;
    this.txtDestinations = txtDestinations;
  }

  /**
   * Binds a view that already exists instead of inflating a new one, with the default component so
   * the caller needs none.
   */
  public static RowSelectDestinationCheckedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectDestinationCheckedListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RowSelectDestinationCheckedListItemBinding)bind(component, view, R.layout.row_select_destination_checked_list_item);
  }

  @NonNull
  public static RowSelectDestinationCheckedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectDestinationCheckedListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RowSelectDestinationCheckedListItemBinding)inflateInternal(inflater, R.layout.row_select_destination_checked_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectDestinationCheckedListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSelectDestinationCheckedListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller adds it later.
    return (RowSelectDestinationCheckedListItemBinding)inflateInternal(inflater, R.layout.row_select_destination_checked_list_item, null, false, component);
  }

}
