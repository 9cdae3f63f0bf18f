/*
 * Sets up injection for a bottom-sheet dialog fragment: on attach it wraps the host context,
 * lazily creates a FragmentComponentManager, casts the resulting component to
 * DorvotiaBottomSheetFragment_GeneratedInjector and has it fill the fragment's fields once.
 * getContext and onGetLayoutInflater hand out contexts wrapped around this fragment, and the
 * default ViewModel factory is routed through Hilt. Only the component manager is created under a
 * lock; the wrapper and injected flag are plain fields set during attach.
 */
package com.callarix.ui_dorvotia.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Adds Hilt injection to DorvotiaBottomSheetFragment on top of BottomSheetDialogFragment.
 */
public abstract class Hilt_DorvotiaBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once on first attach from the fragment's real context and reused afterwards, since
   * nothing resets it, including after detach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the context when the wrapper is built; while false, getContext reports null whenever
   * the fragment has no real context.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager() sees a fully published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(); setting this before injecting makes only the first call
   * inject, even if that attempt threw.
   */
  public boolean injected = false;

  public Hilt_DorvotiaBottomSheetFragment() {
    disableGetContextFix = false;
  }

  public Hilt_DorvotiaBottomSheetFragment(int contentLayoutId) {
    super(contentLayoutId);
    disableGetContextFix = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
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

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails with the message below if the fragment is attached again to an activity other than the
    // one its wrapper was built from.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((DorvotiaBottomSheetFragment_GeneratedInjector) this.generatedComponent()).injectDorvotiaBottomSheetFragment(UnsafeCasts.<DorvotiaBottomSheetFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater around a context wrapped with this fragment, so views it inflates get
    // that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
