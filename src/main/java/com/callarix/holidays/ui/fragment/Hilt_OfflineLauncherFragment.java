/*
 * Base for the offline launcher fragment that hooks it into the fragment component by way of a
 * FragmentComponentManager created on first use. An attach through either onAttach overload first
 * builds one context wrapper, then runs inject, which reaches the component through
 * generatedComponent and componentManager. getContext and onGetLayoutInflater return that wrapper
 * instead of the raw host context, and ViewModels get a factory wrapped by
 * DefaultViewModelFactories. contextWrapper and disableGetContextFix are fixed on the first
 * attach, and the injected flag stops the fragment from being injected twice.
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

public abstract class Hilt_OfflineLauncherFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper; being non-null also lets onAttach(Activity) detect that
   * the fragment was attached before.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context when the wrapper is built; true makes getContext return the
   * wrapper even once the host context is null.
   */
  public boolean disableGetContextFix;

  /**
   * volatile, so the unlocked read in componentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a second onAttach, such as one from the other overload,
   * skips injecting.
   */
  public boolean injected = false;

  public Hilt_OfflineLauncherFragment() {
    super();
  }

  @SuppressWarnings("ValidFragment")
  public Hilt_OfflineLauncherFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Only componentManager calls this, and only while its field is null, so it runs at most once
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
    // If a wrapper was already built, the attaching activity must match the one behind it; a
    // second attach to another activity fails with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Comes after the wrapper is built, since injection goes through the component tied to this
    // fragment.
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
      // Reads super.getContext() because the override of getContext in this class returns the
      // wrapper.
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
    // When the host context is null this line is reached only with the flag true, which only
    // initContextWrapper sets, so the wrapper exists already.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings and gives inflated views the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((OfflineLauncherFragment_GeneratedInjector) generatedComponent()).injectOfflineLauncherFragment(UnsafeCasts.<OfflineLauncherFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory serves as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Fast path once the manager exists; re-checking inside the lock keeps two concurrent first
    // callers from each creating one.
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
