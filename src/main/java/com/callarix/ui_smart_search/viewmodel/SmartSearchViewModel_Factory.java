/*
 * Builds SmartSearchViewModel instances for Dagger from eight providers. Seven of them feed the
 * constructor through newInstance. The eighth, WebViewRepo, is not a constructor argument and is
 * set afterwards through SmartSearchViewModel_MembersInjector.injectWebViewRepo. get performs both
 * steps in that order and returns a new, fully populated view model on each call. create only
 * stores the providers, and nothing is fetched from them until get runs.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.flow_storage.repo.BookingProviderRepository;
import com.callarix.ui_smart_search.domain.AddRecentSearchAPIUseCase;
import com.callarix.ui_smart_search.domain.GetHolidaySearchURLUseCase;
import com.callarix.ui_smart_search.domain.GetRecentSearchAPIUseCase;
import com.callarix.ui_smart_search.domain.SetMyJet2RecentSearchData;
import com.callarix.ui_smart_search.usecase.FeatureConfigDataUsecase;
import com.callarix.ui_webviewkit.datasource.repo.WebViewRepo;
import com.callarix.ui_webviewkit.domain.GetAdvanceSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartSearchViewModel_Factory implements Factory<SmartSearchViewModel> {
  /**
   * The first seven provider fields follow the order of newInstance's parameters; keep them
   * aligned when adding or removing a dependency.
   */
  public final Provider<GetHolidaySearchURLUseCase> getHolidaySearchUrlUseCaseProvider;

  public final Provider<GetAdvanceSearchUseCase> getAdvanceSearchUseCaseProvider;

  public final Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  public final Provider<AddRecentSearchAPIUseCase> addRecentSearchApiUseCaseProvider;

  public final Provider<GetRecentSearchAPIUseCase> getRecentSearchApiUseCaseProvider;

  public final Provider<SetMyJet2RecentSearchData> setMyJet2RecentSearchDataProvider;

  public final Provider<BookingProviderRepository> bookingProviderRepositoryProvider;

  /**
   * Used only for field injection after construction, never passed to the constructor.
   */
  public final Provider<WebViewRepo> webViewRepoProvider;

  public SmartSearchViewModel_Factory(
      Provider<GetHolidaySearchURLUseCase> getHolidaySearchUrlUseCaseProvider,
      Provider<GetAdvanceSearchUseCase> getAdvanceSearchUseCaseProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<AddRecentSearchAPIUseCase> addRecentSearchApiUseCaseProvider,
      Provider<GetRecentSearchAPIUseCase> getRecentSearchApiUseCaseProvider,
      Provider<SetMyJet2RecentSearchData> setMyJet2RecentSearchDataProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<WebViewRepo> webViewRepoProvider) {
    this.getHolidaySearchUrlUseCaseProvider = getHolidaySearchUrlUseCaseProvider;
    this.getAdvanceSearchUseCaseProvider = getAdvanceSearchUseCaseProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
    this.addRecentSearchApiUseCaseProvider = addRecentSearchApiUseCaseProvider;
    this.getRecentSearchApiUseCaseProvider = getRecentSearchApiUseCaseProvider;
    this.setMyJet2RecentSearchDataProvider = setMyJet2RecentSearchDataProvider;
    this.bookingProviderRepositoryProvider = bookingProviderRepositoryProvider;
    this.webViewRepoProvider = webViewRepoProvider;
  }

  @Override
  public SmartSearchViewModel get() {
    // Each of the seven constructor providers is asked once per view model, in parameter order;
    // with unscoped bindings, every view model gets fresh dependencies.
    SmartSearchViewModel instance = newInstance(getHolidaySearchUrlUseCaseProvider.get(), getAdvanceSearchUseCaseProvider.get(), featureConfigDataUsecaseProvider.get(), addRecentSearchApiUseCaseProvider.get(), getRecentSearchApiUseCaseProvider.get(), setMyJet2RecentSearchDataProvider.get(), bookingProviderRepositoryProvider.get());
    // This runs after the constructor returns, so while the constructor and its initialization
    // code run, webViewRepo still holds its default value; only code that runs later may read it.
    SmartSearchViewModel_MembersInjector.injectWebViewRepo(instance, webViewRepoProvider.get());
    // The instance is returned only after both construction and field injection have finished.
    return instance;
  }

  /**
   * All eight provider types differ, so passing arguments in the wrong order fails to compile
   * rather than wiring the wrong dependency.
   */
  public static SmartSearchViewModel_Factory create(
      Provider<GetHolidaySearchURLUseCase> getHolidaySearchUrlUseCaseProvider,
      Provider<GetAdvanceSearchUseCase> getAdvanceSearchUseCaseProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<AddRecentSearchAPIUseCase> addRecentSearchApiUseCaseProvider,
      Provider<GetRecentSearchAPIUseCase> getRecentSearchApiUseCaseProvider,
      Provider<SetMyJet2RecentSearchData> setMyJet2RecentSearchDataProvider,
      Provider<BookingProviderRepository> bookingProviderRepositoryProvider,
      Provider<WebViewRepo> webViewRepoProvider) {
    return new SmartSearchViewModel_Factory(getHolidaySearchUrlUseCaseProvider, getAdvanceSearchUseCaseProvider, featureConfigDataUsecaseProvider, addRecentSearchApiUseCaseProvider, getRecentSearchApiUseCaseProvider, setMyJet2RecentSearchDataProvider, bookingProviderRepositoryProvider, webViewRepoProvider);
  }

  /**
   * Constructs the view model without the field-injection step; a caller using this directly must
   * also call injectWebViewRepo, or the view model has no WebViewRepo.
   */
  public static SmartSearchViewModel newInstance(
      GetHolidaySearchURLUseCase getHolidaySearchURLUseCase,
      GetAdvanceSearchUseCase getAdvanceSearchUseCase,
      FeatureConfigDataUsecase featureConfigDataUsecase,
      AddRecentSearchAPIUseCase addRecentSearchAPIUseCase,
      GetRecentSearchAPIUseCase getRecentSearchAPIUseCase,
      SetMyJet2RecentSearchData setMyJet2RecentSearchData,
      BookingProviderRepository bookingProviderRepository) {
    // Arguments go straight to the constructor unchanged; nulls are passed through as given.
    return new SmartSearchViewModel(getHolidaySearchURLUseCase, getAdvanceSearchUseCase, featureConfigDataUsecase, addRecentSearchAPIUseCase, getRecentSearchAPIUseCase, setMyJet2RecentSearchData, bookingProviderRepository);
  }
}
