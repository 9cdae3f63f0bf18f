/*
 * Produces a GetSingleBoardingPassDataUseCase: get() takes a BookingIntfRepo from its provider,
 * forwards it to BookingModule.INSTANCE.provideGetSingleBoardingPassDataUseCase, and guards
 * against a null return.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.GetSingleBoardingPassDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideGetSingleBoardingPassDataUseCaseFactory implements Factory<GetSingleBoardingPassDataUseCase> {
  /**
   * Set once by the constructor and never replaced.
   */
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideGetSingleBoardingPassDataUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * The repo is requested only here, so if the provider fails, the failure appears at this call
   * rather than at construction.
   */
  @Override
  public GetSingleBoardingPassDataUseCase get() {
    return provideGetSingleBoardingPassDataUseCase(bookingIntfRepoProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; no dependency is fetched yet.
   */
  public static BookingModule_ProvideGetSingleBoardingPassDataUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideGetSingleBoardingPassDataUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * With a repo already at hand this skips the provider; a null from the module still ends in an
   * exception.
   */
  public static GetSingleBoardingPassDataUseCase provideGetSingleBoardingPassDataUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideGetSingleBoardingPassDataUseCase(bookingIntfRepo));
  }
}
