/*
 * Supplies a GetHotelDetailsUseCase built by SearchModule.providesHotelUseCase around a
 * SearchFlightData taken from the stored provider. The class keeps only that provider, and get()
 * and the static method share one module call and one null check.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.domain.GetHotelDetailsUseCase;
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
public final class SearchModule_ProvidesHotelUseCaseFactory implements Factory<GetHotelDetailsUseCase> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchModule_ProvidesHotelUseCaseFactory(
      Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public GetHotelDetailsUseCase get() {
    // Each get() resolves the repository and builds a new use case. Any single-instance behaviour
    // is outside this class.
    return providesHotelUseCase(searchFlightDataProvider.get());
  }

  public static SearchModule_ProvidesHotelUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchModule_ProvidesHotelUseCaseFactory(searchFlightDataProvider);
  }

  public static GetHotelDetailsUseCase providesHotelUseCase(SearchFlightData searchFlightData) {
    // Throws NullPointerException if the module returns null, so the hotel use case is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.providesHotelUseCase(searchFlightData));
  }
}
