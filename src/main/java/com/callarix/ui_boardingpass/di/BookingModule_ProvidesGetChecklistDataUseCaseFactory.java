/*
 * Produces GetChecklistDataUseCase objects for the Dagger graph. get() pulls a BookingIntfRepo
 * from repoProvider and hands it to BookingModule's providesGetChecklistDataUseCase. Nothing is
 * cached here, so each get() builds through the module again.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.repo.BookingIntfRepo;
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesGetChecklistDataUseCaseFactory implements Factory<GetChecklistDataUseCase> {
  public final Provider<BookingIntfRepo> repoProvider;

  public BookingModule_ProvidesGetChecklistDataUseCaseFactory(
      Provider<BookingIntfRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetChecklistDataUseCase get() {
    // The repo comes from its provider on every call, not once at construction.
    return providesGetChecklistDataUseCase(repoProvider.get());
  }

  public static BookingModule_ProvidesGetChecklistDataUseCaseFactory create(
      Provider<BookingIntfRepo> repoProvider) {
    return new BookingModule_ProvidesGetChecklistDataUseCaseFactory(repoProvider);
  }

  public static GetChecklistDataUseCase providesGetChecklistDataUseCase(BookingIntfRepo repo) {
    // The module's return value is checked, so a null from BookingModule fails here and is never
    // passed on.
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesGetChecklistDataUseCase(repo));
  }
}
