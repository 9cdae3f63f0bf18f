/*
 * Base activity that gives PromoOfferModelActivity its activity-level component and field
 * injection. componentManager() creates the manager once under a lock, and generatedComponent()
 * and inject() both go through it. inject() casts the component to
 * PromoOfferModelActivity_GeneratedInjector and injects the subclass once. The
 * SavedStateHandleHolder is prepared in onCreate and cleared in onDestroy.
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

import unnamed.PromoOfferModelContextListener;

public abstract class Hilt_PromoOfferModelActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the unsynchronized read in componentManager() never observes a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Marked true before the injector is called, which makes any further inject() call a no-op.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_PromoOfferModelActivity() {
    // Registered in the constructor so the listener is attached before the context-available event
    // fires during creation.
    addOnContextAvailableListener(new PromoOfferModelContextListener(this));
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
    // The outer check skips locking after the first creation, and the inner check under
    // componentManagerLock makes sure only one manager is ever stored.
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
    // The superclass default factory is passed in as the fallback that the activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      PromoOfferModelActivity_GeneratedInjector _injector = ((PromoOfferModelActivity_GeneratedInjector) generatedComponent());
      PromoOfferModelActivity _activity = UnsafeCasts.unsafeCast(this);
      _injector.injectPromoOfferModelActivity(_activity);
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    this.savedStateHandleHolder = savedStateHandleHolder;
    // The holder receives the default view model creation extras only when it reports itself
    // invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate never assigned the holder, in which case there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
