/*
 * Base activity that links ShareHolidayHPBSActivity to its activity-level component. A single
 * ActivityComponentManager is created lazily under componentManagerLock and backs
 * generatedComponent(). inject() uses that component, cast to
 * ShareHolidayHPBSActivity_GeneratedInjector, to inject the subclass, and a flag allows this only
 * once. onCreate primes the SavedStateHandleHolder, and onDestroy clears it.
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

import unnamed.ShareHolidayHPBSContextListener;

public abstract class Hilt_ShareHolidayHPBSActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread taking the unlocked path in componentManager() sees a fully initialised
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Switched on before the injector call, so later inject() calls skip injection entirely.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ShareHolidayHPBSActivity() {
    // Added in the constructor so the listener is in place before the context-available event
    // fires.
    addOnContextAvailableListener(new ShareHolidayHPBSContextListener(this));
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
    // The first null check avoids locking on later calls, and the check repeated under the lock
    // stops a second manager from being created when threads race.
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
    // Wraps the superclass default factory, which the activity factory uses as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ShareHolidayHPBSActivity_GeneratedInjector _injector = ((ShareHolidayHPBSActivity_GeneratedInjector) generatedComponent());
      ShareHolidayHPBSActivity _activity = UnsafeCasts.unsafeCast(this);
      _injector.injectShareHolidayHPBSActivity(_activity);
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    this.savedStateHandleHolder = savedStateHandleHolder;
    // The holder gets the default view model creation extras only while it reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // The holder is null when onCreate did not reach its assignment, and the check keeps
      // onDestroy from failing in that case.
      savedStateHandleHolder.clear();
    }
  }
}
