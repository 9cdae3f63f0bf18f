/*
 * Supplies GetFlightBookingSummaryUseCase by reading a BookingIntfRepo from the stored provider on
 * each get() and passing it to BookingModule.INSTANCE.provideGetFlightBookingSummaryUseCase, whose
 * result must not be null.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.GetFlightBookingSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideGetFlightBookingSummaryUseCaseFactory implements Factory<GetFlightBookingSummaryUseCase> {
  /**
   * Holds the provider rather than a repo, so the repo's lifetime is decided by the provider
   * passed in.
   */
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideGetFlightBookingSummaryUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * Delegates to the static method below so both routes share one null check.
   */
  @Override
  public GetFlightBookingSummaryUseCase get() {
    return provideGetFlightBookingSummaryUseCase(bookingIntfRepoProvider.get());
  }

  public static BookingModule_ProvideGetFlightBookingSummaryUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideGetFlightBookingSummaryUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * checkNotNullFromProvides throws if provideGetFlightBookingSummaryUseCase returns null;
   * otherwise the value is returned unchanged.
   */
  public static GetFlightBookingSummaryUseCase provideGetFlightBookingSummaryUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideGetFlightBookingSummaryUseCase(bookingIntfRepo));
  }
}
