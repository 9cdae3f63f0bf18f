/*
 * Lets MyJet2OffersFragment take its fields from a fragment-level Hilt component and reach that
 * component through its context, inflater and view model factory. On attach the wrapper context is
 * built from the host context, then inject() gets the component through componentManager() and
 * hands this fragment to the injector. getContext() and onGetLayoutInflater() return wrapped
 * contexts, so views and lookups made from them reach the same component. Null checks and the
 * injected flag keep the wrapper, the manager and the injection to one each per instance.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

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
 * Base for MyJet2OffersFragment. It provides a Hilt-aware context and a single field
 * injection on attach.
 */
public abstract class Hilt_MyJet2OffersFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context and never cleared here, which is why a later attach has
   * to come from the same activity.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  /**
   * volatile so the unlocked null check in componentManager() sees a fully built manager set by
   * another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated attach, or both onAttach overloads running for one attach,
   * inject only once.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext(), the plain host context, because this class's own getContext()
      // returns the wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On first attach the wrapper is null and the check passes; on a later one the wrapper's
    // activity must be this activity, otherwise the check fails, since the wrapper and injected
    // fields still belong to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, the inner one
    // stops two threads that both saw null from making two managers.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null: with the flag false this returns null like a plain
    // Fragment; with it true the old wrapper is still returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      MyJet2OffersFragment_GeneratedInjector injector = (MyJet2OffersFragment_GeneratedInjector) generatedComponent();
      // The unchecked cast assumes only MyJet2OffersFragment extends this base.
      injector.injectMyJet2OffersFragment(UnsafeCasts.<MyJet2OffersFragment>unsafeCast(this));
    }
  }

  public Hilt_MyJet2OffersFragment() {
    super();
  }

  public Hilt_MyJet2OffersFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater onto a new wrapper, so views inflated with it resolve through
    // this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
