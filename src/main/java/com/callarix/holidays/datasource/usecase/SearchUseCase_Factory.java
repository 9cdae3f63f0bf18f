/*
 * Builds SearchUseCase objects for dependency injection by passing the SearchFlightData that the
 * stored provider returns straight to the SearchUseCase constructor.
 */
package com.callarix.holidays.datasource.usecase;

import com.callarix.ui_smart_search.repo.SearchFlightData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  /**
   * Queried once per get() call; the factory keeps no instance of its own, so each call yields a
   * new SearchUseCase.
   */
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchUseCase_Factory(Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public SearchUseCase get() {
    return newInstance(searchFlightDataProvider.get());
  }

  public static SearchUseCase_Factory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchUseCase_Factory(searchFlightDataProvider);
  }

  /**
   * Callable without a factory instance; no null check is applied to the result here.
   */
  public static SearchUseCase newInstance(SearchFlightData searchFlightData) {
    return new SearchUseCase(searchFlightData);
  }
}
