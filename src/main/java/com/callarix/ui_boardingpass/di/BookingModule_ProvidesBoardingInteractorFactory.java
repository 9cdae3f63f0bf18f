/*
 * Supplies a BoardingPassInteractor built on a BoardingPassRepo: get() draws the repo from its
 * provider, passes it to BookingModule.INSTANCE.providesBoardingInteractor, and refuses a null
 * result.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor;
import com.callarix.ui_boardingpass.datasource.repo.BoardingPassRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvidesBoardingInteractorFactory implements Factory<BoardingPassInteractor> {
  /**
   * Takes a BoardingPassRepo, not the BookingIntfRepo that the use-case factories take; the repo
   * is read lazily in get().
   */
  public final Provider<BoardingPassRepo> boardingPassRepoProvider;

  public BookingModule_ProvidesBoardingInteractorFactory(
      Provider<BoardingPassRepo> boardingPassRepoProvider) {
    this.boardingPassRepoProvider = boardingPassRepoProvider;
  }

  /**
   * No instance is kept; the Singleton scope above is metadata for the binding, not a cache in
   * this class.
   */
  @Override
  public BoardingPassInteractor get() {
    return providesBoardingInteractor(boardingPassRepoProvider.get());
  }

  public static BookingModule_ProvidesBoardingInteractorFactory create(
      Provider<BoardingPassRepo> boardingPassRepoProvider) {
    return new BookingModule_ProvidesBoardingInteractorFactory(boardingPassRepoProvider);
  }

  /**
   * Throws instead of returning null.
   */
  public static BoardingPassInteractor providesBoardingInteractor(
      BoardingPassRepo boardingPassRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.providesBoardingInteractor(boardingPassRepo));
  }
}
