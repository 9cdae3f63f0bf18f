/*
 * Provides the dependency-injection setup for HPBSFragment on top of a plain AndroidX Fragment. On
 * attach, it builds a context wrapper once and injects the fragment once, through a component
 * taken from a lazily created FragmentComponentManager. getContext() and the layout inflater hand
 * out that wrapper instead of the raw host context. ViewModel creation is routed through the Hilt
 * fragment factory.
 */
package com.callarix.ui_homescreen.ui.fragment;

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

public abstract class Hilt_HPBSFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Once true, inject() does nothing, so fields are injected at most once per instance.
     */
    public boolean injected;

    public ContextWrapper contextWrapper;
    /**
     * Stays false until ensureContextWrapper() first runs, which is what makes getContext() return
     * null before the first attach.
     */
    public boolean contextFixDisabled;

    public Hilt_HPBSFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    public Hilt_HPBSFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager. 
     */
    public FragmentComponentManager createComponentManager() {
        // Only componentManager() calls this, inside the lock, so one manager exists per fragment.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Only the first call does any work; both fields are filled from the host context current
        // at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked again inside the lock so that two threads that both saw null do not create two
        // managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag is false, so the
        // result is null; with the flag true, the stored wrapper is returned even when detached.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment default factory is passed in as the delegate for the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a nested inject() returns at once.
        if (!injected) {
            injected = true;
            ((HPBSFragment_GeneratedInjector) generatedComponent()).injectHPBSFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // The first attach passes because the wrapper is still null; a later attach to an activity
        // other than the one the wrapper was built from fails this check.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The AndroidX Fragment also calls the Activity overload from here when the host is an
        // activity, so both steps must tolerate running twice.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the fragment-scoped wrapper as their context
        // instead of the plain host context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
