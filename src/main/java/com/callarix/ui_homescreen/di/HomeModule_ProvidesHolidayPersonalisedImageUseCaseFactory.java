/*
 * Supplies HolidayPersonalisedImageUseCase to Dagger by handing a PersonalisedHomePageImageRepo to
 * HomeModule.INSTANCE.providesHolidayPersonalisedImageUseCase. create wraps a repo provider for
 * lazy use through get(), while the static provides method serves callers that already hold a
 * repo.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.PersonalisedHomePageImageRepo;
import com.callarix.ui_homescreen.usecase.HolidayPersonalisedImageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesHolidayPersonalisedImageUseCaseFactory implements Factory<HolidayPersonalisedImageUseCase> {
  public final Provider<PersonalisedHomePageImageRepo> repoProvider;

  public HomeModule_ProvidesHolidayPersonalisedImageUseCaseFactory(
      Provider<PersonalisedHomePageImageRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HolidayPersonalisedImageUseCase get() {
    // The repo is resolved only when get() runs, not at construction, and get() stores nothing, so
    // each call asks the module again.
    return providesHolidayPersonalisedImageUseCase(repoProvider.get());
  }

  public static HomeModule_ProvidesHolidayPersonalisedImageUseCaseFactory create(
      Provider<PersonalisedHomePageImageRepo> repoProvider) {
    return new HomeModule_ProvidesHolidayPersonalisedImageUseCaseFactory(repoProvider);
  }

  public static HolidayPersonalisedImageUseCase providesHolidayPersonalisedImageUseCase(
      PersonalisedHomePageImageRepo repo) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesHolidayPersonalisedImageUseCase(repo));
  }
}
