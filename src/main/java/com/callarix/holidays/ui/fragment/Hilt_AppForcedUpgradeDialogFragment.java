/*
 * Base class an upgrade dialog extends to receive Hilt injection. On attach it wraps the host
 * context with this fragment, then injects exactly once by casting the lazily built fragment
 * component to AppForcedUpgradeDialogFragment_GeneratedInjector. The same stored wrapper is
 * returned by getContext, a fresh wrapper backs the layout inflater, and the view-model factory is
 * routed through Hilt. generatedComponent builds the component manager on first use, so inject can
 * run before anything else has touched it.
 */
package com.callarix.holidays.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppForcedUpgradeDialogFragment extends DialogFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Host context wrapped together with this fragment; built once by initContextWrapper and kept
   * for the life of the instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host when the wrapper is first built; true means getContext keeps returning the
   * wrapper even after detach.
   */
  public boolean contextFixDisabled = false;

  /**
   * Created at most once by componentManager; volatile so the unlocked null check sees a fully
   * published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection runs, so fields are injected at most once per instance across repeated
   * attaches and both onAttach overloads.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with contextFixDisabled false this returns
    // null, with it true control falls through to the stored wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework default so view models can be built from this fragment's Hilt component,
    // keeping the superclass factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Both values are set together only on the first call; later attaches reuse the first
      // wrapper and flag.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Reattaching to a different activity fails this check, because the stored wrapper would still
    // lead to the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      // The flag flips before the call so a reentrant inject returns at once; the cast holds
      // because the fragment component implements the injector interface.
      injected = true;
      ((AppForcedUpgradeDialogFragment_GeneratedInjector) generatedComponent())
              .injectAppForcedUpgradeDialogFragment(UnsafeCasts.<AppForcedUpgradeDialogFragment>unsafeCast(this));
    }
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this dialog get a context that wraps the inflater with this fragment
    // rather than the bare host context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, the inner
    // one stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
