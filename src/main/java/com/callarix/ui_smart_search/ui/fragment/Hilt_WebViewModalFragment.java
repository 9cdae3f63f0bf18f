/*
 * Base class for WebViewModalFragment, a dialog fragment, that ties it to a fragment-scoped
 * injection component. On attach it wraps the host context once and then injects once by casting
 * the lazily made component to WebViewModalFragment_GeneratedInjector. The wrapper is returned by
 * getContext and used to re-clone DialogFragment's inflater, and the default view-model factory
 * goes through the component. Only the component manager is locked; the other state fields are
 * plain.
 */
package com.callarix.ui_smart_search.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewModalFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so componentManager's lock-free first check reads a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Built on first attach or getContext and then kept, even after the dialog fragment detaches.
   */
  public ContextWrapper componentContext;

  /**
   * When false, getContext returns null once detached; when true, it returns the cached wrapper.
   */
  public boolean contextFixDisabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * Set once and never cleared, so each instance is injected at most once.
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
    // Reattaching to a different activity than the cached wrapper's throws; the first attach has
    // no wrapper and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // No-ops when onAttach(Activity) already ran inside super.onAttach, since the wrapper exists
    // and injected is true.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-clones DialogFragment's inflater over a wrapper on this fragment, so dialog views
    // inflated with it reach this fragment through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; flag false gives null, flag true returns
    // the earlier wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // The first host context wins; later calls keep this wrapper unchanged.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      // Captured together with the wrapper from the same host context and not updated.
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
      // Double-checked locking: the inner re-check under the lock ensures only one manager is
      // created.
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
      // Flag set first so repeats skip. The cast fails unless the component implements
      // WebViewModalFragment_GeneratedInjector.
      injected = true;
      ((WebViewModalFragment_GeneratedInjector) generatedComponent()).injectWebViewModalFragment(UnsafeCasts.<WebViewModalFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets the component supply view models it knows, delegating to the default factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
