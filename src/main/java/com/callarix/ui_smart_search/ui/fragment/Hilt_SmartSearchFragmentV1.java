/*
 * Base class for SmartSearchFragmentV1 that ties it to a fragment-scoped injection component. The
 * first attach wraps the host context once, then injects fields once by casting the lazily built
 * component to SmartSearchFragmentV1_GeneratedInjector. The wrapper backs both getContext and the
 * layout inflater, and the default view-model factory is passed through the component. Wrapper,
 * context flag and injection flag are plain fields; the component manager alone sits behind a lock
 * and a volatile field.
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

public abstract class Hilt_SmartSearchFragmentV1 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the fast unlocked read in componentManager cannot observe a half-built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Lazily set on first attach or getContext and never cleared, so it survives detach.
   */
  public ContextWrapper componentContext;

  /**
   * Decides getContext after detach: false yields null, true yields the stored wrapper.
   */
  public boolean contextFixDisabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injection runs once per instance; it is not reset on detach.
   */
  public boolean injected = false;

  public Hilt_SmartSearchFragmentV1() {
    super();
  }

  public Hilt_SmartSearchFragmentV1(int contentLayoutId) {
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
    // Reattaching to an activity other than the one behind the cached wrapper throws; a fresh
    // fragment has no wrapper and passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // If the onAttach(Activity) override already ran inside super.onAttach, these find the wrapper
    // set and injected true and do nothing.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater's context is a wrapper on this fragment, so views it inflates are tied
    // to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: detached with the flag false returns null; detached with the flag true returns the
    // wrapper made while attached.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // Wraps only the first host context seen; that is why a different activity on reattach is
      // refused earlier.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      // Taken from the same host context when the wrapper is built and not refreshed.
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
      // Double-checked locking: later callers skip the lock, and the inner check keeps concurrent
      // first callers to one manager.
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
      // Set before injecting so any repeat call is skipped. The cast requires the component to
      // implement SmartSearchFragmentV1_GeneratedInjector.
      injected = true;
      ((SmartSearchFragmentV1_GeneratedInjector) generatedComponent()).injectSmartSearchFragmentV1(UnsafeCasts.<SmartSearchFragmentV1>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view-model creation through the component, using the default factory for view models
    // it has no binding for.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
