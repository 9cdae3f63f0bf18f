/*
 * Prepares HomePanelFragment for dependency injection while extending BaseFragment, with the
 * ViewModel and binding type parameters passed straight through. Either onAttach overload first
 * creates the shared context wrapper and then runs the one-time injection. The component comes
 * from a FragmentComponentManager that is built on first use under componentLock. getContext(),
 * the layout inflater and the default ViewModel factory all route through this setup rather than
 * the bare host.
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

public abstract class Hilt_HomePanelFragment<V extends ViewModel, B extends ViewDataBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager() reads it outside the lock before deciding whether to
     * create it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Once set, stops later calls to inject() from repeating field injection.
     */
    public boolean injected;

    /**
     * The wrapper returned by getContext(); created lazily and never replaced.
     */
    public ContextWrapper contextWrapper;
    /**
     * False until the wrapper is first built, so an unattached fragment returns a null context.
     */
    public boolean contextFixDisabled;

    public Hilt_HomePanelFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    /**
     * Creates the component manager. 
     */
    public FragmentComponentManager createComponentManager() {
        // Reached only through componentManager(), which holds the lock during the call.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Later calls keep the first wrapper, even if the host context has changed since.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Without the lock, two threads could both find null and each create a manager.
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
        // For example, a fragment not yet attached has no host context and a false flag, so null
        // is returned instead of building a wrapper around nothing.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The BaseFragment default factory becomes the delegate for the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is flipped before injecting, so any re-entry during injection is a no-op.
        if (!injected) {
            injected = true;
            ((HomePanelFragment_GeneratedInjector) generatedComponent()).injectHomePanelFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // The first attach passes because the wrapper is still null; any later attach must resolve
        // to the same activity or the state check fails.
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
        // May run together with the Activity overload during one attach; both steps are
        // idempotent, so nothing is built or injected twice.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the default inflater settings but swaps in a wrapper context tied to this
        // fragment.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
