/*
 * Gives the feedback page, a plain androidx Fragment, Hilt injection and a component-aware
 * context. On the first onAttach it wraps the host context and then injects the subclass's members
 * from the component that componentManager creates on first use. getContext, the default view
 * model factory and the layout inflater reuse this manager and wrapper, so one component serves
 * the instance.
 */
package com.callarix.ui_homescreen.ui.fragment;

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

public abstract class Hilt_FeedbackPageFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that componentManager's double-checked lock never hands another thread a
   * half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injection happen once even though each onAttach overload calls inject.
   */
  public boolean injected = false;

  public Hilt_FeedbackPageFragment() {
  }

  /**
   * Passes the layout id to Fragment, which then inflates that layout as the fragment's view.
   */
  public Hilt_FeedbackPageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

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
    // Detached instances return null, except when the fix was disabled at wrapping time, in which
    // case the previously built wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The component's factory handles view models it knows, and otherwise falls back to the
    // superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first attach builds the wrapper and reads the flag; both come from that same base
      // context.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer null check avoids locking after creation, and the inner one keeps two threads from
    // each building a manager.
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
      // Flag set first; the cast requires this to be a FeedbackPageFragment whose component
      // implements the matching injector.
      injected = true;
      ((FeedbackPageFragment_GeneratedInjector) generatedComponent()).injectFeedbackPageFragment(((FeedbackPageFragment) UnsafeCasts.unsafeCast(this)));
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
    // Throws when the existing wrapper was built for a different activity, for example when a kept
    // instance is reattached after recreation.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context that wraps this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
