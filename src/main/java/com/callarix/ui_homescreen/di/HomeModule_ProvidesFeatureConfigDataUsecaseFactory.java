/*
 * Produces FeatureConfigDataUsecase from the FeatureConfigRepository: get() pulls the repository
 * from its provider, and the static provides method asks HomeModule.INSTANCE for the use case,
 * rejecting null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marked with Singleton scope metadata, but the class has no field for the result; every get()
 * invokes the module method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesFeatureConfigDataUsecaseFactory implements Factory<FeatureConfigDataUsecase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public HomeModule_ProvidesFeatureConfigDataUsecaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FeatureConfigDataUsecase get() {
    return providesFeatureConfigDataUsecase(featureConfigRepositoryProvider.get());
  }

  /**
   * Same as calling the constructor with this provider.
   */
  public static HomeModule_ProvidesFeatureConfigDataUsecaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new HomeModule_ProvidesFeatureConfigDataUsecaseFactory(featureConfigRepositoryProvider);
  }

  public static FeatureConfigDataUsecase providesFeatureConfigDataUsecase(
      FeatureConfigRepository featureConfigRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesFeatureConfigDataUsecase(featureConfigRepository));
  }
}
