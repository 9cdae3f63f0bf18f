/*
 * Gives typed access to the agent finder layout's WebView and to the nested binding of its
 * included busy dialog. It also holds a bindable AgentFinderViewModel slot. Every static bind and
 * inflate overload ends in a ViewDataBinding helper with the agent finder layout id. That helper
 * returns the concrete subclass, which fills these fields through the constructor. The view model
 * is written only through the abstract setViewModel and read back with getViewModel.
 */
package com.callarix.ui_webviewkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_webviewkit.R;
import com.callarix.ui_webviewkit.viewmodel.AgentFinderViewModel;

public abstract class FragmentAgentFinderBinding extends ViewDataBinding {
  /**
   * This is a binding of the included layout rather than a plain view, so the dialog's own child
   * views are reached through it.
   */
  @NonNull
  public final BusyDialogBinding layBusyDialog;

  @NonNull
  public final WebView mainWebView;

  @Bindable
  protected AgentFinderViewModel mViewModel;

  public FragmentAgentFinderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusyDialogBinding layBusyDialog, WebView mainWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layBusyDialog = layBusyDialog;
    this.mainWebView = mainWebView;
  }

  public static FragmentAgentFinderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentAgentFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable AgentFinderViewModel viewModel);

  @Nullable
  public AgentFinderViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static FragmentAgentFinderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentAgentFinderBinding)bind(bindingComponent, view, R.layout.fragment_agent_finder);
  }

  /**
   * Kept for callers that pass their own binding component. The overloads that are not deprecated
   * pass DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static FragmentAgentFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAgentFinderBinding)inflateInternal(inflater, R.layout.fragment_agent_finder, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent given, the returned root is detached, so the caller must add it to a container.
   */
  @NonNull
  public static FragmentAgentFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgentFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentAgentFinderBinding)inflateInternal(inflater, R.layout.fragment_agent_finder, null, false, bindingComponent);
  }
}
