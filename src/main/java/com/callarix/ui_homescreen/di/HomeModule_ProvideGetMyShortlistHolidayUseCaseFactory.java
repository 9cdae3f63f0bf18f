/*
 * Builds a GetMyShortlistHolidayUseCase for Dagger. On each get() it fetches a
 * MyShortListHolidayRepo from its provider and passes it to HomeModule.INSTANCE through the static
 * provide method, which refuses a null result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.repo.MyShortListHolidayRepo;
import com.callarix.ui_homescreen.usecase.GetMyShortlistHolidayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideGetMyShortlistHolidayUseCaseFactory implements Factory<GetMyShortlistHolidayUseCase> {
  /**
   * The repo is requested from this provider at every get() call, so the provider decides whether
   * the same repo is reused.
   */
  public final Provider<MyShortListHolidayRepo> repoProvider;

  public HomeModule_ProvideGetMyShortlistHolidayUseCaseFactory(
      Provider<MyShortListHolidayRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetMyShortlistHolidayUseCase get() {
    return provideGetMyShortlistHolidayUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideGetMyShortlistHolidayUseCaseFactory create(
      Provider<MyShortListHolidayRepo> repoProvider) {
    return new HomeModule_ProvideGetMyShortlistHolidayUseCaseFactory(repoProvider);
  }

  /**
   * Callers that already hold a repo can build the use case here without a factory object; the
   * null check still applies.
   */
  public static GetMyShortlistHolidayUseCase provideGetMyShortlistHolidayUseCase(
      MyShortListHolidayRepo repo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetMyShortlistHolidayUseCase(repo));
  }
}
