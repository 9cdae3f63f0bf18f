/*
 * Handles dependency injection for HotelFragment while it remains a BaseFragment, whose ViewModel
 * and binding type parameters are simply forwarded. On attach, it builds one context wrapper and
 * injects the fragment once, using a component obtained from a FragmentComponentManager that is
 * created lazily with double-checked locking. That wrapper is what getContext() returns and what
 * the cloned layout inflater uses. The default ViewModel factory is wrapped by the Hilt fragment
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

public abstract class Hilt_HotelFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, which the unlocked null check in componentManager() relies on.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final lock object, assigned in the constructor, that serializes creation of the manager.
     */
    public final Object componentLock;
    /**
     * Guards inject(); never reset, so injection happens once per fragment instance.
     */
    public boolean injected;

    /**
     * Lazily built by ensureContextWrapper(); after that it is reused by getContext() and by the
     * attach check.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    public Hilt_HotelFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager. 
     */
    public FragmentComponentManager createComponentManager() {
        // One manager per fragment, because this is only called under the lock in
        // componentManager().
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Later calls keep the existing wrapper and flag, so the first host context seen wins.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The second check inside the lock stops a duplicate manager when two threads race past
        // the first.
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
        // Returns null only when there is no host context and the flag is false; once the flag is
        // true, the stored wrapper is returned even without a host.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from BaseFragment is handed to Hilt as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set first, so a nested call during injection does nothing.
        if (!injected) {
            injected = true;
            ((HotelFragment_GeneratedInjector) generatedComponent()).injectHotelFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds the wrapper from a previous attach, if any, before it might be created below.
        ContextWrapper wrapperContext = contextWrapper;
        // A retained instance attached to a new activity fails here, because its old wrapper still
        // resolves to the previous activity.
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
        // During one attach this can run alongside the Activity overload; the null and flag guards
        // keep the work single.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that layouts inflated here get the fragment-scoped wrapper
        // context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
