/*
 * Wraps one DorvotiaConfigWorker_Factory and returns a new DorvotiaConfigWorker on each create().
 * createFactoryProvider and create each build a fresh implementation and wrap it in
 * InstanceFactory. They differ only in returning Dagger's Provider or javax.inject.Provider, and
 * every get() on the result returns the wrapped instance unchanged.
 */
package com.callarix.holidays.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Adds the runtime Context and WorkerParameters to the injected MainInteractor by delegating to
 * DorvotiaConfigWorker_Factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DorvotiaConfigWorker_AssistedFactory_Impl implements DorvotiaConfigWorker_AssistedFactory {
  public final DorvotiaConfigWorker_Factory factory;

  public DorvotiaConfigWorker_AssistedFactory_Impl(DorvotiaConfigWorker_Factory factory) {
    this.factory = factory;
  }

  @Override
  public DorvotiaConfigWorker create(Context arg0, WorkerParameters arg1) {
    // arg0 is the Context and arg1 the WorkerParameters, forwarded in that order to the factory's
    // get.
    return factory.get(arg0, arg1);
  }

  public static Provider<DorvotiaConfigWorker_AssistedFactory> createFactoryProvider(
      DorvotiaConfigWorker_Factory factory) {
    return InstanceFactory.create(new DorvotiaConfigWorker_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<DorvotiaConfigWorker_AssistedFactory> create(
      DorvotiaConfigWorker_Factory factory) {
    return InstanceFactory.create(new DorvotiaConfigWorker_AssistedFactory_Impl(factory));
  }
}
