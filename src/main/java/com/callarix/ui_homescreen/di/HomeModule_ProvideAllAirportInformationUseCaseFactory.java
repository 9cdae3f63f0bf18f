/*
 * Dagger factory that builds an AllAirportInformationUseCase from an AllAirportRepository through
 * HomeModule.INSTANCE. Its metadata records singleton scope and no qualifier. create wraps a
 * repository provider, and get resolves that provider before building the use case.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.repo.AllAirportRepository;
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideAllAirportInformationUseCaseFactory implements Factory<AllAirportInformationUseCase> {
  public final Provider<AllAirportRepository> repositoryProvider;

  public HomeModule_ProvideAllAirportInformationUseCaseFactory(
      Provider<AllAirportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllAirportInformationUseCase get() {
    // The repository provider is queried on every get, and no use case is kept here.
    return provideAllAirportInformationUseCase(repositoryProvider.get());
  }

  public static HomeModule_ProvideAllAirportInformationUseCaseFactory create(
      Provider<AllAirportRepository> repositoryProvider) {
    return new HomeModule_ProvideAllAirportInformationUseCaseFactory(repositoryProvider);
  }

  public static AllAirportInformationUseCase provideAllAirportInformationUseCase(
      AllAirportRepository repository) {
    // checkNotNullFromProvides turns a null from the module method into an immediate exception
    // instead of an injected null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideAllAirportInformationUseCase(repository));
  }
}
