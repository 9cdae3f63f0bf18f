/*
 * Base class for MyJet2AccountPageFragment that hooks Hilt injection into attachment. The first
 * attach builds a wrapper around the host context, and fields are then injected once from the
 * fragment component. That component is obtained through a component manager that is created
 * lazily and cached. getContext and onGetLayoutInflater return or use the wrapper, so lookups and
 * inflated views see the component. The default ViewModel factory is wrapped for Hilt. The
 * wrapper, the flags and the manager are all set during attach and persist afterwards.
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

public abstract class Hilt_MyJet2AccountPageFragment extends Fragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Volatile, because componentManager reads this field without locking after the first creation.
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
    // Guards against rebuilding the wrapper. Every later attach reuses the first one, which is why
    // the Activity overload of onAttach checks it.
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
    // Throws if the stored wrapper belongs to another activity. A null wrapper, as on the first
    // attach, passes.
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
        // Double-checked under the lock, so that concurrent first callers create only one manager
        // between them.
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // Returns null when not attached, unless the flag read at wrapper creation is set; then the
    // earlier wrapper is returned.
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
    // Checked before injecting because the Context and Activity forms of onAttach both call this
    // method.
    if (!injected) {
      injected = true;
      MyJet2AccountPageFragment_GeneratedInjector injector = (MyJet2AccountPageFragment_GeneratedInjector) generatedComponent();
      // Only valid when MyJet2AccountPageFragment is the subclass of this base.
      injector.injectMyJet2AccountPageFragment(UnsafeCasts.<MyJet2AccountPageFragment>unsafeCast(this));
    }
  }

  public Hilt_MyJet2AccountPageFragment() {
    super();
  }

  /**
   * Passes the layout id to Fragment, which can then inflate that layout as the default view.
   */
  public Hilt_MyJet2AccountPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a component-aware context, so inflated views can resolve the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
