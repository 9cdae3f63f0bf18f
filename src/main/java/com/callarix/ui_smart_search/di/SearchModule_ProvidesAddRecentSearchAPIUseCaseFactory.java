/*
 * Supplies an AddRecentSearchAPIUseCase by resolving the SearchFlightData provider and passing the
 * repository to SearchModule.providesAddRecentSearchAPIUseCase. The provider is only read inside
 * get(), so the repository and its five dependencies are built no earlier than the first request
 * for this use case.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.domain.AddRecentSearchAPIUseCase;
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
public final class SearchModule_ProvidesAddRecentSearchAPIUseCaseFactory implements Factory<AddRecentSearchAPIUseCase> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchModule_ProvidesAddRecentSearchAPIUseCaseFactory(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public AddRecentSearchAPIUseCase get() {
    // Each call asks the module for a new use case around whatever SearchFlightData the provider
    // returns.
    return providesAddRecentSearchAPIUseCase(searchFlightDataProvider.get());
  }

  public static SearchModule_ProvidesAddRecentSearchAPIUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchModule_ProvidesAddRecentSearchAPIUseCaseFactory(searchFlightDataProvider);
  }

  public static AddRecentSearchAPIUseCase providesAddRecentSearchAPIUseCase(
      SearchFlightData searchFlightData) {
    // A null return from the module is turned into a NullPointerException, so injection sites can
    // rely on a non-null use case.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesAddRecentSearchAPIUseCase(searchFlightData));
  }
}
