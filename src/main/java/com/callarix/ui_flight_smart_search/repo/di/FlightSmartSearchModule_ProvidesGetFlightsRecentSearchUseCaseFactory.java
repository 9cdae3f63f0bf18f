/*
 * Supplies GetFlightsRecentSearchUseCase by giving a FlightsSearchData to the module's
 * providesGetFlightsRecentSearchUseCase. Each get call fetches the data value from its provider,
 * passes it through the static helper to the module, and fails if the module returns null. The
 * constructor and create only store references, so no dependency is resolved before get.
 */
package com.callarix.ui_flight_smart_search.repo.di;

import com.callarix.block_flight_search_provider.listener.FlightsSearchData;
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlightSmartSearchModule_ProvidesGetFlightsRecentSearchUseCaseFactory implements Factory<GetFlightsRecentSearchUseCase> {
  public final FlightSmartSearchModule module;

  public final Provider<FlightsSearchData> dataProvider;

  public FlightSmartSearchModule_ProvidesGetFlightsRecentSearchUseCaseFactory(
      FlightSmartSearchModule module, Provider<FlightsSearchData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public GetFlightsRecentSearchUseCase get() {
    // The data provider is read per call, so this factory returns whatever the module builds each
    // time and keeps nothing between calls.
    return providesGetFlightsRecentSearchUseCase(module, dataProvider.get());
  }

  public static FlightSmartSearchModule_ProvidesGetFlightsRecentSearchUseCaseFactory create(
      FlightSmartSearchModule module, Provider<FlightsSearchData> dataProvider) {
    return new FlightSmartSearchModule_ProvidesGetFlightsRecentSearchUseCaseFactory(module, dataProvider);
  }

  public static GetFlightsRecentSearchUseCase providesGetFlightsRecentSearchUseCase(
      FlightSmartSearchModule instance, FlightsSearchData data) {
    // checkNotNullFromProvides turns a null module result into NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFlightsRecentSearchUseCase(data));
  }
}
