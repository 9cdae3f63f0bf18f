/*
 * Provides an HPBSConfigDataUseCase built on an HPBSConfigRepository from data_module. get()
 * resolves the repository and delegates to HomeModule.INSTANCE through the null-checked static
 * method.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.data_module.repo.HPBSConfigRepository;
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideHPBSConfigUseCaseFactory implements Factory<HPBSConfigDataUseCase> {
  /**
   * Supplies the repository lazily; nothing is fetched when the factory is created.
   */
  public final Provider<HPBSConfigRepository> repoProvider;

  public HomeModule_ProvideHPBSConfigUseCaseFactory(Provider<HPBSConfigRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public HPBSConfigDataUseCase get() {
    return provideHPBSConfigUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideHPBSConfigUseCaseFactory create(
      Provider<HPBSConfigRepository> repoProvider) {
    return new HomeModule_ProvideHPBSConfigUseCaseFactory(repoProvider);
  }

  /**
   * Callable directly with a ready repository, skipping the provider; a null from the module still
   * throws NullPointerException.
   */
  public static HPBSConfigDataUseCase provideHPBSConfigUseCase(HPBSConfigRepository repo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHPBSConfigUseCase(repo));
  }
}
