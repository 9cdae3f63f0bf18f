/*
 * Connects the FlightPOFNativeDialog dialog fragment to a Hilt fragment component. Both onAttach
 * overloads build a context wrapper on the first attach and then inject once. getContext returns
 * that wrapper, and onGetLayoutInflater clones the inflater over a wrapper, so code that uses the
 * fragment's context reaches its component. The Activity overload also rejects a reattach to a
 * different activity, and one lazily built FragmentComponentManager backs generatedComponent and
 * inject.
 */
package com.callarix.ui_flight_smart_search.ui.fragment;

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

public abstract class Hilt_FlightPOFNativeDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by ensureContextWrapper and then reused; a non-null value also tells the Activity
   * overload of onAttach that an earlier attach happened.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the flag when the wrapper is built; when true, getContext keeps returning the
   * wrapper after the fragment detaches.
   */
  public boolean fragmentGetContextFixDisabled = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Example: a first attach to activity A stores a wrapper over A. A later attach to activity B
    // finds A through that wrapper, so the check throws IllegalStateException with this message.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later attaches keep both values.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports a null context, the same as a plain
    // fragment.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context that can reach this fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag turns repeated attaches into no-ops, so members are injected at most once per
    // fragment instance.
    if (!injected) {
      injected = true;
      ((FlightPOFNativeDialog_GeneratedInjector) generatedComponent()).injectFlightPOFNativeDialog(UnsafeCasts.<FlightPOFNativeDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field lets the outer check skip locking once the manager is set; the inner
    // check stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
