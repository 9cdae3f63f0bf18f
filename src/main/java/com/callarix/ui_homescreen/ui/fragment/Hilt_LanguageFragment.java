/*
 * Handles dependency injection for LanguageFragment as a subclass of the plain AndroidX Fragment,
 * with an optional layout-id constructor. On attach, a context wrapper is made once and field
 * injection runs once. The injection goes through the component from a FragmentComponentManager
 * that is created lazily under componentLock. getContext() and the cloned layout inflater return
 * that wrapper, and ViewModel creation uses the Hilt fragment factory around the default one.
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

public abstract class Hilt_LanguageFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the fast-path null check in componentManager() needs no lock once the manager
     * exists.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Becomes true on the first inject() and makes every later call a no-op.
     */
    public boolean injected;

    /**
     * Created by ensureContextWrapper() and compared against the activity on each Activity attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Until this is set, getContext() answers null whenever the fragment has no host.
     */
    public boolean contextFixDisabled;

    public Hilt_LanguageFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    /**
     * Forwards the layout id; the lock must still be assigned here, because componentLock is
     * final.
     */
    public Hilt_LanguageFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager. 
     */
    public FragmentComponentManager createComponentManager() {
        // One manager per fragment, since this runs only under the lock in componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Runs once; any later host context is ignored because the wrapper is already set.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked again after the lock is taken, so a racing thread does not create a second
        // manager.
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
        // Before the first attach, both conditions hold and the result is null; after the flag is
        // set to true, the wrapper is returned even while detached.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt keeps the Fragment default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set first, so the injector call cannot trigger a second injection.
        if (!injected) {
            injected = true;
            ((LanguageFragment_GeneratedInjector) generatedComponent()).injectLanguageFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // A non-null wrapper tied to another activity means this instance is being attached again
        // elsewhere, and the check fails.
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
        // Can run along with the Activity overload in one attach; the guards inside make that
        // harmless.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the fragment-scoped wrapper, so inflated views see it as
        // their context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
