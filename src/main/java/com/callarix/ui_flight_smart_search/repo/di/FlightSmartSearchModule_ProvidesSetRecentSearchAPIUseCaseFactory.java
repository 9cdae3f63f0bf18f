/*
 * Supplies a SetFlightsMyJet2RecentSearchUseCase to Dagger by asking FlightSmartSearchModule to
 * build one from a FlightsSearchData. Each get call pulls that data from the stored provider and
 * passes it through the static helper, which rejects a null result.
 */
package com.callarix.ui_flight_smart_search.repo.di;

import com.callarix.block_flight_search_provider.listener.FlightsSearchData;
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FlightSmartSearchModule_ProvidesSetRecentSearchAPIUseCaseFactory implements Factory<SetFlightsMyJet2RecentSearchUseCase> {
  public final FlightSmartSearchModule module;

  public final Provider<FlightsSearchData> dataProvider;

  public FlightSmartSearchModule_ProvidesSetRecentSearchAPIUseCaseFactory(
      FlightSmartSearchModule module, Provider<FlightsSearchData> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public SetFlightsMyJet2RecentSearchUseCase get() {
    return providesSetRecentSearchAPIUseCase(module, dataProvider.get());
  }

  public static FlightSmartSearchModule_ProvidesSetRecentSearchAPIUseCaseFactory create(
      FlightSmartSearchModule module, Provider<FlightsSearchData> dataProvider) {
    return new FlightSmartSearchModule_ProvidesSetRecentSearchAPIUseCaseFactory(module, dataProvider);
  }

  public static SetFlightsMyJet2RecentSearchUseCase providesSetRecentSearchAPIUseCase(
      FlightSmartSearchModule instance, FlightsSearchData data) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesSetRecentSearchAPIUseCase(data));
  }
}
