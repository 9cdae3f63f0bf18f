/*
 * Base for TripEssentialFragment that runs injection when the fragment attaches. The first attach
 * wraps the host context and keeps that wrapper for getContext and inflation. inject then casts
 * the component from a lazily built FragmentComponentManager to
 * TripEssentialFragment_GeneratedInjector and injects the subclass. Flags and null checks let the
 * repeated calls from both onAttach overloads do the work only once.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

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

public abstract class Hilt_TripEssentialFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never cleared, so later attaches reuse it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from FragmentGetContextFix when the wrapper is built, and left unchanged afterwards.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that a manager published under the lock is seen whole by readers that skip the
   * lock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped before injecting so re-entry from the other onAttach overload does nothing; a failed
   * injection is not attempted again.
   */
  public boolean injected = false;

  public Hilt_TripEssentialFragment() {
    fragmentGetContextFixDisabled = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Invoked at most once, inside the synchronized block of componentManager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // Calling super first gives super.getContext() a value before the wrapper is built from it.
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no base context; null is returned unless the flag turns this
    // behaviour off.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the original inflater's configuration but inflates views against a wrapper
    // that carries this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * A no-op once the wrapper exists; this is why the stored flag reflects only the first host.
   */
  public final void initContextWrapper() {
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
    // Rejects attaching to a different activity while an older wrapper still exists; on the first
    // attach the wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models Hilt can build come from Hilt and all
    // others fall through.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // This works because the component implements the interface declared in
      // TripEssentialFragment_GeneratedInjector.
      TripEssentialFragment_GeneratedInjector injector = (TripEssentialFragment_GeneratedInjector) generatedComponent();
      injector.injectTripEssentialFragment(UnsafeCasts.<TripEssentialFragment>unsafeCast(this));
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking after creation; the second, under the lock, stops a
    // duplicate manager being built.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }
}
