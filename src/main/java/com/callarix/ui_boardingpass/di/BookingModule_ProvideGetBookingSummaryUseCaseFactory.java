/*
 * Provides GetBookingSummaryUseCase: get() asks its provider for a BookingIntfRepo, hands it to
 * BookingModule.INSTANCE.provideGetBookingSummaryUseCase, and raises an error rather than return
 * null.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.GetBookingSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is declared only as metadata; this class holds no instance of its own.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideGetBookingSummaryUseCaseFactory implements Factory<GetBookingSummaryUseCase> {
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideGetBookingSummaryUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * The repo is fetched at call time, not at construction, and each call returns whatever the
   * module method produces afresh.
   */
  @Override
  public GetBookingSummaryUseCase get() {
    return provideGetBookingSummaryUseCase(bookingIntfRepoProvider.get());
  }

  public static BookingModule_ProvideGetBookingSummaryUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideGetBookingSummaryUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * Callable directly with a repo in hand, skipping the provider; the null check still applies.
   */
  public static GetBookingSummaryUseCase provideGetBookingSummaryUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideGetBookingSummaryUseCase(bookingIntfRepo));
  }
}
