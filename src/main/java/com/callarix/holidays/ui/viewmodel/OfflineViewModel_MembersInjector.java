/*
 * Writes the boarding pass and home interactor fields on an OfflineViewModel that already exists.
 * injectMembers pulls one value from each provider and hands it to a static setter.
 * OfflineViewModel_Factory calls the same setters directly after construction, so the field
 * assignments live in one place.
 */
package com.callarix.holidays.ui.viewmodel;

import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OfflineViewModel_MembersInjector implements MembersInjector<OfflineViewModel> {
  /**
   * Both providers are read on each injectMembers call, the boarding pass one first and then the
   * home one.
   */
  public final Provider<BoardingPassInteractor> boardingPassInteractorProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  public OfflineViewModel_MembersInjector(
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.boardingPassInteractorProvider = boardingPassInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  public static MembersInjector<OfflineViewModel> create(
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new OfflineViewModel_MembersInjector(boardingPassInteractorProvider, homeInteractorProvider);
  }

  @Override
  public void injectMembers(OfflineViewModel instance) {
    injectBoardingPassInteractor(instance, boardingPassInteractorProvider.get());
    // Runs after the boarding pass field is set; a failure in this provider leaves the first field
    // assigned and the second not.
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  /**
   * The string names the field this setter writes, and it stays accurate only while the field
   * keeps that name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.viewmodel.OfflineViewModel.boardingPassInteractor")
  public static void injectBoardingPassInteractor(OfflineViewModel instance,
      BoardingPassInteractor boardingPassInteractor) {
    // Direct field write with no null check; the field must be visible from this package.
    instance.boardingPassInteractor = boardingPassInteractor;
  }

  @InjectedFieldSignature("com.callarix.holidays.ui.viewmodel.OfflineViewModel.homeInteractor")
  public static void injectHomeInteractor(OfflineViewModel instance,
      HomeInteractor homeInteractor) {
    // Like the setter above, it stores whatever it is given, including null.
    instance.homeInteractor = homeInteractor;
  }
}
