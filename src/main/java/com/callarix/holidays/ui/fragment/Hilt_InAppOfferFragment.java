/*
 * Base for a plain fragment that Hilt injects when it attaches. Each onAttach overload wraps the
 * host context with this fragment and then calls inject, which gets the component from a component
 * manager built lazily once per instance and injects the concrete InAppOfferFragment. getContext
 * returns the cached wrapper, and the layout inflater is cloned around a wrapper of its own. Both
 * constructors only pass through to Fragment, the second supplying a content layout id. The
 * wrapper, the context-fix flag and the injected flag are set during attach and then kept.
 */
package com.callarix.holidays.ui.fragment;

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

public abstract class Hilt_InAppOfferFragment extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile since componentManager reads it before taking the lock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public ContextWrapper componentContext;

  /**
   * Only ever set together with componentContext, so when true the wrapper is non-null.
   */
  public boolean contextFixDisabled = false;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject, which both onAttach overloads call, so members are injected once.
   */
  public boolean injected = false;

  public Hilt_InAppOfferFragment() {
    super();
  }

  public Hilt_InAppOfferFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With the superclass context gone, for example after detach, this returns null unless the
    // flag is true, in which case it returns the earlier wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's helper receives the superclass default factory and returns the one this fragment's
    // view models are built with.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first, so a throwing injection is never retried on the next attach.
      injected = true;
      InAppOfferFragment_GeneratedInjector injector =
          ((InAppOfferFragment_GeneratedInjector) generatedComponent());
      // Unchecked cast, so it assumes the runtime class is InAppOfferFragment.
      InAppOfferFragment inAppOfferFragment = UnsafeCasts.unsafeCast(this);
      injector.injectInAppOfferFragment(inAppOfferFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created from the freshly attached context before injection.
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a context wrapping the base inflater and this fragment, which
    // inflated views receive.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // Only the first call creates the wrapper, and later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: after the first creation, calls skip the lock, and the inner test
    // prevents a second manager when two threads race.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects a second attach to a different activity while a wrapper from the first is still
    // cached.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }
}
