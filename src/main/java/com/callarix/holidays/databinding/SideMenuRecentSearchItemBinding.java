/*
 * Declares the typed binding for the recent-search row: three final view fields set by the
 * subclass constructor, two bindable variables whose setters the subclass supplies, and static
 * entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.side_menu_recent_search_item, and every bind overload ends in ViewDataBinding.bind with
 * that same layout. Overloads taking no component pass DataBindingUtil.getDefaultComponent().
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.SideMenuViewModel;

public abstract class SideMenuRecentSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecentSearchItem;

  @NonNull
  public final AppCompatImageView ivRecentSearchIcon;

  @NonNull
  public final Jet2TextView tvRecentSearchText;

  /**
   * Read back by getRecentSearchItem. The subclass setter also sets a dirty bit, so assigning this
   * field directly does not refresh the text view.
   */
  @Bindable
  protected SideMenuRecentSearchItem mRecentSearchItem;

  @Bindable
  protected SideMenuViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The views are stored exactly as given, so
   * the caller must pass them already found in the inflated root.
   */
  public SideMenuRecentSearchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRecentSearchItem, AppCompatImageView ivRecentSearchIcon,
      Jet2TextView tvRecentSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecentSearchItem = clRecentSearchItem;
    this.ivRecentSearchIcon = ivRecentSearchIcon;
    this.tvRecentSearchText = tvRecentSearchText;
  }

  /**
   * The implementation stores the item, sets its dirty bit, notifies listeners and requests a
   * rebind.
   */
  public abstract void setRecentSearchItem(@Nullable SideMenuRecentSearchItem recentSearchItem);

  @Nullable
  public SideMenuRecentSearchItem getRecentSearchItem() {
    return mRecentSearchItem;
  }

  public abstract void setViewModel(@Nullable SideMenuViewModel viewModel);

  @Nullable
  public SideMenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root itself.
   */
  @NonNull
  public static SideMenuRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SideMenuRecentSearchItemBinding>inflateInternal(inflater, R.layout.side_menu_recent_search_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no container supplies layout parameters to the
   * root.
   */
  @NonNull
  public static SideMenuRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SideMenuRecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SideMenuRecentSearchItemBinding>inflateInternal(inflater, R.layout.side_menu_recent_search_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the two-argument overload assumes the view
   * comes from side_menu_recent_search_item.
   */
  public static SideMenuRecentSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuRecentSearchItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (SideMenuRecentSearchItemBinding)bind(component, view, R.layout.side_menu_recent_search_item);
  }
}
