/*
 * Connects DestinationActivity to Hilt. The constructor registers a listener that injects the
 * activity once its context is available. onCreate takes the saved-state holder from the component
 * manager and gives it the default creation extras when it is invalid, and onDestroy clears it.
 * One lazily built ActivityComponentManager, guarded by componentLock, backs generatedComponent,
 * inject and onCreate.
 */
package com.callarix.ui_flight_smart_search.ui.destination.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DestinationActivity extends SearchBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads a non-null value outside the lock also sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final Object componentLock = new Object();

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager is set; the inner check stops two racing
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public boolean injected = false;

  public void inject() {
    // The flag turns later calls into no-ops, so members are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((DestinationActivity_GeneratedInjector) generatedComponent()).injectDestinationActivity(UnsafeCasts.<DestinationActivity>unsafeCast(this));
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Covers the case where onCreate never stored a holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_DestinationActivity() {
    // Injection waits for the context-available callback instead of running here, before the
    // activity has a context.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
