/*
 * Joins LegacyEssentialFragment to Hilt's fragment component while extending BaseFragment with the
 * same ViewModel and binding type parameters. Attaching creates one context wrapper around the
 * host context. It then injects fields a single time through the component held by a lazily
 * created FragmentComponentManager. getContext and onGetLayoutInflater expose Hilt-aware contexts,
 * and the default ViewModel factory comes from Hilt around the superclass factory.
 */
package com.callarix.ui_homescreen.ui.legacy.fragment;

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

/**
 * The type parameters pass straight through to BaseFragment; this class adds no bound beyond
 * ViewModel and ViewDataBinding.
 */
public abstract class Hilt_LegacyEssentialFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Read by getContext. It is false until the wrapper is first built, then set from the host
   * context's flag.
   */
  public boolean contextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so the fields are injected at most once even if inject runs
   * again.
   */
  public boolean injected = false;

  public Hilt_LegacyEssentialFragment() {
    super();
    this.contextFixDisabled = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The manager is created on first use under the lock. Later calls return the same manager
    // without locking.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Rejects a second attach to a different activity: the wrapper kept from the first attach must
    // resolve to the same activity.
    Preconditions.checkState(wrappedContext == null  || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((LegacyEssentialFragment_GeneratedInjector) generatedComponent()).injectLegacyEssentialFragment(UnsafeCasts.<LegacyEssentialFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater's own context, so views inflated from it can reach the fragment
    // component.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  /**
   * Returns the Hilt context wrapper, or null when the fragment has no context
   * and the get-context fix is not disabled.
   */
  @Override
  public android.content.Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass factory, which it uses as the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
