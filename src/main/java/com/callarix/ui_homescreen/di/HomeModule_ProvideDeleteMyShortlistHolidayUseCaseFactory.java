/*
 * Dagger factory that builds a DeleteMyShortlistHolidayUseCase from a MyShortListHolidayRepo via
 * HomeModule.INSTANCE. Its metadata records singleton scope and no qualifier. create wraps a repo
 * provider, and the static helper builds the use case from a repo the caller already holds.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.repo.MyShortListHolidayRepo;
import com.callarix.ui_homescreen.usecase.DeleteMyShortlistHolidayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideDeleteMyShortlistHolidayUseCaseFactory implements Factory<DeleteMyShortlistHolidayUseCase> {
  public final Provider<MyShortListHolidayRepo> repoProvider;

  public HomeModule_ProvideDeleteMyShortlistHolidayUseCaseFactory(
      Provider<MyShortListHolidayRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DeleteMyShortlistHolidayUseCase get() {
    // The repo is taken from its provider on each call, and no instance is stored here.
    return provideDeleteMyShortlistHolidayUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideDeleteMyShortlistHolidayUseCaseFactory create(
      Provider<MyShortListHolidayRepo> repoProvider) {
    return new HomeModule_ProvideDeleteMyShortlistHolidayUseCaseFactory(repoProvider);
  }

  public static DeleteMyShortlistHolidayUseCase provideDeleteMyShortlistHolidayUseCase(
      MyShortListHolidayRepo repo) {
    // checkNotNullFromProvides converts a null from the module method into an exception at
    // injection time.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideDeleteMyShortlistHolidayUseCase(repo));
  }
}
