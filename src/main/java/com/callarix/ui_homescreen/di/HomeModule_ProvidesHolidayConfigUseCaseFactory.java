/*
 * Builds the GetHolidayOnlineCheckInDurationConfigUseCase binding for Dagger from one
 * FeatureConfigRepository dependency. get() pulls the repository from its provider and passes it
 * to the static providesHolidayConfigUseCase, which forwards to HomeModule.INSTANCE and
 * null-checks the result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_homescreen.domain.GetHolidayOnlineCheckInDurationConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesHolidayConfigUseCaseFactory implements Factory<GetHolidayOnlineCheckInDurationConfigUseCase> {
  public final Provider<FeatureConfigRepository> repositoryProvider;

  public HomeModule_ProvidesHolidayConfigUseCaseFactory(
      Provider<FeatureConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHolidayOnlineCheckInDurationConfigUseCase get() {
    // The repository is looked up on each call and nothing is kept here, so every get() reaches
    // the module method again.
    return providesHolidayConfigUseCase(repositoryProvider.get());
  }

  public static HomeModule_ProvidesHolidayConfigUseCaseFactory create(
      Provider<FeatureConfigRepository> repositoryProvider) {
    return new HomeModule_ProvidesHolidayConfigUseCaseFactory(repositoryProvider);
  }

  public static GetHolidayOnlineCheckInDurationConfigUseCase providesHolidayConfigUseCase(
      FeatureConfigRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null use case.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesHolidayConfigUseCase(repository));
  }
}
