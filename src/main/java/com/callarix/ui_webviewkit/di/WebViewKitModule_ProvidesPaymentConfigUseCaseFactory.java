/*
 * Builds a GetPaymentConfigUseCase for Dagger: get() pulls an HPBSFeatureConfigRepository from the
 * stored provider and passes it to providesPaymentConfigUseCase on WebViewKitModule.INSTANCE.
 * Nothing is cached in the factory, so each get() call returns whatever the module method produces
 * at that moment.
 */
package com.callarix.ui_webviewkit.di;

import com.callarix.data_module.HPBSFeatureConfigRepository;
import com.callarix.ui_webviewkit.domain.GetPaymentConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewKitModule_ProvidesPaymentConfigUseCaseFactory implements Factory<GetPaymentConfigUseCase> {
  /**
   * Kept as a Provider so the repository is looked up only when get() runs.
   */
  public final Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider;

  public WebViewKitModule_ProvidesPaymentConfigUseCaseFactory(
      Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider) {
    this.hpbsFeatureConfigRepositoryProvider = hpbsFeatureConfigRepositoryProvider;
  }

  @Override
  public GetPaymentConfigUseCase get() {
    return providesPaymentConfigUseCase(hpbsFeatureConfigRepositoryProvider.get());
  }

  public static WebViewKitModule_ProvidesPaymentConfigUseCaseFactory create(
      Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider) {
    return new WebViewKitModule_ProvidesPaymentConfigUseCaseFactory(hpbsFeatureConfigRepositoryProvider);
  }

  public static GetPaymentConfigUseCase providesPaymentConfigUseCase(
      HPBSFeatureConfigRepository hpbsFeatureConfigRepository) {
    // checkNotNullFromProvides turns a null result from the module method into an exception, so
    // callers of this binding can rely on a non-null use case.
    return Preconditions.checkNotNullFromProvides(WebViewKitModule.INSTANCE.providesPaymentConfigUseCase(hpbsFeatureConfigRepository));
  }
}
