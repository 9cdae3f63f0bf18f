/*
 * Adds dependency injection to InResortSupportFragment on top of a plain AndroidX Fragment, with
 * or without a content layout id. Attach callbacks create a context wrapper once and then inject
 * the fragment once. Injection uses the component held by a FragmentComponentManager that is built
 * lazily behind componentLock. The wrapper replaces the host context in getContext() and in the
 * cloned layout inflater. ViewModels go through the Hilt fragment factory, which delegates to the
 * Fragment default.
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

public abstract class Hilt_InResortSupportFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the unlocked read in componentManager() sees the manager only after it is fully
     * built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set once, on the first inject(), and never cleared.
     */
    public boolean injected;

    /**
     * Null before the first ensureContextWrapper() call, and fixed after it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Decides whether getContext() may return the wrapper while no host is attached.
     */
    public boolean contextFixDisabled;

    public Hilt_InResortSupportFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    /**
     * The layout id goes to Fragment; the lock and the flag must still be set, because
     * componentLock is final.
     */
    public Hilt_InResortSupportFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager. 
     */
    public FragmentComponentManager createComponentManager() {
        // Runs once, under the lock in componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Both fields are taken from the host context at the first call and never refreshed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null; the inner check prevents a
        // second instance.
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
        // Before the first attach, the host context is null and the flag is false, so callers get
        // null rather than an empty wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the Fragment default factory and uses it as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Flag first, then the injector call, so re-entrant calls skip injection.
        if (!injected) {
            injected = true;
            ((InResortSupportFragment_GeneratedInjector) generatedComponent()).injectInResortSupportFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // Passes on the first attach while the wrapper is null; later it requires the wrapper's
        // activity to be the one being attached.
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
        // The Fragment base may call the Activity overload as well, so the two steps guard
        // themselves against repeating.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The default inflater is cloned with the wrapper, so inflated views receive the
        // fragment-scoped context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
