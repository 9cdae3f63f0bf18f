/*
 * Builds a SetHomePanelFlightBookingDataUseCase. On each get() a HomeInteractorIntfRepo is taken
 * from the provider and handed through the static method to HomeModule.INSTANCE, whose result is
 * null-checked.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo;
import com.callarix.ui_homescreen.domain.SetHomePanelFlightBookingDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideSetHomePanelFlightBookingDataUseCaseFactory implements Factory<SetHomePanelFlightBookingDataUseCase> {
  /**
   * Resolved only inside get(), so a provider that fails raises its error at that point, not at
   * create.
   */
  public final Provider<HomeInteractorIntfRepo> repoProvider;

  public HomeModule_ProvideSetHomePanelFlightBookingDataUseCaseFactory(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SetHomePanelFlightBookingDataUseCase get() {
    return provideSetHomePanelFlightBookingDataUseCase(repoProvider.get());
  }

  public static HomeModule_ProvideSetHomePanelFlightBookingDataUseCaseFactory create(
      Provider<HomeInteractorIntfRepo> repoProvider) {
    return new HomeModule_ProvideSetHomePanelFlightBookingDataUseCaseFactory(repoProvider);
  }

  public static SetHomePanelFlightBookingDataUseCase provideSetHomePanelFlightBookingDataUseCase(
      HomeInteractorIntfRepo repo) {
    // A null use case from the module becomes a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideSetHomePanelFlightBookingDataUseCase(repo));
  }
}
