/*
 * Adds dependency injection to a BaseFragment for TripFlightsFragment. On attach it creates a
 * wrapped context once and lazily builds the fragment's component manager. It then injects the
 * fragment a single time through TripFlightsFragment_GeneratedInjector. getContext and layout
 * inflation use the wrapped context, and the default view model factory is wrapped. Each onAttach
 * overload runs ensureContextWrapper and then inject.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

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

public abstract class Hilt_TripFlightsFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {

    /**
     * Built from the context present at first attach and kept for the life of this instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * Captured together with the wrapper. It controls whether getContext returns null while
     * detached.
     */
    public boolean fragmentGetContextFixDisabled;

    // Lazily initialized by componentManager.
    public volatile FragmentComponentManager cachedComponentManager;

    // Guards cachedComponentManager.
    public final Object componentManagerLock = new Object();

    // Makes sure injection runs only once.
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        inject();
    }

    /**
     * Creates the internal `ContextWrapper` instance once.
     */
    public final void ensureContextWrapper() {
        // Guarded so the wrapper and the flag are created only once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field lets readers skip the lock after the first build, and the inner check
        // stops duplicate managers when threads race.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }

        return cachedComponentManager;
    }

    /**
     * This method can be overridden, since it is not final, to return another manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Returns null while detached unless the get-context fix is disabled; otherwise the wrapped context.
    @Override
    public Context getContext() {
        // For example, when the fragment is detached and the fix is enabled this returns null.
        // When the fix is disabled, the stored wrapper is returned instead.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // The check passes on first attach because no wrapper exists yet. A later attach with a
        // different activity fails with this message.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // Setting the flag before calling the injector keeps a repeated onAttach from injecting
        // twice.
        if (!injected) {
            injected = true;
            ((TripFlightsFragment_GeneratedInjector) generatedComponent())
                    .injectTripFlightsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Gives inflated views a context that wraps this fragment instead of the plain inflater
        // context.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory and keeps it as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
