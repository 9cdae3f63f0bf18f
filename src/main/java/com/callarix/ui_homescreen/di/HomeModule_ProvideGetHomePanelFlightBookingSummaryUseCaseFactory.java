/*
 * Supplies a GetHomePanelFlightBookingSummaryUseCase to Dagger. get() pulls a
 * HomeInteractorIntfRepo from the held provider and hands it to the static provide method. That
 * method calls HomeModule.INSTANCE and rejects a null result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo;
import com.callarix.ui_homescreen.domain.GetHomePanelFlightBookingSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. The class keeps no instance, so every get() builds
 * through the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideGetHomePanelFlightBookingSummaryUseCaseFactory implements Factory<GetHomePanelFlightBookingSummaryUseCase> {
  /**
   * The repo is fetched only when get() runs, never at construction.
   */
  public final Provider<HomeInteractorIntfRepo> repoProvider;

  public HomeModule_ProvideGetHomePanelFlightBookingSummaryUseCaseFactory(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetHomePanelFlightBookingSummaryUseCase get() {
    return provideGetHomePanelFlightBookingSummaryUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideGetHomePanelFlightBookingSummaryUseCaseFactory create(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    return new HomeModule_ProvideGetHomePanelFlightBookingSummaryUseCaseFactory(repoProvider);
  }

  public static GetHomePanelFlightBookingSummaryUseCase provideGetHomePanelFlightBookingSummaryUseCase(
      HomeInteractorIntfRepo repo) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetHomePanelFlightBookingSummaryUseCase(repo));
  }
}
