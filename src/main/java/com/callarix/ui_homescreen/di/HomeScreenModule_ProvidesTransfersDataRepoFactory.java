/*
 * Turns a TransfersClientAPI into a TransfersDataRepo through
 * HomeScreenModule.providesTransfersDataRepo; the use-cases factory takes that repo as its input.
 * It sits between the API factory and TransfersUseCases in the wiring.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.TransfersClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class HomeScreenModule_ProvidesTransfersDataRepoFactory implements Factory<TransfersDataRepo> {
  public final HomeScreenModule module;

  /**
   * Holds the same API type as the interactor factory, so both the repo and the interactor are
   * built on a TransfersClientAPI.
   */
  public final Provider<TransfersClientAPI> transfersClientApiProvider;

  public HomeScreenModule_ProvidesTransfersDataRepoFactory(HomeScreenModule module,
      Provider<TransfersClientAPI> transfersClientApiProvider) {
    this.module = module;
    this.transfersClientApiProvider = transfersClientApiProvider;
  }

  @Override
  public TransfersDataRepo get() {
    // The API is obtained before the module is called; a null module fails at that call.
    return providesTransfersDataRepo(module, transfersClientApiProvider.get());
  }

  public static HomeScreenModule_ProvidesTransfersDataRepoFactory create(HomeScreenModule module,
      Provider<TransfersClientAPI> transfersClientApiProvider) {
    return new HomeScreenModule_ProvidesTransfersDataRepoFactory(module, transfersClientApiProvider);
  }

  public static TransfersDataRepo providesTransfersDataRepo(HomeScreenModule instance,
      TransfersClientAPI transfersClientApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransfersDataRepo(transfersClientApi));
  }
}
