/*
 * Fills the application's hiltWorkerFactory field from a provider. create wraps the provider in an
 * injector, and injectMembers resolves it with get() when injection runs. The static
 * injectHiltWorkerFactory does the actual assignment, so it can also be called directly with a
 * factory that is already built.
 */
package com.callarix.holidays;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class Jet2Application_MembersInjector implements MembersInjector<Jet2Application> {
  public final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  public Jet2Application_MembersInjector(Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
  }

  public static MembersInjector<Jet2Application> create(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider) {
    return new Jet2Application_MembersInjector(hiltWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(Jet2Application instance) {
    // The provider is resolved on each injectMembers call, not when the injector is constructed.
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.Jet2Application.hiltWorkerFactory")
  public static void injectHiltWorkerFactory(Jet2Application instance,
      HiltWorkerFactory hiltWorkerFactory) {
    // Writes the field directly with no null check, so whatever the provider returned is stored as
    // is.
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }
}
