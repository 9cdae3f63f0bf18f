/*
 * Dagger factory that builds a GetLiveFlightUpdateConfigUseCase from a HomePageConfigRepository
 * through HomeModule.INSTANCE. Its metadata records singleton scope and no qualifier. create wraps
 * a repository provider, and get asks that provider for a repository before handing it to the
 * module method.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.HomePageConfigRepository;
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_GetLiveFlightUpdateConfigUseCaseFactory implements Factory<GetLiveFlightUpdateConfigUseCase> {
  public final Provider<HomePageConfigRepository> repositoryProvider;

  public HomeModule_GetLiveFlightUpdateConfigUseCaseFactory(
      Provider<HomePageConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLiveFlightUpdateConfigUseCase get() {
    // The repository is fetched from its provider on every call, and this factory keeps no
    // instance.
    return getLiveFlightUpdateConfigUseCase(repositoryProvider.get());
  }

  public static HomeModule_GetLiveFlightUpdateConfigUseCaseFactory create(
      Provider<HomePageConfigRepository> repositoryProvider) {
    return new HomeModule_GetLiveFlightUpdateConfigUseCaseFactory(repositoryProvider);
  }

  public static GetLiveFlightUpdateConfigUseCase getLiveFlightUpdateConfigUseCase(
      HomePageConfigRepository repository) {
    // Throws at injection time if the module method returns null, instead of letting a null use
    // case reach its users.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.getLiveFlightUpdateConfigUseCase(repository));
  }
}
