/*
 * Builds HolidaySearchViewModel instances in two steps. Six use-case dependencies go through the
 * constructor, and then the Jet2DB value is written into a field of the finished object. The
 * factory keeps one provider per dependency and asks each one for a value on every get call, so
 * scoping is decided by whoever supplies the providers. The static create and newInstance methods
 * let callers build the factory or the view model without calling get, but newInstance on its own
 * leaves the database field unset.
 */
package com.callarix.ui_smart_search.viewmodel;

import com.callarix.flow_roomdb.database.Jet2DB;
import com.callarix.ui_smart_search.domain.GetHolidaySearchURLUseCase;
import com.callarix.ui_smart_search.domain.GetRecentSearchAPIUseCase;
import com.callarix.ui_smart_search.domain.SetMyJet2RecentSearchData;
import com.callarix.ui_smart_search.usecase.FeatureConfigDataUsecase;
import com.callarix.ui_smart_search.usecase.SingleToSingleFlexibleSearchUseCase;
import com.callarix.ui_webviewkit.domain.GetAdvanceSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HolidaySearchViewModel_Factory implements Factory<HolidaySearchViewModel> {
  // Providers are stored instead of values, so each get call resolves its dependencies when the
  // view model is created, not when the factory is built.
  public final Provider<GetHolidaySearchURLUseCase> holidaySearchUrlUseCaseProvider;

  public final Provider<GetAdvanceSearchUseCase> advanceSearchUseCaseProvider;

  public final Provider<GetRecentSearchAPIUseCase> recentSearchApiUseCaseProvider;

  public final Provider<SetMyJet2RecentSearchData> setRecentSearchDataProvider;

  public final Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider;

  public final Provider<SingleToSingleFlexibleSearchUseCase> flexibleSearchUseCaseProvider;

  // This is the only dependency that is not a constructor argument; get applies it through field
  // injection.
  public final Provider<Jet2DB> jet2DBProvider;

  public HolidaySearchViewModel_Factory(
      Provider<GetHolidaySearchURLUseCase> holidaySearchUrlUseCaseProvider,
      Provider<GetAdvanceSearchUseCase> advanceSearchUseCaseProvider,
      Provider<GetRecentSearchAPIUseCase> recentSearchApiUseCaseProvider,
      Provider<SetMyJet2RecentSearchData> setRecentSearchDataProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<SingleToSingleFlexibleSearchUseCase> flexibleSearchUseCaseProvider,
      Provider<Jet2DB> jet2DBProvider) {
    this.holidaySearchUrlUseCaseProvider = holidaySearchUrlUseCaseProvider;
    this.advanceSearchUseCaseProvider = advanceSearchUseCaseProvider;
    this.recentSearchApiUseCaseProvider = recentSearchApiUseCaseProvider;
    this.setRecentSearchDataProvider = setRecentSearchDataProvider;
    this.featureConfigDataUsecaseProvider = featureConfigDataUsecaseProvider;
    this.flexibleSearchUseCaseProvider = flexibleSearchUseCaseProvider;
    this.jet2DBProvider = jet2DBProvider;
  }

  @Override
  public HolidaySearchViewModel get() {
    // The provider values must follow the order of the HolidaySearchViewModel constructor
    // parameters. All six types differ, so a wrong order fails to compile instead of binding the
    // wrong object.
    HolidaySearchViewModel instance = newInstance(holidaySearchUrlUseCaseProvider.get(), advanceSearchUseCaseProvider.get(), recentSearchApiUseCaseProvider.get(), setRecentSearchDataProvider.get(), featureConfigDataUsecaseProvider.get(), flexibleSearchUseCaseProvider.get());
    // Field injection runs after construction, so code in the constructor cannot see the injected
    // jet2DB value.
    HolidaySearchViewModel_MembersInjector.injectJet2DB(instance, jet2DBProvider.get());
    return instance;
  }

  public static HolidaySearchViewModel_Factory create(
      Provider<GetHolidaySearchURLUseCase> holidaySearchUrlUseCaseProvider,
      Provider<GetAdvanceSearchUseCase> advanceSearchUseCaseProvider,
      Provider<GetRecentSearchAPIUseCase> recentSearchApiUseCaseProvider,
      Provider<SetMyJet2RecentSearchData> setRecentSearchDataProvider,
      Provider<FeatureConfigDataUsecase> featureConfigDataUsecaseProvider,
      Provider<SingleToSingleFlexibleSearchUseCase> flexibleSearchUseCaseProvider,
      Provider<Jet2DB> jet2DBProvider) {
    return new HolidaySearchViewModel_Factory(holidaySearchUrlUseCaseProvider, advanceSearchUseCaseProvider, recentSearchApiUseCaseProvider, setRecentSearchDataProvider, featureConfigDataUsecaseProvider, flexibleSearchUseCaseProvider, jet2DBProvider);
  }

  // This method only calls the constructor, so the view model it returns has no jet2DB until
  // HolidaySearchViewModel_MembersInjector.injectJet2DB is applied.
  public static HolidaySearchViewModel newInstance(
      GetHolidaySearchURLUseCase holidaySearchURLUseCase,
      GetAdvanceSearchUseCase getAdvanceSearchUseCase,
      GetRecentSearchAPIUseCase getRecentSearchAPIUseCase,
      SetMyJet2RecentSearchData setMyJet2RecentSearchData,
      FeatureConfigDataUsecase featureConfigDataUsecase,
      SingleToSingleFlexibleSearchUseCase singleToSingleFlexibleSearchUseCase) {
    return new HolidaySearchViewModel(holidaySearchURLUseCase, getAdvanceSearchUseCase, getRecentSearchAPIUseCase, setMyJet2RecentSearchData, featureConfigDataUsecase, singleToSingleFlexibleSearchUseCase);
  }
}
