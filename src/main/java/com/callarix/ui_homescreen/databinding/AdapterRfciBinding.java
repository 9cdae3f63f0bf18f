/*
 * Declares the base binding for the tips item layout, which holds its single text view, with
 * static bind and inflate entry points that all resolve R.layout.adapter_rfci. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * component-taking versions. Those versions call the ViewDataBinding helpers and cast the result.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class AdapterRfciBinding extends ViewDataBinding {
  @NonNull
  public final Jet2TextView tvTipsText;

  public AdapterRfciBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Jet2TextView tvTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipsText = tvTipsText;
  }

  public static AdapterRfciBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRfciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout use the parent's layout parameters
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRfciBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_rfci.
    return (AdapterRfciBinding)bind(component, view, R.layout.adapter_rfci);
  }

  @Deprecated
  @NonNull
  public static AdapterRfciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterRfciBinding)inflateInternal(inflater, R.layout.adapter_rfci, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRfciBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRfciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterRfciBinding)inflateInternal(inflater, R.layout.adapter_rfci, null, false, component);
  }
}
