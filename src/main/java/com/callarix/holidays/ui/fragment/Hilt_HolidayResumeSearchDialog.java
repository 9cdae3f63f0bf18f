/*
 * Base for a dialog fragment that Hilt injects on attach. Both onAttach overloads build a context
 * wrapper around the host context and then call inject. inject takes the component from a
 * component manager that is created lazily once per instance and injects the concrete
 * HolidayResumeSearchDialog. getContext returns that cached wrapper, and onGetLayoutInflater
 * clones the inflater around a wrapper of its own, so inflated views and context lookups resolve
 * through this fragment. Only the manager creation is locked; the wrapper, the context-fix flag
 * and the injected flag are ordinary fields written during attach.
 */
package com.callarix.holidays.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HolidayResumeSearchDialog extends DialogFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager checks it outside the lock, and a manager assigned under
     * the lock must be seen by later unlocked reads.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public ContextWrapper componentContext;

    /**
     * Written only alongside componentContext in initContextWrapper, so a true value always comes
     * with a non-null wrapper.
     */
    public boolean contextFixDisabled = false;

    public final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run per instance, though two attach callbacks invoke inject.
     */
    public boolean injected = false;

    /**
     * Creates a new component manager each time it's called.
     */
    public FragmentComponentManager createComponentManager() {
        // componentManager calls this at most once per instance, under the lock; calling it
        // directly yields a manager that is not the cached one.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: once detached, the superclass context is null, so this returns null unless the
        // flag is true, in which case the wrapper from the earlier attach comes back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed to Hilt's helper, and the returned factory
        // serves this fragment's view model requests.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flipped before injecting, so an exception during injection leaves the fragment
            // marked as injected and it is not retried.
            injected = true;
            HolidayResumeSearchDialog_GeneratedInjector injector =
                    ((HolidayResumeSearchDialog_GeneratedInjector) generatedComponent());
            HolidayResumeSearchDialog holidayResumeSearchDialog =
                    UnsafeCasts.<HolidayResumeSearchDialog>unsafeCast(this);
            injector.injectHolidayResumeSearchDialog(holidayResumeSearchDialog);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before inject, from the context just attached.
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapping the base inflater and this
        // fragment.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Builds the wrapper once; a later attach reuses it, which is why the activity check in
        // onAttach(Activity) matters.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first null test avoids locking on every call, and the second stops two threads that
        // both saw null from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the cached wrapper's activity differs from the one now attaching, so this
        // instance cannot move to a new host with a stale wrapper.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }
}
