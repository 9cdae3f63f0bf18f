/*
 * Supplies a FeatureConfigDataUsecase from the FeatureConfigRepository binding by way of
 * SearchModule.providesFeatureConfigDataUsecase. get() resolves the provider and then delegates to
 * the static method, which is the single place where the module is called and its result is
 * checked.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_smart_search.usecase.FeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesFeatureConfigDataUsecaseFactory implements Factory<FeatureConfigDataUsecase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public SearchModule_ProvidesFeatureConfigDataUsecaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FeatureConfigDataUsecase get() {
    // Each call resolves the repository again and asks the module for a new use case. This class
    // keeps no instance between calls.
    return providesFeatureConfigDataUsecase(featureConfigRepositoryProvider.get());
  }

  public static SearchModule_ProvidesFeatureConfigDataUsecaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new SearchModule_ProvidesFeatureConfigDataUsecaseFactory(featureConfigRepositoryProvider);
  }

  public static FeatureConfigDataUsecase providesFeatureConfigDataUsecase(
      FeatureConfigRepository featureConfigRepository) {
    // A null result from the module becomes a NullPointerException, which keeps injection sites
    // free of null checks.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesFeatureConfigDataUsecase(featureConfigRepository));
  }
}
