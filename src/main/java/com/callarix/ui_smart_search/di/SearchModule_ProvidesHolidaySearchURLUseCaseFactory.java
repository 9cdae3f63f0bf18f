/*
 * Supplies a GetHolidaySearchURLUseCase by handing the SearchFlightData from the stored provider
 * to SearchModule.providesHolidaySearchURLUseCase. The static method performs that module call
 * directly for a caller that already holds the repository.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.domain.GetHolidaySearchURLUseCase;
import com.callarix.ui_smart_search.repo.SearchFlightData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_ProvidesHolidaySearchURLUseCaseFactory implements Factory<GetHolidaySearchURLUseCase> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchModule_ProvidesHolidaySearchURLUseCaseFactory(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public GetHolidaySearchURLUseCase get() {
    // The provider is read only when a use case is requested, so SearchFlightData is not built
    // while this factory is being wired.
    return providesHolidaySearchURLUseCase(searchFlightDataProvider.get());
  }

  public static SearchModule_ProvidesHolidaySearchURLUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchModule_ProvidesHolidaySearchURLUseCaseFactory(searchFlightDataProvider);
  }

  public static GetHolidaySearchURLUseCase providesHolidaySearchURLUseCase(
      SearchFlightData searchFlightData) {
    // A null module return is converted into NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesHolidaySearchURLUseCase(searchFlightData));
  }
}
