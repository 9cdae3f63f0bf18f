/*
 * Base fragment that sets up Hilt injection for FlightSmartSearchFragmentV1. On attach it builds
 * one context wrapper and then injects the fragment's members once through the fragment component.
 * The component manager is created lazily and can be shared across threads. getContext and
 * onGetLayoutInflater hand out the wrapped context in place of the host's. ViewModels requested
 * through the default factory are sent through Hilt first.
 */
package com.callarix.ui_flight_smart_search.ui.fragment;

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

public abstract class Hilt_FlightSmartSearchFragmentV1 extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread which sees a non-null manager also sees it fully built, which the
     * lock-free first check in componentManager depends on.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Read from the host context in initContextWrapper; while it is false, getContext returns null
     * after detach instead of the cached wrapper.
     */
    public boolean getContextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the members are filled only once per fragment instance.
     */
    public boolean injected = false;

    public Hilt_FlightSmartSearchFragmentV1() {
    }

    public Hilt_FlightSmartSearchFragmentV1(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    /**
     * componentManager calls this at most once per fragment, while holding componentManagerLock.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        // In androidx, Fragment.onAttach(Context) also calls the Activity overload below when an
        // activity hosts the fragment, so both steps run twice; each step is guarded so it acts
        // only once.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity.
        // initContextWrapper never rebuilds it, so a reattach to another activity would keep the
        // stale context; checkState throws instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Detached fragment: only return the wrapper when the get-context fix is disabled
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context that wraps this fragment
        // rather than the bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only on the first call; later calls, including those from a reattach, keep
            // this first wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector call so a repeat call, such as the one from the second
            // onAttach overload, does nothing. The cast holds only if the runtime object is a
            // FlightSmartSearchFragmentV1.
            this.injected = true;
            ((FlightSmartSearchFragmentV1_GeneratedInjector) generatedComponent()).injectFlightSmartSearchFragmentV1((FlightSmartSearchFragmentV1) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels registered with Hilt come from the injection
        // graph and all others fall back to super's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
