/*
 * Base class for FCPNativeFragment that ties it to a fragment-scoped injection component. On
 * attach it builds a context wrapper for this fragment once, then injects fields once through
 * FCPNativeFragment_GeneratedInjector, casting the lazily made component to that interface. The
 * same wrapper backs getContext and the layout inflater, and the default view-model factory is
 * routed through the component. Wrapper, flag and injection state sit in plain fields; only the
 * component manager is guarded by a lock.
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

public abstract class Hilt_FCPNativeFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager published
   * by another thread.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * Null until the first attach or getContext call; once set it is kept for the fragment's
   * lifetime, even after detach.
   */
  public ContextWrapper componentContext;

  /**
   * Read by getContext: false makes a detached fragment report a null context, true makes it keep
   * returning the cached wrapper.
   */
  public boolean contextFixDisabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice; it is never reset, so a reattached instance keeps its first
   * injected values.
   */
  public boolean injected = false;

  public Hilt_FCPNativeFragment() {
    super();
  }

  public Hilt_FCPNativeFragment(int contentLayoutId) {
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
    // Throws with the message below if the fragment is attached to a different activity than its
    // cached wrapper was built for; a first attach, with no wrapper yet, always passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Trace: super.onAttach(context) calls the onAttach(Activity) override when the host is an
    // activity, which already wraps and injects; these two calls then find the wrapper set and
    // injected true and do nothing.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapped around this fragment, so
    // they can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with the flag false this returns null,
    // with it true it falls through and returns the wrapper cached while attached.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  public final void ensureContextWrapper() {
    if (componentContext == null) {
      // Built from the host context only once; later host changes do not replace it, which is why
      // onAttach(Activity) rejects a different activity.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      // Sampled from the same host context when the wrapper is made and never updated afterwards.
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
      // Double-checked locking: only early callers take the lock, and the second null check inside
      // stops two managers being created.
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
      // Set before the call so re-entry cannot inject again. The component must implement
      // FCPNativeFragment_GeneratedInjector or the cast fails, and this must really be an
      // FCPNativeFragment.
      injected = true;
      ((FCPNativeFragment_GeneratedInjector) generatedComponent()).injectFCPNativeFragment(UnsafeCasts.<FCPNativeFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models the component knows how to build come from it, with
    // the default factory used for others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
