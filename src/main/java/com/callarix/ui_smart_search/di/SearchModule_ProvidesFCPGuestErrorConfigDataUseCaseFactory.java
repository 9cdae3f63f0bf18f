/*
 * Supplies an FCPGuestErrorConfigUseCase by passing the FeatureConfigRepository from the stored
 * provider to SearchModule.providesFCPGuestErrorConfigDataUseCase. It shares the repository
 * binding with the custom-error, native-config and feature-config factories, so a change to that
 * binding affects all four.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_smart_search.usecase.FCPGuestErrorConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesFCPGuestErrorConfigDataUseCaseFactory implements Factory<FCPGuestErrorConfigUseCase> {
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public SearchModule_ProvidesFCPGuestErrorConfigDataUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public FCPGuestErrorConfigUseCase get() {
    // The provider is consulted on every call, and every call builds a new use case through the
    // module.
    return providesFCPGuestErrorConfigDataUseCase(featureConfigRepositoryProvider.get());
  }

  public static SearchModule_ProvidesFCPGuestErrorConfigDataUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new SearchModule_ProvidesFCPGuestErrorConfigDataUseCaseFactory(featureConfigRepositoryProvider);
  }

  public static FCPGuestErrorConfigUseCase providesFCPGuestErrorConfigDataUseCase(
      FeatureConfigRepository featureConfigRepository) {
    // The static form lets a caller supply the repository directly, and it applies the same
    // non-null check as get().
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesFCPGuestErrorConfigDataUseCase(featureConfigRepository));
  }
}
