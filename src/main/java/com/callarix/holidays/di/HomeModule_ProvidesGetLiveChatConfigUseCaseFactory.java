/*
 * Supplies GetLiveChatConfigUseCase through HomeModule: the FeatureConfigRepository from the
 * provider is passed to providesGetLiveChatConfigUseCase, and a null return is rejected.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.holidays.usecase.GetLiveChatConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata only; nothing here caches, so repeated get() calls
 * rebuild unless the factory is wrapped in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesGetLiveChatConfigUseCaseFactory implements Factory<GetLiveChatConfigUseCase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public HomeModule_ProvidesGetLiveChatConfigUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public GetLiveChatConfigUseCase get() {
    return providesGetLiveChatConfigUseCase(featureConfigRepositoryProvider.get());
  }

  public static HomeModule_ProvidesGetLiveChatConfigUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new HomeModule_ProvidesGetLiveChatConfigUseCaseFactory(featureConfigRepositoryProvider);
  }

  /**
   * Static path for callers already holding a repository; the repository is passed through
   * unchanged and the same null check applies.
   */
  public static GetLiveChatConfigUseCase providesGetLiveChatConfigUseCase(
      FeatureConfigRepository featureConfigRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesGetLiveChatConfigUseCase(featureConfigRepository));
  }
}
