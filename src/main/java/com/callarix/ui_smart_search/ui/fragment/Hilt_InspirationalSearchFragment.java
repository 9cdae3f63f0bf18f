/*
 * Base class for InspirationalSearchFragment that ties it to a fragment-scoped injection
 * component. Attaching builds a context wrapper around the host once, then injects fields once by
 * casting the lazily created component to InspirationalSearchFragment_GeneratedInjector. That
 * wrapper serves getContext and the layout inflater, and the default view-model factory is passed
 * through the component. Only the component manager is guarded by a lock; the other state fields
 * are plain.
 */
package com.callarix.ui_smart_search.ui.fragment;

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

public abstract class Hilt_InspirationalSearchFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock in componentManager still sees a completely
   * constructed manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Created on first attach or getContext and kept afterwards, including after the fragment
   * detaches.
   */
  public ContextWrapper componentContext;

  /**
   * Chooses what getContext reports once detached: null when false, the old wrapper when true.
   */
  public boolean contextFixDisabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * One-way flag: once true it stays true, so a later attach of the same instance does not inject
   * again.
   */
  public boolean injected = false;

  public Hilt_InspirationalSearchFragment() {
    super();
  }

  public Hilt_InspirationalSearchFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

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
    // A repeated attach with a wrapper whose activity differs from the new one throws here; a
    // first attach has no wrapper and always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // When onAttach(Activity) ran inside super.onAttach above, these calls find work already done
    // and return without effect.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper tied to this fragment, so inflated views resolve their
    // context to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: detached means super.getContext() is null; flag false gives null, flag true returns
    // the wrapper cached earlier.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // Made only while componentContext is null, so the first host context seen wins for the life
      // of the instance.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      // Captured from the host context at the same moment as the wrapper and not re-read later.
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
      // Double-checked locking on a private lock object: the inner null test prevents two threads
      // each building a manager.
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
      // Flag set ahead of the call, so a re-entrant inject is a no-op. The cast fails unless the
      // component implements InspirationalSearchFragment_GeneratedInjector.
      injected = true;
      ((InspirationalSearchFragment_GeneratedInjector) generatedComponent()).injectInspirationalSearchFragment(UnsafeCasts.<InspirationalSearchFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets the component build view models it has bindings for, delegating to the default factory
    // otherwise.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
