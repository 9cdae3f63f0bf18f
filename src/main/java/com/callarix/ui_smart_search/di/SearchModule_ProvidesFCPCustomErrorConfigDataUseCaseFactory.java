/*
 * Supplies an FCPCustomErrorUseCase from a FeatureConfigRepository through
 * SearchModule.providesFCPCustomErrorConfigDataUseCase. It is one of four factories in this
 * package that all read the same FeatureConfigRepository binding and differ only in which module
 * method wraps it.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_smart_search.usecase.FCPCustomErrorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesFCPCustomErrorConfigDataUseCaseFactory implements Factory<FCPCustomErrorUseCase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public SearchModule_ProvidesFCPCustomErrorConfigDataUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    // Only the provider is kept. The repository itself is fetched when get() runs.
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FCPCustomErrorUseCase get() {
    // Each invocation resolves the repository and asks the module for a fresh use case. The
    // singleton scope recorded above is not enforced by this class.
    return providesFCPCustomErrorConfigDataUseCase(featureConfigRepositoryProvider.get());
  }

  public static SearchModule_ProvidesFCPCustomErrorConfigDataUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new SearchModule_ProvidesFCPCustomErrorConfigDataUseCaseFactory(featureConfigRepositoryProvider);
  }

  public static FCPCustomErrorUseCase providesFCPCustomErrorConfigDataUseCase(
      FeatureConfigRepository featureConfigRepository) {
    // A null module result raises NullPointerException here rather than surfacing later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesFCPCustomErrorConfigDataUseCase(featureConfigRepository));
  }
}
