/*
 * Builds SingleAppHomeViewModel instances for Dagger from eleven dependency providers. The
 * constructor, or create, stores the providers without calling them. Each call to get asks every
 * provider for a value in the view model's parameter order and passes the results to newInstance,
 * which calls the view model's constructor. Because the providers are queried on every get, each
 * call yields a new view model built from whatever the providers return at that moment, and this
 * class caches nothing. newInstance can also be called directly to build the view model from
 * objects that are already resolved.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.flow_storage.repo.RecentViewedRepository;
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase;
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.domain.GetLiveFlightUpdateConfigUseCase;
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases;
import com.callarix.ui_homescreen.usecase.DeleteMyShortlistHolidayUseCase;
import com.callarix.ui_homescreen.usecase.FlightPersonalisedImageUseCase;
import com.callarix.ui_homescreen.usecase.GetMyShortlistHolidayUseCase;
import com.callarix.ui_webviewkit.domain.GetDestinationsDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Factory so that Dagger can request a view model through get; once built, the class
 * has no mutable state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SingleAppHomeViewModel_Factory implements Factory<SingleAppHomeViewModel> {
  // Each field holds a provider rather than its value, so the dependency is resolved each time a
  // view model is built, not when the factory is made; the fields are read only in get.
  public final Provider<RecentViewedRepository> recentViewedRepositoryProvider;

  public final Provider<GetMyShortlistHolidayUseCase> getMyShortlistHolidayUseCaseProvider;

  public final Provider<DeleteMyShortlistHolidayUseCase> deleteMyShortlistHolidayUseCaseProvider;

  public final Provider<GetLiveFlightUpdateConfigUseCase> getLiveFlightUpdateConfigUseCaseProvider;

  public final Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider;

  public final Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider;

  public final Provider<HomePageAEMUseCases> homePageAEMUseCasesProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public final Provider<FlightPersonalisedImageUseCase> flightPersonalisedImageUseCaseProvider;

  public final Provider<GetDestinationsDataUseCase> getDestinationsDataUseCaseProvider;

  // Stores the providers in the order the view model's constructor takes its arguments; no
  // provider is called here, so building the factory creates no dependency.
  public SingleAppHomeViewModel_Factory(
      Provider<RecentViewedRepository> recentViewedRepositoryProvider,
      Provider<GetMyShortlistHolidayUseCase> getMyShortlistHolidayUseCaseProvider,
      Provider<DeleteMyShortlistHolidayUseCase> deleteMyShortlistHolidayUseCaseProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> getLiveFlightUpdateConfigUseCaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<HomePageAEMUseCases> homePageAEMUseCasesProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<FlightPersonalisedImageUseCase> flightPersonalisedImageUseCaseProvider,
      Provider<GetDestinationsDataUseCase> getDestinationsDataUseCaseProvider) {
    this.recentViewedRepositoryProvider = recentViewedRepositoryProvider;
    this.getMyShortlistHolidayUseCaseProvider = getMyShortlistHolidayUseCaseProvider;
    this.deleteMyShortlistHolidayUseCaseProvider = deleteMyShortlistHolidayUseCaseProvider;
    this.getLiveFlightUpdateConfigUseCaseProvider = getLiveFlightUpdateConfigUseCaseProvider;
    this.deleteChecklistDataUseCaseProvider = deleteChecklistDataUseCaseProvider;
    this.getChecklistDataUseCaseProvider = getChecklistDataUseCaseProvider;
    this.homePageAEMUseCasesProvider = homePageAEMUseCasesProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.homeInteractorProvider = homeInteractorProvider;
    this.flightPersonalisedImageUseCaseProvider = flightPersonalisedImageUseCaseProvider;
    this.getDestinationsDataUseCaseProvider = getDestinationsDataUseCaseProvider;
  }

  @Override
  public SingleAppHomeViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in constructor
    // order; if any provider throws, no view model is created and the exception passes to the
    // caller.
    return newInstance(recentViewedRepositoryProvider.get(), getMyShortlistHolidayUseCaseProvider.get(), deleteMyShortlistHolidayUseCaseProvider.get(), getLiveFlightUpdateConfigUseCaseProvider.get(), deleteChecklistDataUseCaseProvider.get(), getChecklistDataUseCaseProvider.get(), homePageAEMUseCasesProvider.get(), bookingProviderRepositoryProvider.get(), homeInteractorProvider.get(), flightPersonalisedImageUseCaseProvider.get(), getDestinationsDataUseCaseProvider.get());
  }

  // Has the same effect as calling the constructor with the same arguments; each argument goes to
  // the field of the matching provider type.
  public static SingleAppHomeViewModel_Factory create(
      Provider<RecentViewedRepository> recentViewedRepositoryProvider,
      Provider<GetMyShortlistHolidayUseCase> getMyShortlistHolidayUseCaseProvider,
      Provider<DeleteMyShortlistHolidayUseCase> deleteMyShortlistHolidayUseCaseProvider,
      Provider<GetLiveFlightUpdateConfigUseCase> getLiveFlightUpdateConfigUseCaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<HomePageAEMUseCases> homePageAEMUseCasesProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<FlightPersonalisedImageUseCase> flightPersonalisedImageUseCaseProvider,
      Provider<GetDestinationsDataUseCase> getDestinationsDataUseCaseProvider) {
    return new SingleAppHomeViewModel_Factory(recentViewedRepositoryProvider, getMyShortlistHolidayUseCaseProvider, deleteMyShortlistHolidayUseCaseProvider, getLiveFlightUpdateConfigUseCaseProvider, deleteChecklistDataUseCaseProvider, getChecklistDataUseCaseProvider, homePageAEMUseCasesProvider, bookingProviderRepositoryProvider, homeInteractorProvider, flightPersonalisedImageUseCaseProvider, getDestinationsDataUseCaseProvider);
  }

  // Builds the view model from resolved objects without going through providers, and get uses it
  // too. It is the only call site of the SingleAppHomeViewModel constructor here, so a change to
  // that constructor's parameters also needs changes to get, create, the constructor and the
  // fields above.
  public static SingleAppHomeViewModel newInstance(RecentViewedRepository recentViewedRepository,
      GetMyShortlistHolidayUseCase getMyShortlistHolidayUseCase,
      DeleteMyShortlistHolidayUseCase deleteMyShortlistHolidayUseCase,
      GetLiveFlightUpdateConfigUseCase getLiveFlightUpdateConfigUseCase,
      DeleteChecklistDataUseCase deleteChecklistDataUseCase,
      GetChecklistDataUseCase getChecklistDataUseCase, HomePageAEMUseCases homePageAEMUseCases,
      BookingProviderRepository bookingProviderRepository, HomeInteractor homeInteractor,
      FlightPersonalisedImageUseCase flightPersonalisedImageUseCase,
      GetDestinationsDataUseCase getDestinationsDataUseCase) {
    // Passes the arguments through unchanged and in the same order, with no null checks.
    return new SingleAppHomeViewModel(recentViewedRepository, getMyShortlistHolidayUseCase, deleteMyShortlistHolidayUseCase, getLiveFlightUpdateConfigUseCase, deleteChecklistDataUseCase, getChecklistDataUseCase, homePageAEMUseCases, bookingProviderRepository, homeInteractor, flightPersonalisedImageUseCase, getDestinationsDataUseCase);
  }
}
