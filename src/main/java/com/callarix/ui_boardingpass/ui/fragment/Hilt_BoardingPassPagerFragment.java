/*
 * Base class that the pager fragment extends so Hilt can inject it. On attach, it wraps the host
 * context with FragmentComponentManager and injects once through
 * BoardingPassPagerFragment_GeneratedInjector. The component manager is created lazily under a
 * lock and shared by generatedComponent(). getContext and onGetLayoutInflater return the wrapped
 * context, and ViewModels use Hilt's default fragment factory.
 */
package com.callarix.ui_boardingpass.ui.fragment;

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

public abstract class Hilt_BoardingPassPagerFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled = false;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching is allowed only to the same activity the wrapper was made from. Any other
    // activity fails this state check.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    // Both steps are guarded, so a later attach keeps the first wrapper and does not inject again.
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
  public Context getContext() {
    // Without a host context, this returns null unless the flag captured in initContextWrapper is
    // set. If it is set, the earlier wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater is cloned onto a wrapper bound to this fragment, so inflated views resolve
    // through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void initContextWrapper() {
    // The wrapper is created only once. Later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is captured together with the wrapper, from the first host context.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over a volatile field creates exactly one manager and publishes it
    // safely to other threads.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public void inject() {
    // Setting the flag first makes injection run once, whichever onAttach overload calls it.
    if (!injected) {
      injected = true;
      ((BoardingPassPagerFragment_GeneratedInjector) generatedComponent()).injectBoardingPassPagerFragment(UnsafeCasts.<BoardingPassPagerFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory, so ViewModels without an explicit factory
    // are built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
