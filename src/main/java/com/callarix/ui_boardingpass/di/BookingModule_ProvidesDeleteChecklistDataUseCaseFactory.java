/*
 * Supplies a DeleteChecklistDataUseCase: each get() takes a BookingIntfRepo from the provider,
 * passes it to BookingModule.INSTANCE.providesDeleteChecklistDataUseCase, and raises an exception
 * instead of returning null.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesDeleteChecklistDataUseCaseFactory implements Factory<DeleteChecklistDataUseCase> {
  /**
   * Read only inside get(), never in the constructor.
   */
  public final Provider<BookingIntfRepo> bookingIntfRepoProvider;

  public BookingModule_ProvidesDeleteChecklistDataUseCaseFactory(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    this.bookingIntfRepoProvider = bookingIntfRepoProvider;
  }

  /**
   * Delegates to the static method so the provider path and the direct path share one null check;
   * no result is cached.
   */
  @Override
  public DeleteChecklistDataUseCase get() {
    return providesDeleteChecklistDataUseCase(bookingIntfRepoProvider.get());
  }

  /**
   * Just wraps the given provider; creates no use case.
   */
  public static BookingModule_ProvidesDeleteChecklistDataUseCaseFactory create(
      Provider<BookingIntfRepo> bookingIntfRepoProvider) {
    return new BookingModule_ProvidesDeleteChecklistDataUseCaseFactory(bookingIntfRepoProvider);
  }

  /**
   * Returns the module's value unchanged when non-null; a null makes checkNotNullFromProvides
   * throw.
   */
  public static DeleteChecklistDataUseCase providesDeleteChecklistDataUseCase(
      BookingIntfRepo bookingIntfRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesDeleteChecklistDataUseCase(bookingIntfRepo));
  }
}
