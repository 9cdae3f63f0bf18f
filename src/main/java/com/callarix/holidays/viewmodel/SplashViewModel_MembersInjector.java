/*
 * Sets SplashViewModel's four field-injected dependencies: the remote-config repository and the
 * main, boarding-pass and home interactors. As a MembersInjector, it holds one provider per field,
 * and injectMembers fetches a value from each and assigns it. The static inject methods each do a
 * single assignment, and SplashViewModel_Factory.get() also calls them directly after
 * construction. The target must already be constructed, and writing the fields directly requires
 * them to be visible from this package.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo;
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor;
import com.callarix.ui_homescreen.datasource.HomeInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  // Each provider feeds the SplashViewModel field of the matching name.
  public final Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider;

  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<BoardingPassInteractor> boardingPassInteractorProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  // Stores the providers without resolving them; values are fetched only when injectMembers runs.
  public SplashViewModel_MembersInjector(
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.firebaseRemoteConfigRepoProvider = firebaseRemoteConfigRepoProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.boardingPassInteractorProvider = boardingPassInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  // Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
  public static MembersInjector<SplashViewModel> create(
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new SplashViewModel_MembersInjector(firebaseRemoteConfigRepoProvider, mainInteractorProvider, boardingPassInteractorProvider, homeInteractorProvider);
  }

  // Every call fetches all four providers anew and overwrites the fields, so injecting the same
  // instance twice replaces the earlier values.
  @Override
  public void injectMembers(SplashViewModel instance) {
    injectFirebaseRemoteConfigRepo(instance, firebaseRemoteConfigRepoProvider.get());
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectBoardingPassInteractor(instance, boardingPassInteractorProvider.get());
    injectHomeInteractor(instance, homeInteractorProvider.get());
  }

  // The annotation records which field this method writes; the argument is stored as given, with
  // no null check.
  @InjectedFieldSignature("com.callarix.holidays.viewmodel.SplashViewModel.firebaseRemoteConfigRepo")
  public static void injectFirebaseRemoteConfigRepo(SplashViewModel instance,
      FirebaseRemoteConfigRepo firebaseRemoteConfigRepo) {
    instance.firebaseRemoteConfigRepo = firebaseRemoteConfigRepo;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.SplashViewModel.mainInteractor")
  public static void injectMainInteractor(SplashViewModel instance, MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.SplashViewModel.boardingPassInteractor")
  public static void injectBoardingPassInteractor(SplashViewModel instance,
      BoardingPassInteractor boardingPassInteractor) {
    instance.boardingPassInteractor = boardingPassInteractor;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.SplashViewModel.homeInteractor")
  public static void injectHomeInteractor(SplashViewModel instance, HomeInteractor homeInteractor) {
    instance.homeInteractor = homeInteractor;
  }
}
