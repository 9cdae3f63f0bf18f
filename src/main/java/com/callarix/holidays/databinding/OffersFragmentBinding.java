/*
 * Binds the offers screen layout to an OffersViewModel. The binding keeps no view references, only
 * the view model slot. Its static inflate and bind methods all pass R.layout.offers_fragment to
 * the data binding library. Callers hand the view model in through setViewModel, which the
 * subclass implements, and read it back through getViewModel, which returns null until one is set.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.OffersViewModel;

public abstract class OffersFragmentBinding extends ViewDataBinding {

  @Bindable
  protected OffersViewModel mViewModel;

  /**
   * Takes no view fields. The subclass passes only the component, the root and the count of
   * observed fields.
   */
  public OffersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value in mViewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable OffersViewModel viewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component path. It is the same as calling the deprecated two-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is attached only when attachToRoot is true and a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OffersFragmentBinding>inflateInternal(inflater, R.layout.offers_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not applied and the view stays
    // detached.
    return ViewDataBinding.<OffersFragmentBinding>inflateInternal(inflater, R.layout.offers_fragment, null, false, component);
  }

  public static OffersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from offers_fragment.
    return (OffersFragmentBinding)bind(component, view, R.layout.offers_fragment);
  }
}
