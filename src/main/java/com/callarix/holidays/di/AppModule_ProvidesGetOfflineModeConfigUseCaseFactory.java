/*
 * Supplies GetOfflineModeConfigUseCase by passing the FeatureConfigRepository from its provider to
 * the module's providesGetOfflineModeConfigUseCase and rejecting a null result.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.holidays.usecase.GetOfflineModeConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded singleton scope does not make this class cache; every get() runs the module method
 * again, so sharing one instance depends on how the factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesGetOfflineModeConfigUseCaseFactory implements Factory<GetOfflineModeConfigUseCase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public AppModule_ProvidesGetOfflineModeConfigUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public GetOfflineModeConfigUseCase get() {
    return providesGetOfflineModeConfigUseCase(featureConfigRepositoryProvider.get());
  }

  public static AppModule_ProvidesGetOfflineModeConfigUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new AppModule_ProvidesGetOfflineModeConfigUseCaseFactory(featureConfigRepositoryProvider);
  }

  /**
   * Callable directly when a repository is at hand; a null from the module raises
   * NullPointerException instead of being returned.
   */
  public static GetOfflineModeConfigUseCase providesGetOfflineModeConfigUseCase(
      FeatureConfigRepository featureConfigRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGetOfflineModeConfigUseCase(featureConfigRepository));
  }
}
