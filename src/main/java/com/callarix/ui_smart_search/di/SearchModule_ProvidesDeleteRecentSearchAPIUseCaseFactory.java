/*
 * Supplies a DeleteRecentSearchAPIUseCase built by SearchModule from a SearchFlightData taken from
 * the stored provider. It follows the same path as the add and get recent-search factories, so all
 * three use cases draw on the same SearchFlightData binding.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.domain.DeleteRecentSearchAPIUseCase;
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
public final class SearchModule_ProvidesDeleteRecentSearchAPIUseCaseFactory implements Factory<DeleteRecentSearchAPIUseCase> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchModule_ProvidesDeleteRecentSearchAPIUseCaseFactory(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public DeleteRecentSearchAPIUseCase get() {
    // The repository is resolved here on demand. Nothing is cached by this class, so a second
    // get() produces a second use case.
    return providesDeleteRecentSearchAPIUseCase(searchFlightDataProvider.get());
  }

  public static SearchModule_ProvidesDeleteRecentSearchAPIUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchModule_ProvidesDeleteRecentSearchAPIUseCaseFactory(searchFlightDataProvider);
  }

  public static DeleteRecentSearchAPIUseCase providesDeleteRecentSearchAPIUseCase(
      SearchFlightData searchFlightData) {
    // Fails fast with NullPointerException if SearchModule returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesDeleteRecentSearchAPIUseCase(searchFlightData));
  }
}
