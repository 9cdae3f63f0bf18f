/*
 * Fills five fields of an already built MainViewModel from providers that were stored when the
 * injector was made. The constructor or create keeps one provider per field and calls none of
 * them. injectMembers then asks each provider for a value in a fixed order and passes it to a
 * public static inject method that writes exactly one field. Because those methods are static,
 * other code can set single fields without an injector object. Nothing here constructs the view
 * model; it must exist before injectMembers is called.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo;
import com.callarix.holidays.datasource.usecase.SearchUseCase;
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  /**
   * Each provider is read on every injectMembers call, not at construction, so every injection
   * gets whatever its provider returns at that moment.
   */
  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<MyJet2APIImpl> myJet2APIImplProvider;

  public final Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider;

  /**
   * Only stores the providers. A null provider is accepted here and fails with a
   * NullPointerException only when injectMembers calls get on it.
   */
  public MainViewModel_MembersInjector(Provider<MainInteractor> mainInteractorProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<MyJet2APIImpl> myJet2APIImplProvider,
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider) {
    this.mainInteractorProvider = mainInteractorProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.myJet2APIImplProvider = myJet2APIImplProvider;
    this.firebaseRemoteConfigRepoProvider = firebaseRemoteConfigRepoProvider;
  }

  /**
   * Same as calling the constructor; the parameters map one to one in the same order.
   */
  public static MembersInjector<MainViewModel> create(
      Provider<MainInteractor> mainInteractorProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<MyJet2APIImpl> myJet2APIImplProvider,
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider) {
    return new MainViewModel_MembersInjector(mainInteractorProvider, searchUseCaseProvider, firebaseAnalyticsHelperProvider, myJet2APIImplProvider, firebaseRemoteConfigRepoProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Each get runs right before its field is written, so fields are set in order from
    // mainInteractor to firebaseRemoteConfigRepo. If, say, the third get throws, mainInteractor
    // and searchUseCase stay set and the last three stay unset.
    injectMainInteractor(instance, mainInteractorProvider.get());
    injectSearchUseCase(instance, searchUseCaseProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectMyJet2APIImpl(instance, myJet2APIImplProvider.get());
    injectFirebaseRemoteConfigRepo(instance, firebaseRemoteConfigRepoProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package. A null argument is stored
   * as given, with no check.
   */
  @InjectedFieldSignature("com.callarix.holidays.viewmodel.MainViewModel.mainInteractor")
  public static void injectMainInteractor(MainViewModel instance, MainInteractor mainInteractor) {
    instance.mainInteractor = mainInteractor;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.MainViewModel.searchUseCase")
  public static void injectSearchUseCase(MainViewModel instance, SearchUseCase searchUseCase) {
    instance.searchUseCase = searchUseCase;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.MainViewModel.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MainViewModel instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.MainViewModel.myJet2APIImpl")
  public static void injectMyJet2APIImpl(MainViewModel instance, MyJet2APIImpl myJet2APIImpl) {
    instance.myJet2APIImpl = myJet2APIImpl;
  }

  @InjectedFieldSignature("com.callarix.holidays.viewmodel.MainViewModel.firebaseRemoteConfigRepo")
  public static void injectFirebaseRemoteConfigRepo(MainViewModel instance,
      FirebaseRemoteConfigRepo firebaseRemoteConfigRepo) {
    instance.firebaseRemoteConfigRepo = firebaseRemoteConfigRepo;
  }
}
