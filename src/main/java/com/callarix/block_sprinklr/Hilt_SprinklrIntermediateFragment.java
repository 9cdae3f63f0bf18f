// Written as Hilt generates it (the tree lacks it), from Hilt_ChatFragment.
package com.callarix.block_sprinklr;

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

/**
 * Hooks Hilt injection into the fragment lifecycle: each onAttach wraps the context and injects,
 * and the component doing the injection is built lazily on first use.
 */
public abstract class Hilt_SprinklrIntermediateFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile plus the double-checked lock in componentManager means the manager is created only
   * once, even when threads race.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Dedicated lock object for creating componentManager, so locking never contends with other code
   * synchronizing on the fragment.
   */
  public final Object componentManagerLock = new Object();

  /** This should only be set by {@link #ensureContextWrapper()}. */
  public ContextWrapper contextWrapper;

  /**
   * Read from FragmentGetContextFix in ensureContextWrapper; when true, getContext keeps returning
   * the wrapper after the fragment is detached.
   */
  public boolean fragmentGetContextFixDisabled = false;

  /**
   * Makes inject run once per fragment instance, so a second attach does not inject again.
   */
  public boolean injected = false;

  public Hilt_SprinklrIntermediateFragment() {
  }

  public Hilt_SprinklrIntermediateFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching to a different activity fails here, because the wrapper and injected members
    // would still belong to the first one.
    Preconditions.checkState(wrapper == null
                    || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflaters from this fragment carry a Hilt context wrapper, so views inflated here can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public Context getContext() {
    // When detached, returns null like a plain Fragment, unless the fix is disabled, in which case
    // the wrapper made at attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    // Created at most once; later calls keep the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so a re-entrant inject call during injection does nothing.
      injected = true;
      ((SprinklrIntermediateFragment_GeneratedInjector) generatedComponent()).injectSprinklrIntermediateFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default one, so view models obtained through it can be
    // created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
