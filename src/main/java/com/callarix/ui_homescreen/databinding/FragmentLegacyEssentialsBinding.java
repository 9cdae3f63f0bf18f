/*
 * Declares the abstract data-binding type for the legacy essentials layout. It holds the list
 * view, the heading view and the bindable view model. Every static inflate and bind factory
 * resolves to the fragment_legacy_essentials layout. The overloads without a component fill in the
 * library's default component before delegating. A concrete subclass supplies setViewModel.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.legacy.viewmodel.LegacyEssentialViewModel;

public abstract class FragmentLegacyEssentialsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEssentialItem;

  @NonNull
  public final TextView tvEssentialTrade;

  /**
   * Written only through the subclass setter, so getViewModel returns null until a model is set.
   */
  @Bindable
  protected LegacyEssentialViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  public FragmentLegacyEssentialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEssentialItem, TextView tvEssentialTrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEssentialItem = rvEssentialItem;
    this.tvEssentialTrade = tvEssentialTrade;
  }

  public abstract void setViewModel(@Nullable LegacyEssentialViewModel viewModel);

  @Nullable
  public LegacyEssentialViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. When attachToRoot is true, the inflated layout is added
   * under root.
   */
  @NonNull
  public static FragmentLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no container layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentLegacyEssentialsBinding>inflateInternal(inflater, R.layout.fragment_legacy_essentials, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLegacyEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLegacyEssentialsBinding>inflateInternal(inflater, R.layout.fragment_legacy_essentials, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentLegacyEssentialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLegacyEssentialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLegacyEssentialsBinding)bind(component, view, R.layout.fragment_legacy_essentials);
  }
}
