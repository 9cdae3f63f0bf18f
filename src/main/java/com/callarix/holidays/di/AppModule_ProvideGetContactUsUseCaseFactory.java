/*
 * Supplies GetContactUsConfigUseCase from a FeatureConfigRepository: get() asks the provider for
 * the repository, then delegates construction to the module's provideGetContactUsUseCase.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.holidays.domain.GetContactUsConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideGetContactUsUseCaseFactory implements Factory<GetContactUsConfigUseCase> {
  /**
   * Several factories in this package depend on a FeatureConfigRepository; whether they share one
   * instance is decided by whoever builds this provider.
   */
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public AppModule_ProvideGetContactUsUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public GetContactUsConfigUseCase get() {
    return provideGetContactUsUseCase(featureConfigRepositoryProvider.get());
  }

  public static AppModule_ProvideGetContactUsUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new AppModule_ProvideGetContactUsUseCaseFactory(featureConfigRepositoryProvider);
  }

  public static GetContactUsConfigUseCase provideGetContactUsUseCase(
      FeatureConfigRepository featureConfigRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetContactUsUseCase(featureConfigRepository));
  }
}
