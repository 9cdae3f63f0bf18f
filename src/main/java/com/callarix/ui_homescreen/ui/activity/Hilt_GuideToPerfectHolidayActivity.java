/*
 * Base activity that connects GuideToPerfectHolidayActivity to its activity-level component. A
 * lazily created ActivityComponentManager supplies the component. inject() casts it to
 * GuideToPerfectHolidayActivity_GeneratedInjector and injects the subclass, and the injected flag
 * limits this to one run. onCreate fetches the SavedStateHandleHolder and primes it with extras,
 * and onDestroy clears it.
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

import unnamed.GuideToPerfectHolidayContextListener;

public abstract class Hilt_GuideToPerfectHolidayActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, because the lock-free read in componentManager() must see a completely constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection starts, so repeated inject() calls on the same activity
   * return without touching the component.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_GuideToPerfectHolidayActivity() {
    addOnContextAvailableListener(new GuideToPerfectHolidayContextListener(this));
  }

  /**
   * componentManager() calls this only while the field is still null, holding
   * componentManagerLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first null test avoids the lock once the manager exists, and the
    // second prevents two managers when threads race.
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
      // The cast works only if the component for this activity implements the injector interface,
      // which the InstallIn on that interface arranges.
      GuideToPerfectHolidayActivity_GeneratedInjector _injector = ((GuideToPerfectHolidayActivity_GeneratedInjector) generatedComponent());
      GuideToPerfectHolidayActivity _activity = UnsafeCasts.unsafeCast(this);
      _injector.injectGuideToPerfectHolidayActivity(_activity);
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The superclass onCreate runs first, and only then is the holder taken from the component
    // manager.
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    this.savedStateHandleHolder = savedStateHandleHolder;
    // Extras are set only while the holder is invalid, using the default view model creation
    // extras of this activity.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // savedStateHandleHolder stays null when onCreate did not get as far as assigning it, so
    // clear() is skipped in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
