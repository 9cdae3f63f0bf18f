/*
 * Creates HomePageAEMUseCases from a HomePageAEMConfigRepository. get() resolves the repository
 * and passes it to HomeModule.INSTANCE.provideHomePageAEMUseCases through the static method, which
 * throws on null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.domain.HomePageAEMUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideHomePageAEMUseCasesFactory implements Factory<HomePageAEMUseCases> {
  /**
   * Held as a provider, so the repository is obtained at get() time, not when create builds the
   * factory.
   */
  public final Provider<HomePageAEMConfigRepository> repoProvider;

  public HomeModule_ProvideHomePageAEMUseCasesFactory(
      Provider<HomePageAEMConfigRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The Singleton scope above is metadata only; this method calls the module on every invocation.
   */
  @Override
  public HomePageAEMUseCases get() {
    return provideHomePageAEMUseCases(repoProvider.get());
  }

  public static HomeModule_ProvideHomePageAEMUseCasesFactory create(
      Provider<HomePageAEMConfigRepository> repoProvider) {
    return new HomeModule_ProvideHomePageAEMUseCasesFactory(repoProvider);
  }

  public static HomePageAEMUseCases provideHomePageAEMUseCases(HomePageAEMConfigRepository repo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomePageAEMUseCases(repo));
  }
}
