/*
 * Produces a GetHomeCardsUseCase, the type bound by the module's provideGetOffersUseCase. get()
 * resolves a HomeRepository, and the static method forwards it to HomeModule.INSTANCE, throwing if
 * that returns null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.HomeRepository;
import com.callarix.ui_homescreen.domain.GetHomeCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideGetOffersUseCaseFactory implements Factory<GetHomeCardsUseCase> {
  public final Provider<HomeRepository> repoProvider;

  public HomeModule_ProvideGetOffersUseCaseFactory(Provider<HomeRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetHomeCardsUseCase get() {
    return provideGetOffersUseCase(repoProvider.get());
  }

  /**
   * create only wraps the provider; no repository is fetched until get() runs.
   */
  public static HomeModule_ProvideGetOffersUseCaseFactory create(
      Provider<HomeRepository> repoProvider) {
    return new HomeModule_ProvideGetOffersUseCaseFactory(repoProvider);
  }

  public static GetHomeCardsUseCase provideGetOffersUseCase(HomeRepository repo) {
    // Throws NullPointerException if the module hands back null, so a GetHomeCardsUseCase from
    // here is never null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetOffersUseCase(repo));
  }
}
