/*
 * Adds Hilt injection and a wrapped context to a BaseFragment for the legacy flights tab. On the
 * first onAttach, ensureContextWrapper wraps the host context, and then inject populates the
 * subclass through the component reached via componentManager and generatedComponent. getContext,
 * the default view model factory and the layout inflater share that lazily built manager and
 * wrapper, giving each instance one component.
 */
package com.callarix.ui_homescreen.ui.fragment;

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

public abstract class Hilt_FlightsTabFragmentLegacy<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked lock in componentManager lets other threads see only a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so that members are injected once per instance, even though both onAttach
   * overloads call it.
   */
  public boolean injected = false;

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled = false;

  @Override
  public Context getContext() {
    // Returns null after detach like a plain fragment, unless the flag read in
    // ensureContextWrapper disabled the fix, in which case the earlier wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that the component can create view models, with the superclass
    // factory used for anything else.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Created once from the first base context; onAttach(Activity) compares later attaches
      // against the activity held here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check saves taking the lock after creation, and the inner check keeps two racing
    // threads from each building a manager.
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
      // The flag is raised before injecting; the cast presumes a FlightsTabFragmentLegacy and a
      // component that implements its injector.
      injected = true;
      ((FlightsTabFragmentLegacy_GeneratedInjector) generatedComponent()).injectFlightsTabFragmentLegacy(((FlightsTabFragmentLegacy) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the instance is reattached to a different activity than the one its wrapper was
    // built for, such as after the activity is recreated.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views a context wrapped with this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
