/*
 * Builds a SetFlightBookingDataUseCase from a BookingIntfRepo, taken from the stored provider
 * whenever get() runs and passed to BookingModule.INSTANCE, with a null result turned into an
 * exception.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.SetFlightBookingDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideSetFlightBookingDataUseCaseFactory implements Factory<SetFlightBookingDataUseCase> {
  /**
   * Not read in the constructor, so the repo is created or looked up only when a use case is
   * requested.
   */
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideSetFlightBookingDataUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * Each call makes a new module call; no cached use case exists here.
   */
  @Override
  public SetFlightBookingDataUseCase get() {
    return provideSetFlightBookingDataUseCase(bookingIntfRepoProvider.get());
  }

  public static BookingModule_ProvideSetFlightBookingDataUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideSetFlightBookingDataUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * Fails fast via checkNotNullFromProvides if the module gives back null.
   */
  public static SetFlightBookingDataUseCase provideSetFlightBookingDataUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideSetFlightBookingDataUseCase(bookingIntfRepo));
  }
}
