/*
 * Base activity that holds the Hilt activity component for SearchFilterActivity, extending
 * AppCompatActivity directly. A constructor listener injects the activity once a context exists,
 * and that first needs the component, which componentManager builds lazily. onCreate then attaches
 * a SavedStateHandleHolder from the same manager, and onDestroy clears it. ViewModel creation goes
 * through Hilt's activity factory.
 */
package com.callarix.ui_smart_search.ui.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchFilterActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  @Nullable
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile because componentManager reads it outside the lock and must see a manager that
   * another thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * A private monitor for creating the manager, so its creation does not contend with other locks
   * on the activity.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SearchFilterActivity() {
    super();

    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked creation. After the first set, callers skip the lock, and the re-check
      // inside it makes racing threads share one manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass can supply a different manager; componentManager still calls this at
   * most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is handed the superclass default to fall back on.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Runs the component injection at most once per instance, however many times inject is
      // called.
      injected = true;
      ((SearchFilterActivity_GeneratedInjector) generatedComponent()).injectSearchFilterActivity(UnsafeCasts.<SearchFilterActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Taken after super.onCreate. Only an invalid holder receives the activity's default ViewModel
    // creation extras.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null whenever onCreate did not reach the assignment, so clearing is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
