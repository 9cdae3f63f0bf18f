/*
 * Base for the holiday search web view fragment, extending BaseFragment with its ViewModel and
 * binding types passed through, which gets its dependencies from a FragmentComponentManager
 * created on first use. Either onAttach overload builds the context wrapper once and then runs
 * inject, reaching the component via generatedComponent and componentManager. getContext and
 * onGetLayoutInflater expose that wrapper instead of the host context itself, and ViewModels get a
 * factory routed through DefaultViewModelFactories. The wrapper and disableGetContextFix are set
 * on first attach, and injected keeps injection to one pass.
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

public abstract class Hilt_SearchHolidayWebViewFragment<V extends ViewModel, B extends ViewDataBinding>
    extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  /**
   * Created once in initContextWrapper; a non-null value also shows onAttach(Activity) that the
   * fragment has been attached before.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the host context at wrapper creation; when true, getContext goes on returning the
   * wrapper after the host context is null.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so a thread reading it without the lock in componentManager gets either null or a
   * complete manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Raised before injecting, so later onAttach calls, including one through the other overload,
   * skip injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    // Called from componentManager only while its field is null, so at most once per instance.
    return new FragmentComponentManager(this);
  }

  @Override
  @MainThread
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.contextWrapper;
    // An existing wrapper must belong to the activity that is attaching now; attaching this
    // instance to a different activity fails with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initContextWrapper();
    // Placed after the wrapper is built, since injection uses the component tied to this fragment.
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
      // super.getContext() is the real host; the getContext override here returns the wrapper.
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
    // A null host reaches this only with the flag true, which only initContextWrapper sets, so the
    // wrapper exists by now.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the clone get the wrapped context; the inflater's other settings carry
    // over.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SearchHolidayWebViewFragment_GeneratedInjector) generatedComponent()).injectSearchHolidayWebViewFragment(UnsafeCasts.<SearchHolidayWebViewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // No locking once the manager exists; the check inside the lock keeps two concurrent first
    // callers from each building one.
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
