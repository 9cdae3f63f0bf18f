/*
 * Produces the recent-search use case from a SearchFlightData instance. get() fetches that
 * dependency from its provider and passes it to
 * SearchModule.INSTANCE.providesSetRecentSearchAPIUseCase, and the result must not be null.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.domain.SetMyJet2RecentSearchData;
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
public final class SearchModule_ProvidesSetRecentSearchAPIUseCaseFactory implements Factory<SetMyJet2RecentSearchData> {
  /**
   * The provider is stored instead of resolved in the constructor. SearchFlightData is therefore
   * first built when get() runs, and is requested again on every later call unless the provider
   * itself caches.
   */
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchModule_ProvidesSetRecentSearchAPIUseCaseFactory(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public SetMyJet2RecentSearchData get() {
    return providesSetRecentSearchAPIUseCase(searchFlightDataProvider.get());
  }

  public static SearchModule_ProvidesSetRecentSearchAPIUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchModule_ProvidesSetRecentSearchAPIUseCaseFactory(searchFlightDataProvider);
  }

  /**
   * Static entry point for callers that already have the dependency. It still applies the null
   * check to the module's result.
   */
  public static SetMyJet2RecentSearchData providesSetRecentSearchAPIUseCase(
      SearchFlightData searchFlightData) {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesSetRecentSearchAPIUseCase(searchFlightData));
  }
}
