/*
 * Makes a TransfersDataUseCase from a TransfersRepo. get() fetches the repo from its provider, and
 * the static method calls HomeModule.INSTANCE.provideTransfersDataUseCase, rejecting null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.repo.TransfersRepo;
import com.callarix.ui_homescreen.usecase.TransfersDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideTransfersDataUseCaseFactory implements Factory<TransfersDataUseCase> {
  /**
   * Takes TransfersRepo, the type the TransfersRepo factory in this package produces from a
   * TransfersClientAPI.
   */
  public final Provider<TransfersRepo> repoProvider;

  public HomeModule_ProvideTransfersDataUseCaseFactory(Provider<TransfersRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * Every call goes through the module again; this factory holds no built use case.
   */
  @Override
  public TransfersDataUseCase get() {
    return provideTransfersDataUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideTransfersDataUseCaseFactory create(
      Provider<TransfersRepo> repoProvider) {
    return new HomeModule_ProvideTransfersDataUseCaseFactory(repoProvider);
  }

  public static TransfersDataUseCase provideTransfersDataUseCase(TransfersRepo repo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideTransfersDataUseCase(repo));
  }
}
