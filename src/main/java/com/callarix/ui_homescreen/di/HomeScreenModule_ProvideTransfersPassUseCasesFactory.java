/*
 * Produces TransfersUseCases for Dagger as the last step of a chain in which a Retrofit yields a
 * TransfersClientAPI, that API yields a TransfersDataRepo, and the repo is passed here to
 * HomeScreenModule.provideTransfersPassUseCases.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.usecase.TransfersUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeScreenModule_ProvideTransfersPassUseCasesFactory implements Factory<TransfersUseCases> {
  public final HomeScreenModule module;

  /**
   * TransfersDataRepo is used without an import, so it lives in this di package; this provider is
   * queried only when use cases are requested.
   */
  public final Provider<TransfersDataRepo> transfersDataRepoProvider;

  public HomeScreenModule_ProvideTransfersPassUseCasesFactory(HomeScreenModule module,
      Provider<TransfersDataRepo> transfersDataRepoProvider) {
    this.module = module;
    this.transfersDataRepoProvider = transfersDataRepoProvider;
  }

  @Override
  public TransfersUseCases get() {
    // No caching happens here; two get() calls each fetch a repo and call the module method again.
    return provideTransfersPassUseCases(module, transfersDataRepoProvider.get());
  }

  public static HomeScreenModule_ProvideTransfersPassUseCasesFactory create(HomeScreenModule module,
      Provider<TransfersDataRepo> transfersDataRepoProvider) {
    return new HomeScreenModule_ProvideTransfersPassUseCasesFactory(module, transfersDataRepoProvider);
  }

  public static TransfersUseCases provideTransfersPassUseCases(HomeScreenModule instance,
      TransfersDataRepo transfersDataRepo) {
    // Rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersPassUseCases(transfersDataRepo));
  }
}
