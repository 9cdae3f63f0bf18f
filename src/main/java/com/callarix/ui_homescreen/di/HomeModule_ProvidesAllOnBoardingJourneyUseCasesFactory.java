/*
 * Creates AllOnBoardingJourneyUseCases from the FeatureConfigRepository: each get() reads the
 * repository from its provider and passes it to HomeModule.INSTANCE through the static provides
 * method.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_homescreen.domain.AllOnBoardingJourneyUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesAllOnBoardingJourneyUseCasesFactory implements Factory<AllOnBoardingJourneyUseCases> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public HomeModule_ProvidesAllOnBoardingJourneyUseCasesFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  /**
   * No memoisation here: two calls to get() invoke the module method twice, whatever the Singleton
   * metadata on the class says.
   */
  @Override
  public AllOnBoardingJourneyUseCases get() {
    return providesAllOnBoardingJourneyUseCases(featureConfigRepositoryProvider.get());
  }

  public static HomeModule_ProvidesAllOnBoardingJourneyUseCasesFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new HomeModule_ProvidesAllOnBoardingJourneyUseCasesFactory(featureConfigRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException at
   * this point, instead of letting null reach the class that asked for the use case.
   */
  public static AllOnBoardingJourneyUseCases providesAllOnBoardingJourneyUseCases(
      FeatureConfigRepository featureConfigRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesAllOnBoardingJourneyUseCases(featureConfigRepository));
  }
}
