/*
 * Yields a GetRemoveToastConfigUseCase built from a BookingIntfRepo: the repo comes from the
 * provider when get() is called, BookingModule.INSTANCE builds the use case, and a null result is
 * rejected.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.GetRemoveToastConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier annotations describe the binding; here the qualifier list is empty and the
 * Singleton scope is not enforced by this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideGetRemoveToastConfigUseCaseFactory implements Factory<GetRemoveToastConfigUseCase> {
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvideGetRemoveToastConfigUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * Every call goes back to the provider and the module; nothing is remembered between calls.
   */
  @Override
  public GetRemoveToastConfigUseCase get() {
    return provideGetRemoveToastConfigUseCase(bookingIntfRepoProvider.get());
  }

  public static BookingModule_ProvideGetRemoveToastConfigUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvideGetRemoveToastConfigUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * Throws when the module returns null.
   */
  public static GetRemoveToastConfigUseCase provideGetRemoveToastConfigUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideGetRemoveToastConfigUseCase(bookingIntfRepo));
  }
}
