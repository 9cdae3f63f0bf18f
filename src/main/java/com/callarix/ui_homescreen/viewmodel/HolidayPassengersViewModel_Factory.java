/*
 * Builds HolidayPassengersViewModel objects for Hilt from providers of the booking repository, the
 * passenger-config use case and the boarding-pass use cases. The constructor and create only store
 * the providers. get resolves all three and passes them to newInstance, which calls the view
 * model's constructor; no field injection follows.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases;
import com.callarix.ui_homescreen.domain.GetHpbsPassengerConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidayPassengersViewModel_Factory implements Factory<HolidayPassengersViewModel> {
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetHpbsPassengerConfigUseCase> getHpbsPassengerConfigUseCaseProvider;

  public final Provider<BoardingPassUseCases> boardingPassUseCasesProvider;

  public HolidayPassengersViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsPassengerConfigUseCase> getHpbsPassengerConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.getHpbsPassengerConfigUseCaseProvider = getHpbsPassengerConfigUseCaseProvider;
    this.boardingPassUseCasesProvider = boardingPassUseCasesProvider;
  }

  @Override
  public HolidayPassengersViewModel get() {
    // Providers are called left to right on every get, and each call returns a new view model. An
    // exception from any provider stops construction.
    return newInstance(bookingProviderRepositoryProvider.get(), getHpbsPassengerConfigUseCaseProvider.get(), boardingPassUseCasesProvider.get());
  }

  /**
   * Same as the constructor; takes the three providers in constructor-argument order.
   */
  public static HolidayPassengersViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetHpbsPassengerConfigUseCase> getHpbsPassengerConfigUseCaseProvider,
      Provider<BoardingPassUseCases> boardingPassUseCasesProvider) {
    return new HolidayPassengersViewModel_Factory(bookingProviderRepositoryProvider, getHpbsPassengerConfigUseCaseProvider, boardingPassUseCasesProvider);
  }

  /**
   * Usable without Hilt: given the three dependencies, it returns the view model exactly as get
   * would, since get adds no injected fields for this type.
   */
  public static HolidayPassengersViewModel newInstance(
      BookingProviderRepository bookingProviderRepository,
      GetHpbsPassengerConfigUseCase getHpbsPassengerConfigUseCase,
      BoardingPassUseCases boardingPassUseCases) {
    return new HolidayPassengersViewModel(bookingProviderRepository, getHpbsPassengerConfigUseCase, boardingPassUseCases);
  }
}
