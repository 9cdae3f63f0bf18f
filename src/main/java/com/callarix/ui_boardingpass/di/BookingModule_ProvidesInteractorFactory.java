/*
 * Builds BookingInteractor objects by taking a BookingRepo from repoProvider and passing it to
 * BookingModule's providesInteractor. Each get() repeats that work, with no caching here.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.BookingInteractor;
import com.callarix.ui_boardingpass.datasource.repo.BookingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesInteractorFactory implements Factory<BookingInteractor> {
  public final Provider<BookingRepo> repoProvider;

  public BookingModule_ProvidesInteractorFactory(Provider<BookingRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public BookingInteractor get() {
    // The repo is resolved lazily, on each get() rather than at construction.
    return providesInteractor(repoProvider.get());
  }

  public static BookingModule_ProvidesInteractorFactory create(Provider<BookingRepo> repoProvider) {
    return new BookingModule_ProvidesInteractorFactory(repoProvider);
  }

  public static BookingInteractor providesInteractor(BookingRepo repo) {
    // A null interactor from the module fails the Dagger null check instead of being returned.
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesInteractor(repo));
  }
}
