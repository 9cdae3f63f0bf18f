/*
 * Lazily builds an activity-level Hilt component and uses it to inject SideMenuActivity's members.
 * Both constructors register an inject listener that fires when the activity's context becomes
 * available. componentManager() creates the single ActivityComponentManager that
 * generatedComponent(), onCreate() and inject() all read. onCreate() takes the
 * SavedStateHandleHolder from that manager, and onDestroy() clears it.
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

import unnamed.SideMenuInjectListener;

public abstract class Hilt_SideMenuActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager set under componentLock is seen fully built by threads that read it
   * without the lock.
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
    // Double-checked creation: the outer test skips locking once the manager is set, and the inner
    // test stops two racing threads from each creating a manager.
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

  public Hilt_SideMenuActivity() {
    super();
    addOnContextAvailableListener(new SideMenuInjectListener(this));
  }

  public Hilt_SideMenuActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new SideMenuInjectListener(this));
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Only when the holder reports itself invalid is it given this activity's default creation
    // extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is assigned only in onCreate, so it can still be null here.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Repeat calls are no-ops, so members are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((SideMenuActivity_GeneratedInjector) generatedComponent()).injectSideMenuActivity(UnsafeCasts.<SideMenuActivity>unsafeCast(this));
    }
  }
}
