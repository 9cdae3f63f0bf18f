/*
 * Base class for SmartSearchFragment that sits on BaseFragment, passing its view-model and binding
 * type parameters straight through, and ties the fragment to a fragment-scoped injection
 * component. On attach it makes a host context wrapper once and then injects once by casting the
 * lazily built component to SmartSearchFragment_GeneratedInjector. The wrapper feeds getContext
 * and the inflater, and the default view-model factory is routed through the component. Only the
 * manager uses a lock.
 */
package com.callarix.ui_smart_search.ui.fragment;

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

public abstract class Hilt_SmartSearchFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile to make the unlocked fast path in componentManager safe to read across threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Null before first attach or getContext, then reused for the rest of the instance's life.
   */
  public ContextWrapper componentContext;

  /**
   * false: a detached fragment's getContext returns null; true: it keeps returning the cached
   * wrapper.
   */
  public boolean contextFixDisabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * Never cleared, so each instance injects at most once however many times it is attached.
   */
  public boolean injected = false;

  /**
   * Override {@link #onAttach(Activity)} to initialize context and injection
   */
  @CallSuper
  @Override
  @SuppressWarnings("nullness") // ContextWrapper guaranteed by Preconditions.
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach to a different activity than the cached wrapper's throws; with no wrapper
    // yet the check always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Usually redundant: if super.onAttach(context) already routed through onAttach(Activity), the
    // wrapper exists and injected is true, so both calls return at once.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps whatever inflater BaseFragment provides so that views it inflates carry this fragment
    // in their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach with the flag false this returns null; with the flag true the wrapper
    // made during attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // Only the first host context is wrapped; later calls keep it, so onAttach(Activity) must
      // reject a different activity first.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      // Read alongside the wrapper from the same host context and kept as is.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      // The first check avoids the lock once a manager exists; the re-check under the lock
      // guarantees a single manager.
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager in cases where the default behavior of {@link #componentManager()} isn't correct.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Marking injected first makes any nested call skip. The component must implement
      // SmartSearchFragment_GeneratedInjector and this must be a SmartSearchFragment, or the casts
      // fail.
      injected = true;
      ((SmartSearchFragment_GeneratedInjector) generatedComponent()).injectSmartSearchFragment(UnsafeCasts.<SmartSearchFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to the component's factory, which falls back to it for view models
    // it cannot build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
