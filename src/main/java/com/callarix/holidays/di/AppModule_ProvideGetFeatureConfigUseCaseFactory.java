/*
 * Supplies GetFeatureConfigUseCase; get() takes a FeatureConfigRepository from the provider and
 * passes it to the module's provideGetFeatureConfigUseCase. The factory holds only that provider
 * and no built instance.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.holidays.domain.GetFeatureConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGetFeatureConfigUseCaseFactory implements Factory<GetFeatureConfigUseCase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public AppModule_ProvideGetFeatureConfigUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call; a single shared result relies on
   * caching outside this class.
   */
  @Override
  public GetFeatureConfigUseCase get() {
    return provideGetFeatureConfigUseCase(featureConfigRepositoryProvider.get());
  }

  public static AppModule_ProvideGetFeatureConfigUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new AppModule_ProvideGetFeatureConfigUseCaseFactory(featureConfigRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can skip the factory; a null from the
   * module raises NullPointerException.
   */
  public static GetFeatureConfigUseCase provideGetFeatureConfigUseCase(
      FeatureConfigRepository featureConfigRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetFeatureConfigUseCase(featureConfigRepository));
  }
}
