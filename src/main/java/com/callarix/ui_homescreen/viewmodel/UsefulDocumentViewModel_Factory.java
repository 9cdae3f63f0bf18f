/*
 * Builds UsefulDocumentViewModel from two dependencies, the booking provider repository and the
 * use case that fetches a boarding pass by booking reference. The constructor stores the two
 * providers. Each get call resolves both at that moment and passes them to newInstance, which
 * calls the view model's constructor. create is the static way to wire the factory. newInstance
 * builds the view model from ready values.
 */
package com.callarix.ui_homescreen.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_homescreen.domain.GetBoardingPassByBookingRefUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsefulDocumentViewModel_Factory implements Factory<UsefulDocumentViewModel> {
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetBoardingPassByBookingRefUseCase> boardingPassByBookingRefUseCaseProvider;

  public UsefulDocumentViewModel_Factory(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetBoardingPassByBookingRefUseCase> boardingPassByBookingRefUseCaseProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.boardingPassByBookingRefUseCaseProvider = boardingPassByBookingRefUseCaseProvider;
  }

  @Override
  public UsefulDocumentViewModel get() {
    // The repository must come first, then the use case, to match newInstance. Both values are
    // resolved before construction, so a failing provider stops the view model from being built.
    return newInstance(bookingProviderRepositoryProvider.get(), boardingPassByBookingRefUseCaseProvider.get());
  }

  /**
   * Does the same as calling the constructor; it is the static entry point.
   */
  public static UsefulDocumentViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetBoardingPassByBookingRefUseCase> boardingPassByBookingRefUseCaseProvider) {
    return new UsefulDocumentViewModel_Factory(bookingProviderRepositoryProvider, boardingPassByBookingRefUseCaseProvider);
  }

  public static UsefulDocumentViewModel newInstance(
      BookingProviderRepository bookingProviderRepository,
      GetBoardingPassByBookingRefUseCase getBoardingPassByBookingRefUseCase) {
    return new UsefulDocumentViewModel(bookingProviderRepository, getBoardingPassByBookingRefUseCase);
  }
}
