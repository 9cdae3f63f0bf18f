/*
 * Produces a TransfersRepo from a TransfersClientAPI. get() resolves the API client and passes it
 * to HomeModule.INSTANCE.provideTransfersRepo through the static method, which throws on null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.api.TransfersClientAPI;
import com.callarix.ui_homescreen.repo.TransfersRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideTransfersRepoFactory implements Factory<TransfersRepo> {
  /**
   * The client provider is read once per get() call.
   */
  public final Provider<TransfersClientAPI> apiProvider;

  public HomeModule_ProvideTransfersRepoFactory(Provider<TransfersClientAPI> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransfersRepo get() {
    return provideTransfersRepo(apiProvider.get());
  }

  public static HomeModule_ProvideTransfersRepoFactory create(
      Provider<TransfersClientAPI> apiProvider) {
    return new HomeModule_ProvideTransfersRepoFactory(apiProvider);
  }

  /**
   * Callable on its own with a client already in hand; the null check on the module's result still
   * runs.
   */
  public static TransfersRepo provideTransfersRepo(TransfersClientAPI api) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideTransfersRepo(api));
  }
}
