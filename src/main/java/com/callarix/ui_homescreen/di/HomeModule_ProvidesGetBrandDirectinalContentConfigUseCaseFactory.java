/*
 * Builds a GetBrandDirectionalContentConfigUseCase from the HomePageConfigRepository: get()
 * resolves the repository provider, and the static provides method asks HomeModule.INSTANCE for
 * the use case, rejecting a null result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.HomePageConfigRepository;
import com.callarix.ui_homescreen.domain.GetBrandDirectionalContentConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesGetBrandDirectinalContentConfigUseCaseFactory implements Factory<GetBrandDirectionalContentConfigUseCase> {
  /**
   * Same repository type as the home-panel factory, which also takes a HomePageConfigRepository
   * provider.
   */
  public final Provider<HomePageConfigRepository> homePageConfigRepositoryProvider;

  public HomeModule_ProvidesGetBrandDirectinalContentConfigUseCaseFactory(
      Provider<HomePageConfigRepository> homePageConfigRepositoryProvider) {
    this.homePageConfigRepositoryProvider = homePageConfigRepositoryProvider;
  }

  @Override
  public GetBrandDirectionalContentConfigUseCase get() {
    // The repository is resolved here on each call, so a later get() sees whatever the provider
    // returns at that time.
    return providesGetBrandDirectinalContentConfigUseCase(homePageConfigRepositoryProvider.get());
  }

  public static HomeModule_ProvidesGetBrandDirectinalContentConfigUseCaseFactory create(
      Provider<HomePageConfigRepository> homePageConfigRepositoryProvider) {
    return new HomeModule_ProvidesGetBrandDirectinalContentConfigUseCaseFactory(homePageConfigRepositoryProvider);
  }

  public static GetBrandDirectionalContentConfigUseCase providesGetBrandDirectinalContentConfigUseCase(
      HomePageConfigRepository homePageConfigRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesGetBrandDirectinalContentConfigUseCase(homePageConfigRepository));
  }
}
