/*
 * Base for the offline fragment that routes its dependency injection through a
 * FragmentComponentManager built on first use. Either onAttach overload wraps the host context
 * once and then calls inject, which obtains the component through generatedComponent and
 * componentManager. getContext and onGetLayoutInflater hand out that wrapper in place of the bare
 * host context, and the default ViewModel factory is routed through DefaultViewModelFactories. The
 * fields set on first attach are shared state: contextWrapper and disableGetContextFix are fixed
 * once, and injected keeps injection to a single run.
 */
package com.callarix.holidays.ui.fragment;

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

public abstract class Hilt_OfflineFragmentV2 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper and kept afterwards; a non-null value also tells
   * onAttach(Activity) that an earlier attach already happened.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context at the moment the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * Declared volatile so a thread that reads it as non-null outside the lock in componentManager
   * sees a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so repeated onAttach calls, such as one from each overload, inject
   * only once.
   */
  public boolean injected = false;

  public Hilt_OfflineFragmentV2() {
    super();
  }

  @SuppressWarnings("ValidFragment")
  public Hilt_OfflineFragmentV2(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Called only from componentManager, and only while the field is still null, so at most once
    // per instance.
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.contextWrapper;
    // When a wrapper already exists, the activity behind it must be the one now attaching;
    // attaching the same instance to a different activity fails here with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Runs after the wrapper exists, because the component reached through generatedComponent is
    // built against this fragment.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's own getContext returns the wrapper, not the
      // host.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // With a null host this is reached only when the flag is true, and only initContextWrapper
    // sets that flag, so the wrapper already exists here.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but gives every view inflated from it the
    // wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OfflineFragmentV2_GeneratedInjector) generatedComponent()).injectOfflineFragmentV2(UnsafeCasts.<OfflineFragmentV2>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Skips the lock once the manager exists; the second check inside the lock stops two
    // concurrent first callers from each building one.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }
}
