/*
 * Supplies GetDotNotificationDataUseCase from a FeatureConfigRepository via HomeModule rather than
 * AppModule; get() fetches the repository and calls
 * HomeModule.INSTANCE.providesGetDotNotificationDataUseCase.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.holidays.usecase.GetDotNotificationDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesGetDotNotificationDataUseCaseFactory implements Factory<GetDotNotificationDataUseCase> {
  /**
   * Held for the factory's lifetime and queried on every get(); no built use case is kept.
   */
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public HomeModule_ProvidesGetDotNotificationDataUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public GetDotNotificationDataUseCase get() {
    return providesGetDotNotificationDataUseCase(featureConfigRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor; the provider is not checked, so a null one fails at the first
   * get().
   */
  public static HomeModule_ProvidesGetDotNotificationDataUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new HomeModule_ProvidesGetDotNotificationDataUseCaseFactory(featureConfigRepositoryProvider);
  }

  public static GetDotNotificationDataUseCase providesGetDotNotificationDataUseCase(
      FeatureConfigRepository featureConfigRepository) {
    // A null from HomeModule becomes a NullPointerException here, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesGetDotNotificationDataUseCase(featureConfigRepository));
  }
}
