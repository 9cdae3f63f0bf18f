/*
 * Implements HomePageConfigWorker_AssistedFactory by sending every create() call to the stored
 * HomePageConfigWorker_Factory. The two static methods each wrap a new implementation in
 * InstanceFactory, typed as Dagger's Provider or as javax.inject.Provider, and every get() on that
 * provider returns that same implementation.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePageConfigWorker_AssistedFactory_Impl implements HomePageConfigWorker_AssistedFactory {
  public final HomePageConfigWorker_Factory factory;

  public HomePageConfigWorker_AssistedFactory_Impl(HomePageConfigWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public HomePageConfigWorker create(Context arg0, WorkerParameters arg1) {
    // arg0 is the Context and arg1 the WorkerParameters; the factory adds both injected
    // dependencies and returns a new worker.
    return factory.get(arg0, arg1);
  }

  public static Provider<HomePageConfigWorker_AssistedFactory> createFactoryProvider(
      HomePageConfigWorker_Factory factory) {
    return InstanceFactory.create(new HomePageConfigWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<HomePageConfigWorker_AssistedFactory> create(
      HomePageConfigWorker_Factory factory) {
    return InstanceFactory.create(new HomePageConfigWorker_AssistedFactory_Impl(factory));
  }
}
