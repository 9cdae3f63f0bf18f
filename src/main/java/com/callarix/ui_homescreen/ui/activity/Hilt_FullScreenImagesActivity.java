/*
 * Base activity that ties FullScreenImagesActivity to its activity-level dependency component. The
 * component manager is created lazily and only once, and generatedComponent() exposes its
 * component. inject() casts that component to FullScreenImagesActivity_GeneratedInjector to fill
 * the subclass's fields. onCreate and onDestroy set up and release the SavedStateHandleHolder.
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

import unnamed.FullScreenImagesContextListener;

public abstract class Hilt_FullScreenImagesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread that reads a non-null value also sees the fully built manager
   * created under componentManagerLock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later inject() call on this activity does nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FullScreenImagesActivity() {
    addOnContextAvailableListener(new FullScreenImagesContextListener(this));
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
    // The unlocked check keeps later calls cheap, and the second check inside the lock stops two
    // threads from each creating a manager.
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
    // Wraps the default factory so that view models go through the component, with the superclass
    // factory passed in as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      FullScreenImagesActivity_GeneratedInjector _injector = ((FullScreenImagesActivity_GeneratedInjector) generatedComponent());
      FullScreenImagesActivity _activity = UnsafeCasts.unsafeCast(this);
      _injector.injectFullScreenImagesActivity(_activity);
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    this.savedStateHandleHolder = savedStateHandleHolder;
    // Extras are supplied only while the holder reports itself invalid, taken from the activity's
    // default view model creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field is still null if onCreate never reached the assignment, so the check guards the
    // clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
