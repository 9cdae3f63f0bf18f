/*
 * Creates a GetAllBoardingPassDataUseCase from a BookingIntfRepo, which it obtains from the held
 * provider each time get() runs, then routes through BookingModule.INSTANCE and checks that the
 * result is not null.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.GetAllBoardingPassDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideGetAllBoardingPassDataUseCaseFactory implements Factory<GetAllBoardingPassDataUseCase> {
  /**
   * The provider is not called in the constructor, so construction never triggers creation of the
   * repo.
   */
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideGetAllBoardingPassDataUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * No caching in this method: repeated calls repeat both the provider lookup and the module call.
   */
  @Override
  public GetAllBoardingPassDataUseCase get() {
    return provideGetAllBoardingPassDataUseCase(bookingIntfRepoProvider.get());
  }

  public static BookingModule_ProvideGetAllBoardingPassDataUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideGetAllBoardingPassDataUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * A null from the module method ends in an exception from checkNotNullFromProvides, so callers
   * never receive null.
   */
  public static GetAllBoardingPassDataUseCase provideGetAllBoardingPassDataUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideGetAllBoardingPassDataUseCase(bookingIntfRepo));
  }
}
