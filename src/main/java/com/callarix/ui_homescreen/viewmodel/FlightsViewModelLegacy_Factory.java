/*
 * Builds FlightsViewModelLegacy instances by holding one Provider per constructor argument and
 * resolving them only when an instance is requested. The static create method wraps the five
 * providers in a factory. get pulls a value from each provider and passes them to newInstance.
 * newInstance calls the constructor directly, so a caller that already holds the dependencies can
 * skip the providers. The factory keeps no other state, and each get call builds a new view model.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases;
import com.callarix.ui_homescreen.domain.GetFlightTimeConfigUseCase;
import com.callarix.ui_homescreen.domain.GetHpbsFlightTabLiveFlightTimeConfigUseCase;
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlightsViewModelLegacy_Factory implements Factory<FlightsViewModelLegacy> {
  /**
   * The five provider fields are final and are read only by get, so the set of providers is fixed
   * when the factory is built.
   */
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> hpbsFlightTimeConfigUseCaseProvider;

  public final Provider<GetFlightTimeConfigUseCase> flightTimeConfigUseCaseProvider;

  public final Provider<BoardingPassUseCases> boardingPassUseCasesProvider;

  public final Provider<GetLiveFlightUpdateConfigUseCase> liveFlightUpdateConfigUseCaseProvider;

  public FlightsViewModelLegacy_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> hpbsFlightTimeConfigUseCaseProvider,
      Provider<GetFlightTimeConfigUseCase> flightTimeConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> liveFlightUpdateConfigUseCaseProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.hpbsFlightTimeConfigUseCaseProvider = hpbsFlightTimeConfigUseCaseProvider;
    this.flightTimeConfigUseCaseProvider = flightTimeConfigUseCaseProvider;
    this.boardingPassUseCasesProvider = boardingPassUseCasesProvider;
    this.liveFlightUpdateConfigUseCaseProvider = liveFlightUpdateConfigUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in constructor order;
   * if one throws, the remaining providers are not asked and no view model is built.
   */
  @Override
  public FlightsViewModelLegacy get() {
    return newInstance(bookingProviderRepositoryProvider.get(), hpbsFlightTimeConfigUseCaseProvider.get(), flightTimeConfigUseCaseProvider.get(), boardingPassUseCasesProvider.get(), liveFlightUpdateConfigUseCaseProvider.get());
  }

  public static FlightsViewModelLegacy_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> hpbsFlightTimeConfigUseCaseProvider,
      Provider<GetFlightTimeConfigUseCase> flightTimeConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> liveFlightUpdateConfigUseCaseProvider) {
    return new FlightsViewModelLegacy_Factory(bookingProviderRepositoryProvider, hpbsFlightTimeConfigUseCaseProvider, flightTimeConfigUseCaseProvider, boardingPassUseCasesProvider, liveFlightUpdateConfigUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the constructor, so a caller holding
   * the values needs no Provider wrappers.
   */
  public static FlightsViewModelLegacy newInstance(
      BookingProviderRepository bookingProviderRepository,
      GetHpbsFlightTabLiveFlightTimeConfigUseCase hpbsFlightTimeConfigUseCase,
      GetFlightTimeConfigUseCase flightTimeConfigUseCase, BoardingPassUseCases boardingPassUseCases,
      GetLiveFlightUpdateConfigUseCase liveFlightUpdateConfigUseCase) {
    return new FlightsViewModelLegacy(bookingProviderRepository, hpbsFlightTimeConfigUseCase, flightTimeConfigUseCase, boardingPassUseCases, liveFlightUpdateConfigUseCase);
  }
}
