/*
 * Supplies GetHpbsPassengerConfigUseCase: get() reads an HPBSFeatureConfigRepository from the
 * provider and hands it to the module's providesGetHpbsPassengerConfigUseCase, whose result is
 * checked for null. Its dependency is the HPBS repository rather than FeatureConfigRepository.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.HPBSFeatureConfigRepository;
import com.callarix.ui_homescreen.domain.GetHpbsPassengerConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesGetHpbsPassengerConfigUseCaseFactory implements Factory<GetHpbsPassengerConfigUseCase> {
  /**
   * Read on each get(); the factory holds no repository or use case itself.
   */
  public final Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider;

  public AppModule_ProvidesGetHpbsPassengerConfigUseCaseFactory(
      Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider) {
    this.hpbsFeatureConfigRepositoryProvider = hpbsFeatureConfigRepositoryProvider;
  }

  @Override
  public GetHpbsPassengerConfigUseCase get() {
    // The repository lookup runs before the module call, so a failure in the provider surfaces
    // here before any use case is built.
    return providesGetHpbsPassengerConfigUseCase(hpbsFeatureConfigRepositoryProvider.get());
  }

  public static AppModule_ProvidesGetHpbsPassengerConfigUseCaseFactory create(
      Provider<HPBSFeatureConfigRepository> hpbsFeatureConfigRepositoryProvider) {
    return new AppModule_ProvidesGetHpbsPassengerConfigUseCaseFactory(hpbsFeatureConfigRepositoryProvider);
  }

  public static GetHpbsPassengerConfigUseCase providesGetHpbsPassengerConfigUseCase(
      HPBSFeatureConfigRepository hpbsFeatureConfigRepository) {
    // A null from the module becomes a NullPointerException rather than a null binding.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesGetHpbsPassengerConfigUseCase(hpbsFeatureConfigRepository));
  }
}
