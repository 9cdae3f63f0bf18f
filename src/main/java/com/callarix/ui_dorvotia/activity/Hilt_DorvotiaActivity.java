/*
 * Gives DorvotiaActivity, the type that inject casts this object to, Hilt injection. A listener
 * registered in the constructor calls inject() once the activity has a context. inject lazily
 * builds the single ActivityComponentManager, casts its component to
 * DorvotiaActivity_GeneratedInjector and fills the fields once. onCreate takes the
 * SavedStateHandleHolder from that manager and onDestroy clears it, and view models get their
 * default factory through Hilt.
 */
package com.callarix.ui_dorvotia.activity;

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

public abstract class Hilt_DorvotiaActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  @Nullable
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile lets the unlocked null check in componentManager() see a fully built manager that
   * another thread has stored.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DorvotiaActivity() {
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
    // Checked again under the lock, so two racing first calls still create only one manager, the
    // one that generatedComponent() returns.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a later inject() call from any path leaves the already injected
      // fields alone.
      injected = true;
      ((DorvotiaActivity_GeneratedInjector) generatedComponent()).injectDorvotiaActivity(UnsafeCasts.<DorvotiaActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // componentManager() must already work at this point. An invalid holder is then given this
    // activity's default view model creation extras.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
