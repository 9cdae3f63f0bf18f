/*
 * Supplies DeleteFlightsRecentSearchUseCase by giving a FlightsSearchData to the module's
 * providesDeleteFlightsRecentSearchUseCase. get reads the data provider and hands the value to the
 * static helper, which calls the module and throws if the module returns null. create and the
 * constructor only store the module and the provider, so nothing is built until get is called.
 */
package com.callarix.ui_flight_smart_search.repo.di;

import com.callarix.block_flight_search_provider.listener.FlightsSearchData;
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlightSmartSearchModule_ProvidesDeleteFlightsRecentSearchUseCaseFactory implements Factory<DeleteFlightsRecentSearchUseCase> {
  public final FlightSmartSearchModule module;

  public final Provider<FlightsSearchData> dataProvider;

  public FlightSmartSearchModule_ProvidesDeleteFlightsRecentSearchUseCaseFactory(
      FlightSmartSearchModule module, Provider<FlightsSearchData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public DeleteFlightsRecentSearchUseCase get() {
    // The provider is consulted again on every call, so two get calls may receive use cases built
    // on different data objects if that provider is unscoped.
    return providesDeleteFlightsRecentSearchUseCase(module, dataProvider.get());
  }

  public static FlightSmartSearchModule_ProvidesDeleteFlightsRecentSearchUseCaseFactory create(
      FlightSmartSearchModule module, Provider<FlightsSearchData> dataProvider) {
    return new FlightSmartSearchModule_ProvidesDeleteFlightsRecentSearchUseCaseFactory(module, dataProvider);
  }

  public static DeleteFlightsRecentSearchUseCase providesDeleteFlightsRecentSearchUseCase(
      FlightSmartSearchModule instance, FlightsSearchData data) {
    // A null from the module triggers NullPointerException here instead of surfacing later where
    // the use case is invoked.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteFlightsRecentSearchUseCase(data));
  }
}
