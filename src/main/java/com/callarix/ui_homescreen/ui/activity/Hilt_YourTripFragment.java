/*
 * Base class for YourTripFragment that adds Hilt injection on top of BaseFragment and passes its
 * view-model and binding types through. Either onAttach overload first builds a context wrapper
 * around the host context, then injects the fragment once through the component that
 * componentManager() creates lazily under a lock. The same wrapper is returned by getContext() and
 * is used to clone the layout inflater, so views and context lookups see the fragment-scoped
 * context.
 */
package com.callarix.ui_homescreen.ui.activity;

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

public abstract class Hilt_YourTripFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has already published.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public boolean injected;
    public final Object lock;
    /**
     * Read from the host context in ensureContextWrapper(); until then it stays false, so
     * getContext() returns null while the fragment has no base context.
     */
    public boolean contextFixDisabled = false;
    public Hilt_YourTripFragment() {
        this.lock = new Object();
        this.injected = false;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // When the fix is disabled, a detached fragment falls through and returns the wrapper kept
        // from its earlier attach instead of null.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment and the superclass factory to DefaultViewModelFactories, whose
        // returned factory is what view-model lookups for this fragment use.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting; both onAttach overloads call this, and the flag limits
            // injection to a single pass.
            this.injected = true;
            ((YourTripFragment_GeneratedInjector) generatedComponent()).injectYourTripFragment((YourTripFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so that injected objects and later getContext()
        // calls share it.
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper bound to this
        // fragment.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void ensureContextWrapper() {
        // Built only once; later attaches reuse the first wrapper, which is why onAttach(Activity)
        // checks that the activity is the same.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        if (this.fragmentComponentManager == null) {
            // Double-checked locking: the second check stops two threads that both saw null from
            // each creating a manager.
            synchronized (this.lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment was already wrapped for a different activity, as happens if one
        // instance is kept across attaches.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
