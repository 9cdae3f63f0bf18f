/*
 * Base for a BaseFragment, with view model type V and binding type B passed straight through, that
 * Hilt injects when it attaches. Both onAttach overloads wrap the host context with this fragment,
 * then call inject. inject takes the component from a component manager built lazily once per
 * instance and injects the concrete OfflineFragment. getContext returns the cached wrapper, and
 * the layout inflater is cloned around a wrapper of its own, so views and lookups resolve through
 * this fragment. Only manager creation is synchronized; the wrapper and flags are set during
 * attach.
 */
package com.callarix.holidays.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.callarix.base.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfflineFragment<V extends ViewModel, B extends ViewDataBinding> extends
    BaseFragment<V, B> implements GeneratedComponentManagerHolder {

  /**
   * Volatile because componentManager reads it without the lock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public ContextWrapper componentContext;

  /**
   * Assigned only together with componentContext, so true always means a wrapper is cached.
   */
  public boolean contextFixDisabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one run although two attach callbacks call inject.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Example: with the superclass context null after detach, this returns null when the flag is
    // false, and the earlier wrapper when it is true.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory goes through Hilt's helper, whose result serves this
    // fragment's view model lookups.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not repeated.
      injected = true;
      OfflineFragment_GeneratedInjector injector =
          ((OfflineFragment_GeneratedInjector) generatedComponent());
      // Unchecked cast, so it relies on the runtime class being OfflineFragment.
      OfflineFragment offlineFragment = UnsafeCasts.unsafeCast(this);
      injector.injectOfflineFragment(offlineFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive a context wrapping the base inflater and this fragment.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // Builds the wrapper once, and a later attach keeps it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips locking after creation, and the inner check prevents two racing
    // threads from both creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws when the cached wrapper's activity is not the activity now attaching.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }
}
