/*
 * Stands between BaseFragment and MyJet2WebModalFragment, keeping BaseFragment's view model and
 * binding type parameters while joining the fragment to its own Hilt component. componentManager()
 * lazily makes one shared manager, which inject() uses during attach to fill the subclass's
 * fields. getContext() and onGetLayoutInflater() hand out wrappers over the host context so
 * lookups from the fragment or its views reach that component. Attach order is super, then the
 * wrapper, then injection.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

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

/**
 * Base for MyJet2WebModalFragment. It carries BaseFragment's generic types and adds component lookup,
 * context wrapping and single injection on attach.
 */
public abstract class Hilt_MyJet2WebModalFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach from the plain host context and reused afterwards, so later attaches
   * must keep the same activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext() returns the wrapper even after the host context is gone.
   */
  public boolean contextFixDisabled = false;

  /**
   * volatile so a thread skipping the lock sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to one, even if both onAttach overloads run or the fragment is attached again.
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
  public final FragmentComponentManager componentManager() {
    // Outer check skips the lock once a manager exists; the inner check stops two threads from
    // making two.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Uses super.getContext() because getContext() here returns the wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on first attach or when the activity matches the wrapper's; otherwise fails with the
    // message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the host is an activity, onAttach(Activity) has already run inside super and these calls
    // do nothing.
    ensureContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Detached with the fix enabled returns null; with it disabled the old wrapper comes back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the clone resolve dependencies through this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      // Set before injecting so re-entry during injection cannot inject twice; the cast assumes
      // only MyJet2WebModalFragment extends this class.
      injected = true;
      ((MyJet2WebModalFragment_GeneratedInjector) generatedComponent()).injectMyJet2WebModalFragment(UnsafeCasts.<MyJet2WebModalFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the wrapped factory; others go to BaseFragment's default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
