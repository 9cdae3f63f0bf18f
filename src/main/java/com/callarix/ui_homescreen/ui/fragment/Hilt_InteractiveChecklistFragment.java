/*
 * Provides the dependency-injection setup for InteractiveChecklistFragment on a plain AndroidX
 * Fragment, supporting both constructor forms. When the fragment attaches, it makes a single
 * context wrapper and performs a single injection. The component for that injection comes from a
 * FragmentComponentManager that is created on demand under a lock. That wrapper is exposed through
 * getContext() and the cloned inflater, and ViewModel requests pass through the Hilt fragment
 * factory.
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

public abstract class Hilt_InteractiveChecklistFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Read outside the lock in componentManager(); volatile keeps that read consistent with the
     * locked write.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared monitor for the one-time creation of the manager.
     */
    public final Object componentLock;
    /**
     * Prevents a second injection when both attach overloads run, or on a later attach.
     */
    public boolean injected;

    /**
     * Reused after the first ensureContextWrapper(); nothing here ever sets it back to null.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    public Hilt_InteractiveChecklistFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    /**
     * Must also assign componentLock, because the field is final and needs a value in each
     * constructor.
     */
    public Hilt_InteractiveChecklistFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager. 
     */
    public FragmentComponentManager createComponentManager() {
        // Called only inside the synchronized block of componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The null check makes this a no-op after the first call, so the wrapper keeps its
        // original base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: creation happens at most once, even if several threads call at
        // the same time.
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
        // Trace: unattached and never wrapped gives null and false, so null is returned; after the
        // first attach has set the flag to true, the saved wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Fragment default factory becomes the delegate that Hilt falls back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is marked before injecting, so recursion or a second attach will not inject
        // again.
        if (!injected) {
            injected = true;
            ((InteractiveChecklistFragment_GeneratedInjector) generatedComponent()).injectInteractiveChecklistFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // The first attach passes while the wrapper is null; re-attaching to a different activity
        // fails this state check.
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
        // Both overloads may fire for one attach; each step runs its body only once.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning swaps the inflater's context for the fragment-scoped wrapper, so views inflated
        // here see it.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
