/*
 * Sets the two interactor fields of an existing BoardingPassViewModel. injectMembers() reads each
 * provider once and writes the results through the static inject methods, which
 * BoardingPassViewModel_Factory also calls directly after construction. Because the fields are
 * assigned directly, they must be visible from this package.
 */
package com.callarix.ui_boardingpass.viewmodel;

import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor;
import com.callarix.ui_boardingpass.datasource.BookingInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BoardingPassViewModel_MembersInjector implements MembersInjector<BoardingPassViewModel> {
  /**
   * Providers are resolved only inside injectMembers(), not when this injector is created.
   */
  public final Provider<BoardingPassInteractor> boardingPassInteractorProvider;

  public final Provider<BookingInteractor> bookingInteractorProvider;

  public BoardingPassViewModel_MembersInjector(
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<BookingInteractor> bookingInteractorProvider) {
    this.boardingPassInteractorProvider = boardingPassInteractorProvider;
    this.bookingInteractorProvider = bookingInteractorProvider;
  }

  public static MembersInjector<BoardingPassViewModel> create(
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<BookingInteractor> bookingInteractorProvider) {
    return new BoardingPassViewModel_MembersInjector(boardingPassInteractorProvider, bookingInteractorProvider);
  }

  @Override
  public void injectMembers(BoardingPassViewModel instance) {
    // Each call asks the providers again, so injecting the same instance twice can replace its
    // fields with different objects when the providers return new ones.
    injectBoardingPassInteractor(instance, boardingPassInteractorProvider.get());
    injectBookingInteractor(instance, bookingInteractorProvider.get());
  }

  /**
   * The annotation names the target field by its full path; the method only assigns and does no
   * null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel.boardingPassInteractor")
  public static void injectBoardingPassInteractor(BoardingPassViewModel instance,
      BoardingPassInteractor boardingPassInteractor) {
    instance.boardingPassInteractor = boardingPassInteractor;
  }

  @InjectedFieldSignature("com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel.bookingInteractor")
  public static void injectBookingInteractor(BoardingPassViewModel instance,
      BookingInteractor bookingInteractor) {
    instance.bookingInteractor = bookingInteractor;
  }
}
