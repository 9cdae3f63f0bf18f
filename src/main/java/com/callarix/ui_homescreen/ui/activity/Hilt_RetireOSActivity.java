/*
 * Base activity that supplies RetireOSActivity with its activity-level component. The manager is
 * built lazily by componentManager(), generatedComponent() forwards to it, and inject() casts the
 * component to RetireOSActivity_GeneratedInjector to inject the subclass a single time. onCreate
 * stores and primes the SavedStateHandleHolder, and onDestroy clears it.
 */
package com.callarix.ui_homescreen.ui.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.InjectOnContextAvailableListener;

public abstract class Hilt_RetireOSActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile ensures the lock-free fast path in componentManager() sees a manager whose
   * construction is complete.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before injection begins, so the injector runs at most once for this activity.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_RetireOSActivity() {
    // Attached in the constructor so the listener is registered before the context becomes
    // available.
    addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking with componentManagerLock: only the first caller, or the thread that
    // wins a race, creates the manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The cast relies on this activity's component implementing
      // RetireOSActivity_GeneratedInjector.
      RetireOSActivity_GeneratedInjector _injector = ((RetireOSActivity_GeneratedInjector) generatedComponent());
      RetireOSActivity _activity = UnsafeCasts.unsafeCast(this);
      _injector.injectRetireOSActivity(_activity);
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    this.savedStateHandleHolder = savedStateHandleHolder;
    // Extras are applied only to an invalid holder, using this activity's default view model
    // creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder field stays null if onCreate never assigned it, so clearing is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
