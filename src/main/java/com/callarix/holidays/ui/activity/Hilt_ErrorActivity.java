/*
 * Provides the dependency-injection plumbing for ErrorActivity. The constructor registers a
 * listener that injects the activity's fields once a context is available, so they are ready
 * before the subclass's code after super.onCreate runs. A lazily created component manager backs
 * generatedComponent, inject and the SavedStateHandle holder. onCreate prepares that holder and
 * onDestroy clears it.
 */
package com.callarix.holidays.ui.activity;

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

/**
 * Base for ErrorActivity that holds its component, injection flag and SavedStateHandle
 * holder.
 */
public abstract class Hilt_ErrorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_ErrorActivity() {
    _initHr();
  }

  private void _initHr() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the unlocked check see a fully built manager. The repeated check
    // inside the lock keeps two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Get the specific instance of ViewModelProvider.Factory that has Dagger provided dependency injected.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models bound in Hilt's map come from the component through this factory; any other
    // class falls back to the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory()
    );
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set up the SavedStateHandle holder used by Activity-scoped ViewModels.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate ended before assigning it, so clear is only called on a
    // holder that was set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public boolean injected = false;

  public void inject() {
    // Set before the injector runs, so any further call, from the context listener or elsewhere,
    // returns without injecting again.
    if (!injected) {
      injected = true;
      ((ErrorActivity_GeneratedInjector) generatedComponent())
          .injectErrorActivity(UnsafeCasts.<ErrorActivity>unsafeCast(this));
    }
  }
}
