/*
 * Dagger factory that builds a GetHomePanelBookingSummaryUseCase from a HomeInteractorIntfRepo
 * through HomeModule.INSTANCE. Its metadata records singleton scope and no qualifier. get resolves
 * the repo from its provider on each call and hands it to the static helper, which the caller may
 * also use directly with a ready repo.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo;
import com.callarix.ui_homescreen.domain.GetHomePanelBookingSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideGetHomePanelBookingSummaryUseCaseFactory implements Factory<GetHomePanelBookingSummaryUseCase> {
  public final Provider<HomeInteractorIntfRepo> repoProvider;

  public HomeModule_ProvideGetHomePanelBookingSummaryUseCaseFactory(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetHomePanelBookingSummaryUseCase get() {
    // The provider is queried every time, so this factory adds no caching of its own.
    return provideGetHomePanelBookingSummaryUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideGetHomePanelBookingSummaryUseCaseFactory create(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    return new HomeModule_ProvideGetHomePanelBookingSummaryUseCaseFactory(repoProvider);
  }

  public static GetHomePanelBookingSummaryUseCase provideGetHomePanelBookingSummaryUseCase(
      HomeInteractorIntfRepo repo) {
    // Throws if the module method returns null, so a missing use case fails during injection and
    // not later on the home panel.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetHomePanelBookingSummaryUseCase(repo));
  }
}
