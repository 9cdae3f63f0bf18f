/*
 * Base for a web view fragment that Hilt injects on attach. Unlike the other bases here, it holds
 * no component manager of its own. Instead, inject casts this object to
 * GeneratedComponentManagerHolder and asks it for the component, so that cast succeeds only if the
 * runtime class implements the interface somewhere in its hierarchy. It overrides inject with its
 * own injected2 guard and keeps contextFixDisabled2 separately. Both onAttach overloads build one
 * context wrapper on first attach and then inject, and getContext and the inflater then use a
 * wrapper.
 */
package com.callarix.holidays.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OffersFragment extends WebViewFragment {

  public ContextWrapper componentContext;

  /**
   * Set only with componentContext in initContextWrapper, so true means a wrapper is available.
   */
  public boolean contextFixDisabled2 = false;

  public boolean injected2 = false;

  @Override
  public Context getContext() {
    // Example: after detach the superclass context is null, so this returns null unless
    // contextFixDisabled2 is true, in which case the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled2) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected2) {
      injected2 = true;
      OffersFragment_GeneratedInjector injector =
          ((OffersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_OffersFragment>unsafeCast(this)).generatedComponent());
      OffersFragment offersFragment = UnsafeCasts.unsafeCast(this);
      injector.injectOffersFragment(offersFragment);
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Calls the override above, so attach runs the OffersFragment injection after the wrapper
    // exists.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapping the base inflater and this fragment.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, and later attaches reuse it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a cached wrapper was built for a different activity than the one attaching now.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }
}
