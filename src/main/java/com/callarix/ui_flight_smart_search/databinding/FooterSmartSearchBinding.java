/*
 * Declares the binding for the smart search footer layout, exposing the done button, the
 * clear-selection text and the divider as final fields. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.footer_smart_search. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class FooterSmartSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final Jet2TextView clearSelection;

  @NonNull
  public final View divider;

  /**
   * The local field count is passed to the base class, which uses it to size its tracking of
   * observed fields.
   */
  public FooterSmartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, Jet2TextView clearSelection, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.clearSelection = clearSelection;
    this.divider = divider;
  }

  @NonNull
  public static FooterSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterSmartSearchBinding>inflateInternal(inflater, R.layout.footer_smart_search, root, attachToRoot, component);
  }

  @NonNull
  public static FooterSmartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterSmartSearchBinding>inflateInternal(inflater, R.layout.footer_smart_search, null, false, component);
  }

  public static FooterSmartSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterSmartSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which expects the view to come from the footer layout.
    return (FooterSmartSearchBinding)bind(component, view, R.layout.footer_smart_search);
  }
}
