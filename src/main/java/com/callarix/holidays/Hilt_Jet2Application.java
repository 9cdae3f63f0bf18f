/*
 * Base application class that gets the Hilt singleton component from ApplicationComponentManager
 * and injects the Jet2Application subclass into it during onCreate. The component comes from the
 * supplier passed to the manager, built with an ApplicationContextModule that wraps this
 * application. onCreate first calls the Dynatrace Callback hook, then injects, then calls
 * super.onCreate, so injected fields are set before the superclass's onCreate runs.
 */
package com.callarix.holidays;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.dynatrace.android.callback.Callback;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Jet2Application extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public final Object get() {
        return DaggerJet2Application_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_Jet2Application.this)).build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The injected flag turns later calls into no-ops, so injection happens only on the first
    // call.
    if (!injected) {
      injected = true;
      ((Jet2Application_GeneratedInjector) generatedComponent()).injectJet2Application((Jet2Application) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate() {
    Callback.onCreate(this);
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return applicationComponentManager;
  }
}
