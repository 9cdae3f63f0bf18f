/*
 * Builds TripFlightsViewModel instances from three providers: the booking provider repository and
 * two flight-time config use cases. create wraps the providers in a factory. Each get resolves all
 * three and passes the results to newInstance, which calls the view model's constructor with them
 * in the same order. newInstance can also be called directly with ready objects, without any
 * providers.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.GetFlightTimeConfigUseCase;
import com.callarix.ui_homescreen.domain.GetHpbsFlightTabLiveFlightTimeConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripFlightsViewModel_Factory implements Factory<TripFlightsViewModel> {
  /**
   * Supplies the repository argument; it is resolved on every get call.
   */
  public final Provider<BookingProviderRepository> repositoryProvider;

  public final Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> getHpbsFlightTabLiveFlightTimeConfigUseCaseProvider;

  public final Provider<GetFlightTimeConfigUseCase> getFlightTimeConfigUseCaseProvider;

  public TripFlightsViewModel_Factory(Provider<BookingProviderRepository> repositoryProvider,
      Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> getHpbsFlightTabLiveFlightTimeConfigUseCaseProvider,
      Provider<GetFlightTimeConfigUseCase> getFlightTimeConfigUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getHpbsFlightTabLiveFlightTimeConfigUseCaseProvider = getHpbsFlightTabLiveFlightTimeConfigUseCaseProvider;
    this.getFlightTimeConfigUseCaseProvider = getFlightTimeConfigUseCaseProvider;
  }

  @Override
  public TripFlightsViewModel get() {
    // Nothing is cached, so every call resolves all three providers again and returns a new view
    // model; any reuse comes from the caller's scope.
    return newInstance(repositoryProvider.get(), getHpbsFlightTabLiveFlightTimeConfigUseCaseProvider.get(), getFlightTimeConfigUseCaseProvider.get());
  }

  public static TripFlightsViewModel_Factory create(
      Provider<BookingProviderRepository> repositoryProvider,
      Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> getHpbsFlightTabLiveFlightTimeConfigUseCaseProvider,
      Provider<GetFlightTimeConfigUseCase> getFlightTimeConfigUseCaseProvider) {
    return new TripFlightsViewModel_Factory(repositoryProvider, getHpbsFlightTabLiveFlightTimeConfigUseCaseProvider, getFlightTimeConfigUseCaseProvider);
  }

  /**
   * The argument order must match the TripFlightsViewModel constructor, so a change to that
   * constructor means changing this call and get together.
   */
  public static TripFlightsViewModel newInstance(BookingProviderRepository repository,
      GetHpbsFlightTabLiveFlightTimeConfigUseCase getHpbsFlightTabLiveFlightTimeConfigUseCase,
      GetFlightTimeConfigUseCase getFlightTimeConfigUseCase) {
    return new TripFlightsViewModel(repository, getHpbsFlightTabLiveFlightTimeConfigUseCase, getFlightTimeConfigUseCase);
  }
}
