/*
 * Base activity that gives ActivitySelectPassengers Hilt injection at activity scope.
 * generatedComponent and onCreate share an activity component manager that is created lazily under
 * a lock. inject casts that component to the passenger entry point and fills the activity's
 * members once. onCreate takes the component's SavedStateHandleHolder and onDestroy clears it.
 * ViewModels requested through the default factory go through Hilt before the base factory.
 */
package com.callarix.ui_flight_smart_search.ui.passenger;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ActivitySelectPassengersContextListener;

public abstract class Hilt_ActivitySelectPassengers extends SearchBaseActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ActivitySelectPassengers() {
        // addOnContextAvailableListener queues this listener, which androidx activities run once a
        // context exists and before onCreate.
        addOnContextAvailableListener(new ActivitySelectPassengersContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // At most one manager is built: the field is volatile, and a second null check under
        // componentManagerLock settles a race between threads.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public void inject() {
        if (!this.injected) {
            // The flag is flipped before the injector call, so a second call is a no-op. The cast
            // holds only if the runtime object is an ActivitySelectPassengers.
            this.injected = true;
            ((ActivitySelectPassengers_GeneratedInjector) generatedComponent()).injectActivitySelectPassengers((ActivitySelectPassengers) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched after super.onCreate and stored in a field so that onDestroy clears this same
        // holder.
        SavedStateHandleHolder savedStateHandleHolderDefault = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = savedStateHandleHolderDefault;
        // A holder that reports itself invalid is given the activity's default ViewModel creation
        // extras.
        if (savedStateHandleHolderDefault.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The field stays null if onCreate never got as far as storing a holder, so clearing is
        // skipped then.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
