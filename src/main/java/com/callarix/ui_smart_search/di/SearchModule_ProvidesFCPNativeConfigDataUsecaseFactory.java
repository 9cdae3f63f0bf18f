/*
 * Supplies an FCPNativeConfigUseCase. It resolves the FeatureConfigRepository provider and passes
 * the repository to SearchModule.providesFCPNativeConfigDataUsecase. The factory holds no state
 * beyond that provider, so it can be shared without coordination.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_smart_search.usecase.FCPNativeConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesFCPNativeConfigDataUsecaseFactory implements Factory<FCPNativeConfigUseCase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public SearchModule_ProvidesFCPNativeConfigDataUsecaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FCPNativeConfigUseCase get() {
    // Resolution happens only here, so creating the factory through create() has no side effects
    // on the repository.
    return providesFCPNativeConfigDataUsecase(featureConfigRepositoryProvider.get());
  }

  public static SearchModule_ProvidesFCPNativeConfigDataUsecaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new SearchModule_ProvidesFCPNativeConfigDataUsecaseFactory(featureConfigRepositoryProvider);
  }

  public static FCPNativeConfigUseCase providesFCPNativeConfigDataUsecase(
      FeatureConfigRepository featureConfigRepository) {
    // If the module method returns null, Dagger's Preconditions throws NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesFCPNativeConfigDataUsecase(featureConfigRepository));
  }
}
