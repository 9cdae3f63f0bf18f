/*
 * Builds FlightsViewModel instances in two steps. First, five providers feed the constructor
 * through newInstance; then a sixth supplies a HomeInteractor, which
 * FlightsViewModel_MembersInjector writes into the instance field. create wraps all six providers,
 * and get resolves them and runs both steps. newInstance covers only construction, so an instance
 * made through it alone has no HomeInteractor set by this code. Each get call builds a new view
 * model.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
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
public final class FlightsViewModel_Factory implements Factory<FlightsViewModel> {
  /**
   * Each provider field is final and is read only in get.
   */
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> hpbsFlightTimeConfigUseCaseProvider;

  public final Provider<GetFlightTimeConfigUseCase> flightTimeConfigUseCaseProvider;

  public final Provider<BoardingPassUseCases> boardingPassUseCasesProvider;

  public final Provider<GetLiveFlightUpdateConfigUseCase> liveFlightUpdateConfigUseCaseProvider;

  /**
   * This provider is not passed to the constructor; get uses it only after construction for field
   * injection, so it is asked last.
   */
  public final Provider<HomeInteractor> homeInteractorProvider;

  public FlightsViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> hpbsFlightTimeConfigUseCaseProvider,
      Provider<GetFlightTimeConfigUseCase> flightTimeConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> liveFlightUpdateConfigUseCaseProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.hpbsFlightTimeConfigUseCaseProvider = hpbsFlightTimeConfigUseCaseProvider;
    this.flightTimeConfigUseCaseProvider = flightTimeConfigUseCaseProvider;
    this.boardingPassUseCasesProvider = boardingPassUseCasesProvider;
    this.liveFlightUpdateConfigUseCaseProvider = liveFlightUpdateConfigUseCaseProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  @Override
  public FlightsViewModel get() {
    // Constructor providers are resolved left to right in parameter order; if any of them throws,
    // the HomeInteractor provider is never called.
    FlightsViewModel instance = newInstance(bookingProviderRepositoryProvider.get(), hpbsFlightTimeConfigUseCaseProvider.get(), flightTimeConfigUseCaseProvider.get(), boardingPassUseCasesProvider.get(), liveFlightUpdateConfigUseCaseProvider.get());
    // This runs after the constructor returns, so the constructor body cannot see the
    // HomeInteractor supplied here; code that needs it must run later in the view model's life.
    FlightsViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  public static FlightsViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsFlightTabLiveFlightTimeConfigUseCase> hpbsFlightTimeConfigUseCaseProvider,
      Provider<GetFlightTimeConfigUseCase> flightTimeConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> liveFlightUpdateConfigUseCaseProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new FlightsViewModel_Factory(bookingProviderRepositoryProvider, hpbsFlightTimeConfigUseCaseProvider, flightTimeConfigUseCaseProvider, boardingPassUseCasesProvider, liveFlightUpdateConfigUseCaseProvider, homeInteractorProvider);
  }

  /**
   * Takes the same five dependencies, in the same order, as the FlightsViewModelLegacy factory. A
   * caller using newInstance directly must inject the HomeInteractor itself, for example through
   * FlightsViewModel_MembersInjector.injectHomeInteractor.
   */
  public static FlightsViewModel newInstance(BookingProviderRepository bookingProviderRepository,
      GetHpbsFlightTabLiveFlightTimeConfigUseCase hpbsFlightTimeConfigUseCase,
      GetFlightTimeConfigUseCase flightTimeConfigUseCase, BoardingPassUseCases boardingPassUseCases,
      GetLiveFlightUpdateConfigUseCase liveFlightUpdateConfigUseCase) {
    return new FlightsViewModel(bookingProviderRepository, hpbsFlightTimeConfigUseCase, flightTimeConfigUseCase, boardingPassUseCases, liveFlightUpdateConfigUseCase);
  }
}
