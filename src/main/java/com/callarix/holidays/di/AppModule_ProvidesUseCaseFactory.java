/*
 * Supplies SearchUseCase through the module's providesUseCase, passing the SearchFlightData from
 * the provider and rejecting a null result.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.datasource.usecase.SearchUseCase;
import com.callarix.ui_smart_search.repo.SearchFlightData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A second route to a SearchUseCase beside SearchUseCase_Factory; this one goes through the module
 * method and records singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesUseCaseFactory implements Factory<SearchUseCase> {
  public final Provider<SearchFlightData> searchFlightDataProvider;

  public AppModule_ProvidesUseCaseFactory(Provider<SearchFlightData> searchFlightDataProvider) {
    this.searchFlightDataProvider = searchFlightDataProvider;
  }

  @Override
  public SearchUseCase get() {
    return providesUseCase(searchFlightDataProvider.get());
  }

  public static AppModule_ProvidesUseCaseFactory create(
      Provider<SearchFlightData> searchFlightDataProvider) {
    return new AppModule_ProvidesUseCaseFactory(searchFlightDataProvider);
  }

  /**
   * Unlike SearchUseCase_Factory.newInstance, the result here passes the module's null check
   * before it is returned.
   */
  public static SearchUseCase providesUseCase(SearchFlightData searchFlightData) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesUseCase(searchFlightData));
  }
}
