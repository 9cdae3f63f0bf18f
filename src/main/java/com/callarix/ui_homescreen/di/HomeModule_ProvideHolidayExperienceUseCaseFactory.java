/*
 * Creates a HolidayExperienceUseCase from an HPBSFeatureConfigRepository. Each get() resolves the
 * repository from the stored provider. The static method then calls
 * HomeModule.INSTANCE.provideHolidayExperienceUseCase and null-checks the answer.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.HPBSFeatureConfigRepository;
import com.callarix.ui_homescreen.usecase.HolidayExperienceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideHolidayExperienceUseCaseFactory implements Factory<HolidayExperienceUseCase> {
  /**
   * Queried afresh at every get(), so whatever it returns on that call is what the use case
   * receives.
   */
  public final Provider<HPBSFeatureConfigRepository> repoProvider;

  public HomeModule_ProvideHolidayExperienceUseCaseFactory(
      Provider<HPBSFeatureConfigRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * No caching here: two get() calls mean two module calls.
   */
  @Override
  public HolidayExperienceUseCase get() {
    return provideHolidayExperienceUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideHolidayExperienceUseCaseFactory create(
      Provider<HPBSFeatureConfigRepository> repoProvider) {
    return new HomeModule_ProvideHolidayExperienceUseCaseFactory(repoProvider);
  }

  public static HolidayExperienceUseCase provideHolidayExperienceUseCase(
      HPBSFeatureConfigRepository repo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHolidayExperienceUseCase(repo));
  }
}
