/*
 * Adds dependency injection to HolidayPassengersFragment while keeping it a BaseFragment; the
 * ViewModel and binding type parameters pass through unchanged. Attaching creates a context
 * wrapper once and injects the fragment once, through a component held by a
 * FragmentComponentManager that is created lazily under a lock. The wrapper then replaces the host
 * context in getContext() and in the layout inflater, and the default ViewModel factory goes
 * through the Hilt fragment factory.
 */
package com.callarix.ui_homescreen.ui.fragment;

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

public abstract class Hilt_HolidayPassengersFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {

    /**
     * Read without the lock on the fast path; volatile makes that read see a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every caller of componentManager() synchronizes on the same object.
     */
    public final Object componentLock;
    /**
     * Guards inject() so repeated or nested attaches do not inject twice.
     */
    public boolean injected;

    /**
     * Null until ensureContextWrapper() runs, then kept for the life of this instance.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    public Hilt_HolidayPassengersFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager. 
     */
    public FragmentComponentManager createComponentManager() {
        // Runs once, from inside the locked block of componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are set together on the first call and never rebuilt
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock after creation, and the inner test
        // stops duplicate creation.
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
        // Null is returned only while the fragment has no host and the flag is still false, which
        // is the case before the first attach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the BaseFragment default factory and keeps it as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The injector cast works only because the component implements
        // HolidayPassengersFragment_GeneratedInjector.
        if (!injected) {
            injected = true;
            ((HolidayPassengersFragment_GeneratedInjector) generatedComponent()).injectHolidayPassengersFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper() so the check sees only a wrapper left over from an
        // earlier attach.
        ContextWrapper wrapperContext = contextWrapper;
        // A wrapper that resolves to a different activity fails this check, which is the case for
        // an instance re-attached to a new activity.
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
        // Both attach overloads can run for one attach, so ensureContextWrapper() and inject()
        // each do their work only once.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The default inflater is cloned with a wrapper around it, so inflated views see the
        // fragment-scoped context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
