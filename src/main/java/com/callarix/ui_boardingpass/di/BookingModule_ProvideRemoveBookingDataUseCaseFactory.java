/*
 * Supplies a RemoveBookingDataUseCase: the BookingIntfRepo provider is read on each get(), the
 * repo goes to BookingModule.INSTANCE.provideRemoveBookingDataUseCase, and a null return raises an
 * exception.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.RemoveBookingDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as scope metadata; the factory keeps no instance, so sharing depends on
 * how it is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideRemoveBookingDataUseCaseFactory implements Factory<RemoveBookingDataUseCase> {
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideRemoveBookingDataUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * Fetches the repo and delegates to the static method, which holds the null check.
   */
  @Override
  public RemoveBookingDataUseCase get() {
    return provideRemoveBookingDataUseCase(bookingIntfRepoProvider.get());
  }

  public static BookingModule_ProvideRemoveBookingDataUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideRemoveBookingDataUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * Returns the module's value as is when it is non-null.
   */
  public static RemoveBookingDataUseCase provideRemoveBookingDataUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideRemoveBookingDataUseCase(bookingIntfRepo));
  }
}
