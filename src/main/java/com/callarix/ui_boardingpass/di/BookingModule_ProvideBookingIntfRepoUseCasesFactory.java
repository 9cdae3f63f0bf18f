/*
 * Builds BookingIntfRepoUseCases around a BookingIntfRepo: get() fetches the repo from its
 * provider, passes it to BookingModule.INSTANCE.provideBookingIntfRepoUseCases, and turns a null
 * return into an exception.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.BookingIntfRepoUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded as metadata only; the empty QualifierMetadata means this binding
 * carries no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideBookingIntfRepoUseCasesFactory implements Factory<BookingIntfRepoUseCases> {
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideBookingIntfRepoUseCasesFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * Each call fetches a repo and asks the module for a new use-case object; no instance is kept
   * between calls.
   */
  @Override
  public BookingIntfRepoUseCases get() {
    return provideBookingIntfRepoUseCases(bookingIntfRepoProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider; no repo is fetched yet.
   */
  public static BookingModule_ProvideBookingIntfRepoUseCasesFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideBookingIntfRepoUseCasesFactory(bookingIntfRepoProvider);
  }

  public static BookingIntfRepoUseCases provideBookingIntfRepoUseCases(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideBookingIntfRepoUseCases(bookingIntfRepo));
  }
}
