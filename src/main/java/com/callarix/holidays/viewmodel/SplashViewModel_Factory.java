/*
 * Builds SplashViewModel instances for Dagger by combining constructor injection with field
 * injection. The twelve providers are stored at construction. get() first pulls eight of them and
 * calls newInstance, which runs the SplashViewModel constructor. It then pulls the other four and
 * hands each to a static setter on SplashViewModel_MembersInjector. Construction has to come
 * first, because those setters write fields on the finished instance. The static create() and
 * newInstance() let callers build the factory or the view model without going through get().
 */
package com.callarix.holidays.viewmodel;

import com.callarix.block_common_utils.TranslatorHelper;
import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.holidays.datasource.MainInteractor;
import com.callarix.holidays.datasource.repo.repositoryInterface.FirebaseRemoteConfigRepo;
import com.callarix.holidays.datasource.usecase.SearchUseCase;
import com.callarix.holidays.usecase.GetBrandPanelNavigationItemsUseCase;
import com.callarix.holidays.usecase.GetDotNotificationDataUseCase;
import com.callarix.ui_boardingpass.datasource.BoardingPassInteractor;
import com.callarix.ui_boardingpass.usecase.DeleteChecklistDataUseCase;
import com.callarix.ui_boardingpass.usecase.GetChecklistDataUseCase;
import com.callarix.ui_homescreen.datasource.HomeInteractor;
import com.callarix.ui_homescreen.usecase.FeatureConfigDataUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Dagger's Factory so a component can ask for a SplashViewModel through get() without
 * knowing its dependencies; the suppressed warnings have no effect at run time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // The first eight providers, down to translatorHelperProvider, supply SplashViewModel's
  // constructor arguments in the order newInstance takes them.
  public final Provider<SearchUseCase> searchUseCaseProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  public final Provider<GetDotNotificationDataUseCase> getDotNotificationDataUseCaseProvider;

  public final Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  public final Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider;

  public final Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider;

  public final Provider<GetBrandPanelNavigationItemsUseCase> getBrandPanelNavigationItemsUseCaseProvider;

  public final Provider<TranslatorHelper> translatorHelperProvider;

  // This provider and the next three are not constructor arguments; their values are written into
  // SplashViewModel fields after construction, through SplashViewModel_MembersInjector.
  public final Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider;

  public final Provider<MainInteractor> mainInteractorProvider;

  public final Provider<BoardingPassInteractor> boardingPassInteractorProvider;

  public final Provider<HomeInteractor> homeInteractorProvider;

  // Only stores the providers and resolves nothing, so no dependency is created until get() is
  // called; for the last four providers the parameter order here differs from create().
  public SplashViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetDotNotificationDataUseCase> getDotNotificationDataUseCaseProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<GetBrandPanelNavigationItemsUseCase> getBrandPanelNavigationItemsUseCaseProvider,
      Provider<TranslatorHelper> translatorHelperProvider,
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.getDotNotificationDataUseCaseProvider = getDotNotificationDataUseCaseProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
    this.deleteChecklistDataUseCaseProvider = deleteChecklistDataUseCaseProvider;
    this.getChecklistDataUseCaseProvider = getChecklistDataUseCaseProvider;
    this.getBrandPanelNavigationItemsUseCaseProvider = getBrandPanelNavigationItemsUseCaseProvider;
    this.translatorHelperProvider = translatorHelperProvider;
    this.firebaseRemoteConfigRepoProvider = firebaseRemoteConfigRepoProvider;
    this.mainInteractorProvider = mainInteractorProvider;
    this.boardingPassInteractorProvider = boardingPassInteractorProvider;
    this.homeInteractorProvider = homeInteractorProvider;
  }

  // Each call builds a new SplashViewModel and calls get() once on every one of the twelve
  // providers; whether those return shared or fresh objects depends on how each provider was
  // bound.
  @Override
  public SplashViewModel get() {
    // Constructor step: the eight values are fetched left to right and passed by position, so
    // their order here must match newInstance's parameter list.
    SplashViewModel instance = newInstance(searchUseCaseProvider.get(), bookingProviderRepositoryProvider.get(), getDotNotificationDataUseCaseProvider.get(), featureConfigDataUsecaseProvider.get(), deleteChecklistDataUseCaseProvider.get(), getChecklistDataUseCaseProvider.get(), getBrandPanelNavigationItemsUseCaseProvider.get(), translatorHelperProvider.get());
    // The field steps run only after the constructor returns, so the SplashViewModel constructor
    // cannot see the remote-config repository or the three interactors set by these calls.
    SplashViewModel_MembersInjector.injectFirebaseRemoteConfigRepo(instance, firebaseRemoteConfigRepoProvider.get());
    SplashViewModel_MembersInjector.injectMainInteractor(instance, mainInteractorProvider.get());
    SplashViewModel_MembersInjector.injectBoardingPassInteractor(instance, boardingPassInteractorProvider.get());
    SplashViewModel_MembersInjector.injectHomeInteractor(instance, homeInteractorProvider.get());
    return instance;
  }

  // Takes boardingPassInteractorProvider ninth, ahead of the remote-config and main-interactor
  // providers, yet forwards it to the constructor in eleventh place; a caller must follow this
  // method's order, not the constructor's.
  public static SplashViewModel_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<GetDotNotificationDataUseCase> getDotNotificationDataUseCaseProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<DeleteChecklistDataUseCase> deleteChecklistDataUseCaseProvider,
      Provider<GetChecklistDataUseCase> getChecklistDataUseCaseProvider,
      Provider<GetBrandPanelNavigationItemsUseCase> getBrandPanelNavigationItemsUseCaseProvider,
      Provider<TranslatorHelper> translatorHelperProvider,
      Provider<BoardingPassInteractor> boardingPassInteractorProvider,
      Provider<FirebaseRemoteConfigRepo> firebaseRemoteConfigRepoProvider,
      Provider<MainInteractor> mainInteractorProvider,
      Provider<HomeInteractor> homeInteractorProvider) {
    return new SplashViewModel_Factory(searchUseCaseProvider, bookingProviderRepositoryProvider, getDotNotificationDataUseCaseProvider, featureConfigDataUsecaseProvider, deleteChecklistDataUseCaseProvider, getChecklistDataUseCaseProvider, getBrandPanelNavigationItemsUseCaseProvider, translatorHelperProvider, firebaseRemoteConfigRepoProvider, mainInteractorProvider, boardingPassInteractorProvider, homeInteractorProvider);
  }

  // A plain constructor call with no providers involved, for callers that already hold the eight
  // constructor dependencies; the four field dependencies are left for the caller to inject, as
  // get() does afterwards.
  public static SplashViewModel newInstance(SearchUseCase searchUseCase,
      BookingProviderRepository bookingProviderRepository,
      GetDotNotificationDataUseCase getDotNotificationDataUseCase,
      FeatureConfigDataUsecase featureConfigDataUsecase,
      DeleteChecklistDataUseCase deleteChecklistDataUseCase,
      GetChecklistDataUseCase getChecklistDataUseCase,
      GetBrandPanelNavigationItemsUseCase getBrandPanelNavigationItemsUseCase,
      TranslatorHelper translatorHelper) {
    return new SplashViewModel(searchUseCase, bookingProviderRepository, getDotNotificationDataUseCase, featureConfigDataUsecase, deleteChecklistDataUseCase, getChecklistDataUseCase, getBrandPanelNavigationItemsUseCase, translatorHelper);
  }
}
