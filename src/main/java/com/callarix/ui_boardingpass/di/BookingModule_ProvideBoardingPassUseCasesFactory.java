/*
 * Supplies BoardingPassUseCases from a BoardingPassDataRepo: each get() asks the repo provider for
 * a repo, passes it to BookingModule.INSTANCE.provideBoardingPassUseCases, and fails on a null
 * result.
 */
package com.callarix.ui_boardingpass.di;

import com.callarix.ui_boardingpass.usecase.BoardingPassUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BookingModule_ProvideBoardingPassUseCasesFactory implements Factory<BoardingPassUseCases> {
  /**
   * Read lazily, only when get() runs, so the repo need not exist when this factory is
   * constructed.
   */
  public final Provider<BoardingPassDataRepo> boardingPassDataRepoProvider;

  public BookingModule_ProvideBoardingPassUseCasesFactory(
      Provider<BoardingPassDataRepo> boardingPassDataRepoProvider) {
    this.boardingPassDataRepoProvider = boardingPassDataRepoProvider;
  }

  /**
   * Nothing is cached here; two calls make two module calls, and any singleton sharing must come
   * from whatever wraps this factory.
   */
  @Override
  public BoardingPassUseCases get() {
    return provideBoardingPassUseCases(boardingPassDataRepoProvider.get());
  }

  public static BookingModule_ProvideBoardingPassUseCasesFactory create(
      Provider<BoardingPassDataRepo> boardingPassDataRepoProvider) {
    return new BookingModule_ProvideBoardingPassUseCasesFactory(boardingPassDataRepoProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module returns null, instead of passing null
   * on.
   */
  public static BoardingPassUseCases provideBoardingPassUseCases(
      BoardingPassDataRepo boardingPassDataRepo) {
    return Preconditions.checkNotNullFromProvides(BookingModule.INSTANCE.provideBoardingPassUseCases(boardingPassDataRepo));
  }
}
