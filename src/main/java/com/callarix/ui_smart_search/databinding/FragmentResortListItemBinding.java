/*
 * Ties the resort list row layout to typed view fields: the row background, a tri-state checkbox
 * and the resort name text. The static bind and inflate methods always return a subclass that
 * resolves these views. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call the base class's bind or
 * inflateInternal with this row's layout resource ID.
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

public abstract class FragmentResortListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxTriStates checkboxResort;

  @NonNull
  public final RelativeLayout llRowListBackground;

  @NonNull
  public final Jet2TextView tvResort;

  /**
   * Keeps the resolved views; _localFieldCount tells the base class how many observed fields it
   * tracks.
   */
  public FragmentResortListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxTriStates checkboxResort, RelativeLayout llRowListBackground, Jet2TextView tvResort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxResort = checkboxResort;
    this.llRowListBackground = llRowListBackground;
    this.tvResort = tvResort;
  }

  /**
   * Wraps a row that is already inflated, so the view passed in must be this layout's root.
   */
  public static FragmentResortListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResortListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root to a
   * container.
   */
  @NonNull
  public static FragmentResortListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResortListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Fetches the binding for this row's layout ID from the base class and narrows it to this
    // type.
    return (FragmentResortListItemBinding)bind(bindingComponent, view, R.layout.fragment_resort_list_item);
  }

  @Deprecated
  @NonNull
  public static FragmentResortListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentResortListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resort_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentResortListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentResortListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resort_list_item, null, false, component);
  }
}
