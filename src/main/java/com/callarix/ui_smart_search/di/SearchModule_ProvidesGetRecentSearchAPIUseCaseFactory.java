/*
 * Supplies a GetRecentSearchAPIUseCase by resolving the SearchFlightData provider and passing the
 * repository to SearchModule.providesGetRecentSearchAPIUseCase. Reading, adding and deleting
 * recent searches each have their own factory, and all three depend only on SearchFlightData.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.domain.GetRecentSearchAPIUseCase;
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
public final class SearchModule_ProvidesGetRecentSearchAPIUseCaseFactory implements Factory<GetRecentSearchAPIUseCase> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchModule_ProvidesGetRecentSearchAPIUseCaseFactory(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public GetRecentSearchAPIUseCase get() {
    // The repository is fetched lazily at call time. Each call yields a new use case built by the
    // module.
    return providesGetRecentSearchAPIUseCase(searchFlightDataProvider.get());
  }

  public static SearchModule_ProvidesGetRecentSearchAPIUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchModule_ProvidesGetRecentSearchAPIUseCaseFactory(searchFlightDataProvider);
  }

  public static GetRecentSearchAPIUseCase providesGetRecentSearchAPIUseCase(
      SearchFlightData searchFlightData) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException, so callers
    // get a use case or an exception, never null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesGetRecentSearchAPIUseCase(searchFlightData));
  }
}
