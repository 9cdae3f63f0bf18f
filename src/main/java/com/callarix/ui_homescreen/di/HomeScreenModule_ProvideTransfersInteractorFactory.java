/*
 * Builds a TransfersInteractor for Dagger by passing a TransfersClientAPI, the type the API
 * factory supplies, to HomeScreenModule.provideTransfersInteractor.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.TransfersClientAPI;
import com.callarix.ui_homescreen.datasource.TransfersInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeScreenModule_ProvideTransfersInteractorFactory implements Factory<TransfersInteractor> {
  public final HomeScreenModule module;

  public final Provider<TransfersClientAPI> transfersClientApiProvider;

  public HomeScreenModule_ProvideTransfersInteractorFactory(HomeScreenModule module,
      Provider<TransfersClientAPI> transfersClientApiProvider) {
    this.module = module;
    this.transfersClientApiProvider = transfersClientApiProvider;
  }

  @Override
  public TransfersInteractor get() {
    // The API provider is resolved before the module method runs, so a failure while building the
    // API surfaces here; a fresh module call happens on every get().
    return provideTransfersInteractor(module, transfersClientApiProvider.get());
  }

  /**
   * Static creator used in wiring; it only stores the module and provider and resolves nothing
   * until get() is called.
   */
  public static HomeScreenModule_ProvideTransfersInteractorFactory create(
      HomeScreenModule module, Provider<TransfersClientAPI> transfersClientApiProvider) {
    return new HomeScreenModule_ProvideTransfersInteractorFactory(module, transfersClientApiProvider);
  }

  public static TransfersInteractor provideTransfersInteractor(HomeScreenModule instance,
      TransfersClientAPI transfersClientApi) {
    // A null returned by the module method is turned into a NullPointerException here instead of
    // reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersInteractor(transfersClientApi));
  }
}
