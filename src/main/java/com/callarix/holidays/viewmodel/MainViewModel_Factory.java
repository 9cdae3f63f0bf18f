/*
 * Builds MainViewModel in two stages: constructor injection of five dependencies, then field
 * injection of five more. create and the constructor store ten providers. get first draws the
 * booking repository, the sign toast config, the offline mode config and the two checklist use
 * cases for newInstance. It then passes the main interactor, search use case, analytics helper,
 * account API and remote config repo to MainViewModel_MembersInjector's static setters on the new
 * object. newInstance called on its own returns a view model whose five member fields this factory
 * has not set.
 */
package com.callarix.holidays.viewmodel;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo;
import com.callarix.holidays.datasource.usecase.SearchUseCase;
import com.callarix.holidays.domain.DeleteChecklistDataUseCase;
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl;
import com.callarix.holidays.usecase.GetOfflineModeConfigUseCase;
import com.callarix.holidays.usecase.GetSignToastConfigUseCase;
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Constructor dependencies: this provider and the next four feed newInstance.
   */
  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetSignToastConfigUseCase> getSignToastConfigUseCaseProvider;

  public final Provider<GetOfflineModeConfigUseCase> getOfflineModeConfigUseCaseProvider;

  public final Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider;

  public final Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider;

  /**
   * Member dependencies: this provider and the next four are applied by field injection after
   * construction.
   */
  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<MyJet2APIImpl> myJet2APIImplProvider;

  public final Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider;

  public MainViewModel_Factory(Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetSignToastConfigUseCase> getSignToastConfigUseCaseProvider,
      Provider<GetOfflineModeConfigUseCase> getOfflineModeConfigUseCaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<MyJet2APIImpl> myJet2APIImplProvider,
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider) {
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.getSignToastConfigUseCaseProvider = getSignToastConfigUseCaseProvider;
    this.getOfflineModeConfigUseCaseProvider = getOfflineModeConfigUseCaseProvider;
    this.deleteChecklistDataUseCaseProvider = deleteChecklistDataUseCaseProvider;
    this.getChecklistDataUseCaseProvider = getChecklistDataUseCaseProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.myJet2APIImplProvider = myJet2APIImplProvider;
    this.firebaseRemoteConfigRepoProvider = firebaseRemoteConfigRepoProvider;
  }

  @Override
  public MainViewModel get() {
    // Construction must come first because the member setters need an existing instance to write
    // into; the five constructor providers are read in parameter order.
    MainViewModel instance = newInstance(bookingProviderRepositoryProvider.get(), getSignToastConfigUseCaseProvider.get(), getOfflineModeConfigUseCaseProvider.get(), deleteChecklistDataUseCaseProvider.get(), getChecklistDataUseCaseProvider.get());
    // Each setter writes one field and asks its provider for a value once per get(); the five
    // calls follow the order in which the constructor stores the providers.
    MainViewModel_MembersInjector.injectMainInteractor(instance, mainInteractorProvider.get());
    MainViewModel_MembersInjector.injectSearchUseCase(instance, searchUseCaseProvider.get());
    MainViewModel_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    MainViewModel_MembersInjector.injectMyJet2APIImpl(instance, myJet2APIImplProvider.get());
    MainViewModel_MembersInjector.injectFirebaseRemoteConfigRepo(instance, firebaseRemoteConfigRepoProvider.get());
    // get() returns the instance only after all five fields are set, so callers of get() never
    // receive a partly injected view model.
    return instance;
  }

  /**
   * create takes the member-injection providers in a different order from the constructor:
   * analytics helper, remote config repo, main interactor, account API, then search use case. It
   * reorders them in the call below, so callers must follow this signature's order.
   */
  public static MainViewModel_Factory create(
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetSignToastConfigUseCase> getSignToastConfigUseCaseProvider,
      Provider<GetOfflineModeConfigUseCase> getOfflineModeConfigUseCaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<MyJet2APIImpl> myJet2APIImplProvider,
      Provider<SearchUseCase> searchUseCaseProvider) {
    return new MainViewModel_Factory(bookingProviderRepositoryProvider, getSignToastConfigUseCaseProvider, getOfflineModeConfigUseCaseProvider, deleteChecklistDataUseCaseProvider, getChecklistDataUseCaseProvider, mainInteractorProvider, searchUseCaseProvider, firebaseAnalyticsHelperProvider, myJet2APIImplProvider, firebaseRemoteConfigRepoProvider);
  }

  public static MainViewModel newInstance(BookingProviderRepository bookingProviderRepository,
      GetSignToastConfigUseCase getSignToastConfigUseCase,
      GetOfflineModeConfigUseCase getOfflineModeConfigUseCase,
      DeleteChecklistDataUseCase deleteChecklistDataUseCase,
      GetChecklistDataUseCase getChecklistDataUseCase) {
    // Only the five constructor arguments are passed here; the fields that get() sets remain unset
    // when this is called directly.
    return new MainViewModel(bookingProviderRepository, getSignToastConfigUseCase, getOfflineModeConfigUseCase, deleteChecklistDataUseCase, getChecklistDataUseCase);
  }
}
