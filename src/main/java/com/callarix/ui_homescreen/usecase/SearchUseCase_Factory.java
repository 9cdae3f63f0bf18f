/*
 * Builds SearchUseCase from a SearchFlightData provider. create stores the provider, get resolves
 * it on every call and passes the result to newInstance, and newInstance runs the constructor.
 */
package com.callarix.ui_homescreen.usecase;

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
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public SearchUseCase_Factory(Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public SearchUseCase get() {
    // Each call asks the provider again, so two SearchUseCase objects share one SearchFlightData
    // only if that binding returns the same instance.
    return newInstance(searchFlightDataProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<SearchFlightData> searchFlightDataProvider) {
    return new SearchUseCase_Factory(searchFlightDataProvider);
  }

  public static SearchUseCase newInstance(SearchFlightData searchFlightData) {
    return new SearchUseCase(searchFlightData);
  }
}
