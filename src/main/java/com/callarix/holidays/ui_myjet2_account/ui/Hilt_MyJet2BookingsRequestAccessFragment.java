/*
 * Base class for MyJet2BookingsRequestAccessFragment that connects it to Hilt. Each attach
 * callback makes sure a wrapper around the host context exists and then requests injection, which
 * runs at most once. Injection pulls the fragment component from a component manager that is
 * created lazily under a lock and then reused. The wrapper is handed out by getContext and used to
 * clone the layout inflater. The default ViewModel factory is replaced with one that can build
 * view models through Hilt.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyJet2BookingsRequestAccessFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Declared volatile because readers check it without holding componentManagerLock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    // Later attaches do not rebuild the wrapper; it stays bound to the first host context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Guards reuse: a stored wrapper must lead to the same activity, or attaching fails with the
    // given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          // The inner null check means that only the first thread to take the lock creates the
          // manager.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // A detached fragment gives null here, unless the flag set when the wrapper was built is true;
    // then the earlier wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach forms call this method, and the flag stops field injection from running twice.
    if (!injected) {
      injected = true;
      MyJet2BookingsRequestAccessFragment_GeneratedInjector injector = (MyJet2BookingsRequestAccessFragment_GeneratedInjector) generatedComponent();
      // The cast assumes that MyJet2BookingsRequestAccessFragment is the class extending this
      // base.
      injector.injectMyJet2BookingsRequestAccessFragment(UnsafeCasts.<MyJet2BookingsRequestAccessFragment>unsafeCast(this));
    }
  }

  public Hilt_MyJet2BookingsRequestAccessFragment() {
    super();
  }

  public Hilt_MyJet2BookingsRequestAccessFragment(int contentLayoutId) {
    // Hands the layout id to Fragment, which uses it as the default view layout.
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware wrapper, so inflated views can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
