/*
 * Adds Hilt injection for UrlConfigSetupActivity on top of HawkBaseActivity, whose onCreate runs
 * through super.onCreate before the holder is fetched. The constructor registers an inject
 * listener that fires when the context becomes available. componentManager() lazily builds the one
 * ActivityComponentManager that generatedComponent(), onCreate() and inject() read. onCreate()
 * fetches the SavedStateHandleHolder, which onDestroy() later clears.
 */
package com.callarix.holidays.ui.activity;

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

import unnamed.UrlConfigSetupInjectListener;

public abstract class Hilt_UrlConfigSetupActivity extends HawkBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, paired with componentLock, so that other threads see the manager fully built.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer test avoids locking after creation, and the inner test keeps concurrent first
    // callers from creating two managers.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_UrlConfigSetupActivity() {
    super();
    addOnContextAvailableListener(new UrlConfigSetupInjectListener(this));
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Default creation extras are attached only when the holder is invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped when onCreate did not assign the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the factory from super, which is HawkBaseActivity's or one it inherits, to Hilt's
    // activity factory together with this activity.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against a second injection of the same instance.
    if (!injected) {
      injected = true;
      ((UrlConfigSetupActivity_GeneratedInjector) generatedComponent()).injectUrlConfigSetupActivity(UnsafeCasts.<UrlConfigSetupActivity>unsafeCast(this));
    }
  }
}
