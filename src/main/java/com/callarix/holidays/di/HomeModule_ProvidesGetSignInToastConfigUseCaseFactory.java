/*
 * Supplies GetSignToastConfigUseCase: get() asks the provider for a FeatureConfigRepository and
 * hands it to HomeModule's providesGetSignInToastConfigUseCase, rejecting a null result.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.holidays.usecase.GetSignToastConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesGetSignInToastConfigUseCaseFactory implements Factory<GetSignToastConfigUseCase> {
  /**
   * Read each time get() runs; the factory stores no repository or use case.
   */
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public HomeModule_ProvidesGetSignInToastConfigUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public GetSignToastConfigUseCase get() {
    // The repository fetch comes first, so a provider failure stops the call before HomeModule
    // runs.
    return providesGetSignInToastConfigUseCase(featureConfigRepositoryProvider.get());
  }

  public static HomeModule_ProvidesGetSignInToastConfigUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new HomeModule_ProvidesGetSignInToastConfigUseCaseFactory(featureConfigRepositoryProvider);
  }

  public static GetSignToastConfigUseCase providesGetSignInToastConfigUseCase(
      FeatureConfigRepository featureConfigRepository) {
    // Throws NullPointerException if HomeModule returns null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesGetSignInToastConfigUseCase(featureConfigRepository));
  }
}
