/*
 * Lets code that only has a Context and WorkerParameters build a HomePagePersonalisationWorker
 * through the HomePagePersonalisationWorker_AssistedFactory interface. create passes both
 * arguments to the wrapped HomePagePersonalisationWorker_Factory, which adds the injected use
 * cases. The static methods put one instance of this class behind a provider.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class HomePagePersonalisationWorker_AssistedFactory_Impl implements HomePagePersonalisationWorker_AssistedFactory {
  public final HomePagePersonalisationWorker_Factory delegateFactory;

  public HomePagePersonalisationWorker_AssistedFactory_Impl(
      HomePagePersonalisationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomePagePersonalisationWorker create(Context appContext, WorkerParameters params) {
    // Nothing is cached here, so each call produces a fresh worker built by the delegate's
    // newInstance.
    return delegateFactory.get(appContext, params);
  }

  /**
   * Both static methods wrap a single instance in an InstanceFactory, which returns that same
   * object on every get. They differ only in the provider type they declare.
   */
  public static Provider<HomePagePersonalisationWorker_AssistedFactory> createFactoryProvider(
      HomePagePersonalisationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new HomePagePersonalisationWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<HomePagePersonalisationWorker_AssistedFactory> create(
      HomePagePersonalisationWorker_Factory delegateFactory) {
    return InstanceFactory.create(new HomePagePersonalisationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
