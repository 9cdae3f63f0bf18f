/*
 * Supplies the LegacyGetHpbsEssentialConfigUseCase by passing a FeatureConfigRepository to
 * HomeModule.INSTANCE.providesLegacyGetHpbsEssentialConfigUseCase. It depends on the same
 * repository type as the holiday config factory, but calls a different module method. create wraps
 * a provider, and the static provides method accepts a ready repository.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.ui_homescreen.ui.legacy.usecase.LegacyGetHpbsEssentialConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesLegacyGetHpbsEssentialConfigUseCaseFactory implements Factory<LegacyGetHpbsEssentialConfigUseCase> {
  public final Provider<FeatureConfigRepository> repositoryProvider;

  public HomeModule_ProvidesLegacyGetHpbsEssentialConfigUseCaseFactory(
      Provider<FeatureConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegacyGetHpbsEssentialConfigUseCase get() {
    // The repository is resolved lazily on each call, and this factory stores no use case between
    // calls.
    return providesLegacyGetHpbsEssentialConfigUseCase(repositoryProvider.get());
  }

  public static HomeModule_ProvidesLegacyGetHpbsEssentialConfigUseCaseFactory create(
      Provider<FeatureConfigRepository> repositoryProvider) {
    return new HomeModule_ProvidesLegacyGetHpbsEssentialConfigUseCaseFactory(repositoryProvider);
  }

  public static LegacyGetHpbsEssentialConfigUseCase providesLegacyGetHpbsEssentialConfigUseCase(
      FeatureConfigRepository repository) {
    // Throws NullPointerException if the module returns null, so consumers always receive a
    // non-null use case.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesLegacyGetHpbsEssentialConfigUseCase(repository));
  }
}
