/*
 * Supplies MessageCenterUseCases from a FeatureConfigRepository via the module's
 * provideMessageCenterUseCases, with the null check applied on the way out.
 */
package com.callarix.holidays.di;

import com.callarix.data_module.FeatureConfigRepository;
import com.callarix.holidays.domain.MessageCenterUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMessageCenterUseCasesFactory implements Factory<MessageCenterUseCases> {
  /**
   * Set once in the constructor and read on every get(); a null provider would only fail at the
   * first get().
   */
  public final Provider<FeatureConfigRepository> featureConfigRepositoryProvider;

  public AppModule_ProvideMessageCenterUseCasesFactory(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    this.featureConfigRepositoryProvider = featureConfigRepositoryProvider;
  }

  @Override
  public MessageCenterUseCases get() {
    return provideMessageCenterUseCases(featureConfigRepositoryProvider.get());
  }

  /**
   * Simply wraps the constructor; the provider is not validated here.
   */
  public static AppModule_ProvideMessageCenterUseCasesFactory create(
      Provider<FeatureConfigRepository> featureConfigRepositoryProvider) {
    return new AppModule_ProvideMessageCenterUseCasesFactory(featureConfigRepositoryProvider);
  }

  public static MessageCenterUseCases provideMessageCenterUseCases(
      FeatureConfigRepository featureConfigRepository) {
    // The repository is passed unchanged; a null return from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMessageCenterUseCases(featureConfigRepository));
  }
}
