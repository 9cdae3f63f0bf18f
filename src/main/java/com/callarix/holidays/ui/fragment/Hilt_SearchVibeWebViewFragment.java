/*
 * Base for the vibe search web view fragment, extending BaseFragment with its ViewModel and
 * binding types passed through, which receives its dependencies from a FragmentComponentManager
 * made on first use. Either onAttach overload builds the context wrapper once and then runs
 * inject, reaching the component via generatedComponent and componentManager. getContext and
 * onGetLayoutInflater return the wrapper instead of the host context directly, and ViewModels get
 * a factory routed through DefaultViewModelFactories. The wrapper and disableGetContextFix are
 * fixed on first attach, and injected limits injection to a single run.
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

public abstract class Hilt_SearchVibeWebViewFragment<V extends ViewModel, B extends ViewDataBinding>
    extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContextWrapper; non-null also tells onAttach(Activity) that the fragment was
   * attached earlier.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context when the wrapper is created; when true, getContext keeps returning
   * the wrapper even with no host context.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so componentManager's lock-free read sees either null or a finished manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so another onAttach call, including one via the other overload, skips
   * injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Invoked only by componentManager while its field is null, so at most once per instance.
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.contextWrapper;
    // A wrapper that already exists must wrap the attaching activity; attaching this instance to
    // another activity fails with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Follows wrapper creation, since injection uses the component tied to this fragment.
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
      // super.getContext() returns the real host, whereas this class's getContext would return the
      // wrapper.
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
    // Reaching this with a null host needs the flag true, and only initContextWrapper sets it, so
    // the wrapper already exists.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the inflater's setup and gives inflated views the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchVibeWebViewFragment_GeneratedInjector) generatedComponent()).injectSearchVibeWebViewFragment(UnsafeCasts.<SearchVibeWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is used as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Lock-free once the manager exists; the re-check under the lock stops concurrent first
    // callers from building two.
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
