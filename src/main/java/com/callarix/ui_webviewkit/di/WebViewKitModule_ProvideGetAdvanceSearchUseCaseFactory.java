/*
 * Hands Dagger a GetAdvanceSearchUseCase by taking a FeatureConfigRepository from its provider and
 * passing it to provideGetAdvanceSearchUseCase on the WebViewKitModule.INSTANCE singleton. The
 * factory stores only the provider, so every get() call runs the module method again.
 */
package com.callarix.ui_webviewkit.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_webviewkit.domain.GetAdvanceSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewKitModule_ProvideGetAdvanceSearchUseCaseFactory implements Factory<GetAdvanceSearchUseCase> {
  /**
   * Held as a Provider so the repository is fetched when get() runs, not when the factory is
   * built.
   */
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public WebViewKitModule_ProvideGetAdvanceSearchUseCaseFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public GetAdvanceSearchUseCase get() {
    return provideGetAdvanceSearchUseCase(featureConfigRepositoryProvider.get());
  }

  public static WebViewKitModule_ProvideGetAdvanceSearchUseCaseFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new WebViewKitModule_ProvideGetAdvanceSearchUseCaseFactory(featureConfigRepositoryProvider);
  }

  public static GetAdvanceSearchUseCase provideGetAdvanceSearchUseCase(
      FeatureConfigRepository featureConfigRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(WebViewKitModule.INSTANCE.provideGetAdvanceSearchUseCase(featureConfigRepository));
  }
}
