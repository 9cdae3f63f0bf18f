/*
 * Implements the assisted factory for AEMNativeAppAllAirports by forwarding each create() call to
 * AEMNativeAppAllAirports_Factory, which adds the injected MainInteractor to the Context and
 * WorkerParameters. Each of the two static methods wraps a new implementation in InstanceFactory,
 * one typed as Dagger's Provider and one as javax.inject.Provider, so that provider returns the
 * same object on every get().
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
public final class AEMNativeAppAllAirports_AssistedFactory_Impl implements AEMNativeAppAllAirports_AssistedFactory {
  public final AEMNativeAppAllAirports_Factory factory;

  public AEMNativeAppAllAirports_AssistedFactory_Impl(AEMNativeAppAllAirports_Factory factory) {
    this.factory = factory;
  }

  @Override
  public AEMNativeAppAllAirports create(Context arg0, WorkerParameters arg1) {
    // arg0 is the Context and arg1 the WorkerParameters, passed through in that order; a new
    // worker comes back on every call and nothing is cached here.
    return factory.get(arg0, arg1);
  }

  public static Provider<AEMNativeAppAllAirports_AssistedFactory> createFactoryProvider(
      AEMNativeAppAllAirports_Factory factory) {
    return InstanceFactory.create(new AEMNativeAppAllAirports_AssistedFactory_Impl(factory));
  }

  public static javax.inject.Provider<AEMNativeAppAllAirports_AssistedFactory> create(
      AEMNativeAppAllAirports_Factory factory) {
    return InstanceFactory.create(new AEMNativeAppAllAirports_AssistedFactory_Impl(factory));
  }
}
