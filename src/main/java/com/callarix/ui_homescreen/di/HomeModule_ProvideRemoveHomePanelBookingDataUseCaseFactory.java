/*
 * Produces a RemoveHomePanelBookingDataUseCase from a HomeInteractorIntfRepo. get() resolves the
 * repo, and the static method passes it to
 * HomeModule.INSTANCE.provideRemoveHomePanelBookingDataUseCase, throwing if null comes back.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo;
import com.callarix.ui_homescreen.domain.RemoveHomePanelBookingDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideRemoveHomePanelBookingDataUseCaseFactory implements Factory<RemoveHomePanelBookingDataUseCase> {
  /**
   * The get and set home panel booking factories in this package use the same repo type. When the
   * provider returns one instance, the three use cases share one repo.
   */
  public final Provider<HomeInteractorIntfRepo> repoProvider;

  public HomeModule_ProvideRemoveHomePanelBookingDataUseCaseFactory(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RemoveHomePanelBookingDataUseCase get() {
    return provideRemoveHomePanelBookingDataUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideRemoveHomePanelBookingDataUseCaseFactory create(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    // Each create call yields a new factory around the given provider, with no shared holder like
    // the offer mapper's.
    return new HomeModule_ProvideRemoveHomePanelBookingDataUseCaseFactory(repoProvider);
  }

  public static RemoveHomePanelBookingDataUseCase provideRemoveHomePanelBookingDataUseCase(
      HomeInteractorIntfRepo repo) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideRemoveHomePanelBookingDataUseCase(repo));
  }
}
