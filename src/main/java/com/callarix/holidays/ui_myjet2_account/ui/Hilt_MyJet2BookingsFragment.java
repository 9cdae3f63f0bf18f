/*
 * Base class for MyJet2BookingsFragment that performs Hilt setup during attach. Setup first builds
 * a single context wrapper and then injects fields once through a fragment component. The
 * component manager that supplies that component is created on first request and cached.
 * getContext and onGetLayoutInflater use the wrapper, so code asking this fragment for a context,
 * or views it inflates, reach the component. The ViewModel factory is wrapped so that view models
 * can be resolved through Hilt. All of this state is kept after the first attach.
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

public abstract class Hilt_MyJet2BookingsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Volatile, so the unlocked read in componentManager sees a manager created under the lock by
   * another thread.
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
    // The wrapper is built once. Later attaches keep it, and onAttach(Activity) verifies that it
    // still matches the host.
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
    // Passes when there is no wrapper yet, or when the wrapper resolves to the same activity;
    // otherwise it throws.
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
          // Re-checked inside the lock, so two threads racing on the first call do not each build
          // a manager.
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the flag captured with the wrapper is set, in which case
    // the old wrapper is returned.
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
    // Both attach callbacks call this, and the flag makes injection happen only on the first one.
    if (!injected) {
      injected = true;
      MyJet2BookingsFragment_GeneratedInjector injector = (MyJet2BookingsFragment_GeneratedInjector) generatedComponent();
      // The cast holds only when MyJet2BookingsFragment extends this class.
      injector.injectMyJet2BookingsFragment(UnsafeCasts.<MyJet2BookingsFragment>unsafeCast(this));
    }
  }

  public Hilt_MyJet2BookingsFragment() {
    super();
  }

  public Hilt_MyJet2BookingsFragment(int contentLayoutId) {
    // Forwards the layout id to Fragment, which then inflates it as the default view.
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here receive a component-aware context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
