/*
 * Builds TripEssentialViewModel instances for the dependency graph from four providers: the
 * essential config use case, the booking provider repository, the offer carousel config use case
 * and the airport information use case. The constructor only stores the providers. Each get call
 * asks every provider for a value at that moment and passes the four values to newInstance, which
 * calls the view model's constructor. create is the static way to wire the factory. newInstance
 * builds the view model from ready values when no providers are involved.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.GetHpbsEssentialConfigUseCase;
import com.callarix.ui_homescreen.domain.GetHpbsOfferCarouselConfigUseCase;
import com.callarix.ui_homescreen.usecase.AllAirportInformationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TripEssentialViewModel_Factory implements Factory<TripEssentialViewModel> {
  /**
   * Providers are stored rather than values, so each get resolves its dependencies anew. Whether a
   * provider hands back the same object every time depends on that provider's own scope.
   */
  public final Provider<GetHpbsEssentialConfigUseCase> essentialConfigUseCaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetHpbsOfferCarouselConfigUseCase> offerCarouselConfigUseCaseProvider;

  public final Provider<AllAirportInformationUseCase> airportInformationUseCaseProvider;

  public TripEssentialViewModel_Factory(
      Provider<GetHpbsEssentialConfigUseCase> essentialConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsOfferCarouselConfigUseCase> offerCarouselConfigUseCaseProvider,
      Provider<AllAirportInformationUseCase> airportInformationUseCaseProvider) {
    this.essentialConfigUseCaseProvider = essentialConfigUseCaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.offerCarouselConfigUseCaseProvider = offerCarouselConfigUseCaseProvider;
    this.airportInformationUseCaseProvider = airportInformationUseCaseProvider;
  }

  @Override
  public TripEssentialViewModel get() {
    // The arguments must follow newInstance's parameter order. All four dependencies are resolved
    // before the constructor runs, so if any provider throws, no view model is created.
    return newInstance(essentialConfigUseCaseProvider.get(), bookingProviderRepositoryProvider.get(), offerCarouselConfigUseCaseProvider.get(), airportInformationUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor; it is the static entry point for building the factory from
   * providers.
   */
  public static TripEssentialViewModel_Factory create(
      Provider<GetHpbsEssentialConfigUseCase> essentialConfigUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsOfferCarouselConfigUseCase> offerCarouselConfigUseCaseProvider,
      Provider<AllAirportInformationUseCase> airportInformationUseCaseProvider) {
    return new TripEssentialViewModel_Factory(essentialConfigUseCaseProvider, bookingProviderRepositoryProvider, offerCarouselConfigUseCaseProvider, airportInformationUseCaseProvider);
  }

  public static TripEssentialViewModel newInstance(GetHpbsEssentialConfigUseCase essentialConfigUseCase,
      BookingProviderRepository bookingProviderRepository,
      GetHpbsOfferCarouselConfigUseCase offerCarouselConfigUseCase,
      AllAirportInformationUseCase allAirportInformationUseCase) {
    return new TripEssentialViewModel(essentialConfigUseCase, bookingProviderRepository, offerCarouselConfigUseCase, allAirportInformationUseCase);
  }
}
