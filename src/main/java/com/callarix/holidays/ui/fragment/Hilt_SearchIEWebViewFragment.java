/*
 * Base for the IE search web view fragment, extending BaseFragment with its ViewModel and binding
 * types passed through, that obtains its dependencies from a FragmentComponentManager built on
 * first use. Either onAttach overload makes one context wrapper and then calls inject, which
 * reaches the component via generatedComponent and componentManager. getContext and
 * onGetLayoutInflater give out the wrapper rather than the plain host context, and ViewModels get
 * a factory wrapped by DefaultViewModelFactories. The wrapper and disableGetContextFix are fixed
 * on first attach, and injected ensures only one injection.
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

public abstract class Hilt_SearchIEWebViewFragment<V extends ViewModel, B extends ViewDataBinding>
    extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  /**
   * Built once by initContextWrapper; non-null also lets onAttach(Activity) detect an earlier
   * attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Taken from the host context when the wrapper is made; true keeps getContext returning the
   * wrapper after the host context turns null.
   */
  public boolean disableGetContextFix;

  /**
   * volatile, so the unlocked read in componentManager never sees a partially constructed manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so repeat onAttach calls, such as one from the other overload,
   * do not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Only componentManager calls this, while its field is null, so once per instance at most.
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.contextWrapper;
    // If a wrapper exists, its activity must equal the one attaching; attaching the same instance
    // to a different activity fails with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    // After the wrapper, because injection goes through the component bound to this fragment.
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
      // Takes super.getContext() since this class's getContext returns the wrapper.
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
    // With a null host this runs only when the flag is true, set only by initContextWrapper, so
    // the wrapper is already built.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone passes the wrapped context to inflated views and keeps the inflater's other
    // settings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchIEWebViewFragment_GeneratedInjector) generatedComponent()).injectSearchIEWebViewFragment(UnsafeCasts.<SearchIEWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory remains as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Skips locking once the manager is set; the inner re-check prevents two concurrent first
    // callers from each creating one.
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
