/*
 * Supplies FlightPersonalisedImageUseCase from a PersonalisedHomePageImageRepo: each get() takes
 * the repo from its provider, and the static provides method delegates construction to
 * HomeModule.INSTANCE, throwing if it yields null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.PersonalisedHomePageImageRepo;
import com.callarix.ui_homescreen.usecase.FlightPersonalisedImageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesFlightPersonalisedImageUseCaseFactory implements Factory<FlightPersonalisedImageUseCase> {
  /**
   * The only dependency; its provider is not touched until get() runs, so building the factory
   * does not build the image repo.
   */
  public final Provider<PersonalisedHomePageImageRepo> personalisedHomePageImageRepoProvider;

  public HomeModule_ProvidesFlightPersonalisedImageUseCaseFactory(
      Provider<PersonalisedHomePageImageRepo> personalisedHomePageImageRepoProvider) {
    this.personalisedHomePageImageRepoProvider = personalisedHomePageImageRepoProvider;
  }

  @Override
  public FlightPersonalisedImageUseCase get() {
    return providesFlightPersonalisedImageUseCase(personalisedHomePageImageRepoProvider.get());
  }

  public static HomeModule_ProvidesFlightPersonalisedImageUseCaseFactory create(
      Provider<PersonalisedHomePageImageRepo> personalisedHomePageImageRepoProvider) {
    return new HomeModule_ProvidesFlightPersonalisedImageUseCaseFactory(personalisedHomePageImageRepoProvider);
  }

  /**
   * The module receives exactly the repo passed in; this method adds only the null check on the
   * returned use case.
   */
  public static FlightPersonalisedImageUseCase providesFlightPersonalisedImageUseCase(
      PersonalisedHomePageImageRepo personalisedHomePageImageRepo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesFlightPersonalisedImageUseCase(personalisedHomePageImageRepo));
  }
}
