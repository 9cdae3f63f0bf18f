/*
 * Gives DepartureActivity Hilt injection through an activity component that is created lazily and
 * shared by generatedComponent, inject and onCreate. inject casts that component to
 * DepartureActivity_GeneratedInjector and runs at most once per instance. onCreate obtains the
 * saved-state holder, and onDestroy clears it.
 */
package com.callarix.ui_flight_smart_search.ui.departure;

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

import unnamed.DepartureContextListener;

public abstract class Hilt_DepartureActivity extends SearchBaseActivity implements GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();

  /**
   * It is volatile so that the unlocked first check in componentManager sees a fully built manager
   * that another thread published.
   */
  public volatile ActivityComponentManager componentManager;

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_DepartureActivity() {
    // Registers DepartureContextListener so that it runs once the activity's context becomes
    // available during creation.
    addOnContextAvailableListener(new DepartureContextListener(this));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt can build its view models and fall back to the
    // default factory for the others.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeat call returns at once and a call whose
      // injection throws is not retried.
      injected = true;
      ((DepartureActivity_GeneratedInjector) generatedComponent()).injectDepartureActivity(UnsafeCasts.<DepartureActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is read only after super.onCreate, and an invalid holder receives the default
    // creation extras.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers a destroy that happens before onCreate stored the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
