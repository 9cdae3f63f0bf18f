/*
 * Yields a GetCustomerHelperConfigUseCase built from an HPBSFeatureConfigRepository: get()
 * resolves the repository through its provider, and the static method asks HomeModule.INSTANCE to
 * build the use case, throwing if it returns null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.HPBSFeatureConfigRepository;
import com.callarix.ui_homescreen.domain.GetCustomerHelperConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesCustomerHelperConfigUseCaseFactory implements Factory<GetCustomerHelperConfigUseCase> {
  /**
   * Typed as HPBSFeatureConfigRepository, not the FeatureConfigRepository taken by the onboarding,
   * home-panel and feature-config factories.
   */
  public final Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider;

  public HomeModule_ProvidesCustomerHelperConfigUseCaseFactory(
      Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider) {
    this.hpbsFeatureConfigRepositoryProvider = hpbsFeatureConfigRepositoryProvider;
  }

  @Override
  public GetCustomerHelperConfigUseCase get() {
    return providesCustomerHelperConfigUseCase(hpbsFeatureConfigRepositoryProvider.get());
  }

  public static HomeModule_ProvidesCustomerHelperConfigUseCaseFactory create(
      Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider) {
    return new HomeModule_ProvidesCustomerHelperConfigUseCaseFactory(hpbsFeatureConfigRepositoryProvider);
  }

  /**
   * Usable without a provider when the caller already holds the repository; the null check on the
   * result still applies.
   */
  public static GetCustomerHelperConfigUseCase providesCustomerHelperConfigUseCase(
      HPBSFeatureConfigRepository hpbsFeatureConfigRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesCustomerHelperConfigUseCase(hpbsFeatureConfigRepository));
  }
}
