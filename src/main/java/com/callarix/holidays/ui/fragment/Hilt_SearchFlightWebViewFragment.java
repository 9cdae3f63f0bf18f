/*
 * Base for the flight search web view fragment, extending BaseFragment with its ViewModel and
 * binding types passed through, that draws its dependencies from a FragmentComponentManager built
 * on demand. Attaching through either onAttach overload creates one context wrapper and then calls
 * inject, which gets the component via generatedComponent and componentManager. getContext and
 * onGetLayoutInflater supply the wrapper instead of the bare host context, and ViewModels get a
 * factory wrapped by DefaultViewModelFactories. The wrapper and disableGetContextFix are fixed on
 * first attach, and injected ensures a single injection.
 */
package com.callarix.holidays.ui.fragment;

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

public abstract class Hilt_SearchFlightWebViewFragment<V extends ViewModel, B extends ViewDataBinding>
    extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper; when non-null it also tells onAttach(Activity) that an
   * earlier attach took place.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context as the wrapper is built; true keeps getContext returning the
   * wrapper after the host context is gone.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so componentManager's read outside the lock never observes a partly built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set ahead of the injection call, so a second onAttach, for example via the other overload,
   * skips it.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Invoked only by componentManager while its field is null, so once per instance at most.
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.contextWrapper;
    // Any wrapper already built must come from the activity now attaching; reattaching this
    // instance to another activity fails with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Runs after the wrapper exists, because injection goes through the component tied to this
    // fragment.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() since the overridden getContext here returns the wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // With a null host this is reached only when the flag is true, and only initContextWrapper
    // sets it, so the wrapper is already built.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's configuration while giving inflated views the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchFlightWebViewFragment_GeneratedInjector) generatedComponent()).injectSearchFlightWebViewFragment(UnsafeCasts.<SearchFlightWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory acts as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free once the manager exists; re-checking under the lock keeps concurrent first callers
    // from creating two.
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }
}
