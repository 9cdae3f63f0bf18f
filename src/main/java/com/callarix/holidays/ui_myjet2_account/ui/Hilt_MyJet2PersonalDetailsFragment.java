/*
 * Joins MyJet2PersonalDetailsFragment to a fragment-level Hilt component: the component manager is
 * created lazily and shared, field injection happens during attach, and the context, inflater and
 * view model factory are all routed through that component. The order on attach is fixed: super
 * first so the host context exists, then the wrapper built from it, then injection. Later calls to
 * getContext() and inflater lookups reuse the same wrapper or build new wrappers over the same
 * component, so every lookup sees one set of bindings.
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
 * Base for MyJet2PersonalDetailsFragment. It wraps the fragment's context so lookups reach the fragment's
 * Hilt component, and it injects fields on first attach.
 */
public abstract class Hilt_MyJet2PersonalDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Stays set after the first attach and is not rebuilt, so it keeps pointing at the first host
   * activity.
   */
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  /**
   * volatile so a thread that skips the lock still sees the manager only after it is fully
   * constructed.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, inject() does nothing, so fields injected on the first attach are kept for the
   * fragment's life.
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
      // The flag is read from the same host context, so both values describe one attach.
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
    // The check guards against reuse across activities: same activity passes, a new activity fails
    // with the given message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // No activity check on this path; if the host is an activity the check already ran through
    // onAttach(Activity) called by super.
    inject();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking around createComponentManager(), so concurrent callers get one
    // manager.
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
    // Example: detached fragment, fix enabled, flag false, so null is returned; with the fix
    // disabled the wrapper from the last attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt build view models requested with the default factory, delegating others to the
    // fragment's usual factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The unchecked cast relies on MyJet2PersonalDetailsFragment being the only subclass.
      MyJet2PersonalDetailsFragment_GeneratedInjector injector = (MyJet2PersonalDetailsFragment_GeneratedInjector) generatedComponent();
      injector.injectMyJet2PersonalDetailsFragment(UnsafeCasts.<MyJet2PersonalDetailsFragment>unsafeCast(this));
    }
  }

  public Hilt_MyJet2PersonalDetailsFragment() {
    super();
  }

  public Hilt_MyJet2PersonalDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context is a fresh wrapper over the inflater, so inflated views reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
