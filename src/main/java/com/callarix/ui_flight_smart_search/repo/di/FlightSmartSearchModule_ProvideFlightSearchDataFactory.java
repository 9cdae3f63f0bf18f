/*
 * Supplies the FlightsSearchData interface by handing an API client, a DAO wrapper, Gson and the
 * database to the module's provideFlightSearchData. It needs the same four dependencies as
 * FlightsSearchDataImpl_Factory, but the module method chooses the object instead of a direct
 * constructor call. get reads all four providers in order on each call, and the static helper
 * checks the result for null.
 */
package com.callarix.ui_flight_smart_search.repo.di;

import com.google.gson.Gson;
import com.callarix.block_flight_search_provider.listener.FlightsSearchData;
import com.callarix.flow_roomdb.dao.SearchDAOWrapper;
import com.callarix.flow_roomdb.database.Jet2DB;
import com.callarix.ui_flight_smart_search.api.FlightsClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is recorded but not applied here. Each get invokes the module again, so
 * sharing one instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FlightSmartSearchModule_ProvideFlightSearchDataFactory implements Factory<FlightsSearchData> {
  public final FlightSmartSearchModule module;

  public final Provider<FlightsClientApi> apiProvider;

  public final Provider<SearchDAOWrapper> wrapperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Jet2DB> dbProvider;

  public FlightSmartSearchModule_ProvideFlightSearchDataFactory(FlightSmartSearchModule module,
      Provider<FlightsClientApi> apiProvider, Provider<SearchDAOWrapper> wrapperProvider,
      Provider<Gson> gsonProvider, Provider<Jet2DB> dbProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.wrapperProvider = wrapperProvider;
    this.gsonProvider = gsonProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FlightsSearchData get() {
    // Arguments are evaluated left to right before the module runs, so a failure in any provider
    // stops the call before provideFlightSearchData is reached.
    return provideFlightSearchData(module, apiProvider.get(), wrapperProvider.get(), gsonProvider.get(), dbProvider.get());
  }

  public static FlightSmartSearchModule_ProvideFlightSearchDataFactory create(
      FlightSmartSearchModule module, Provider<FlightsClientApi> apiProvider,
      Provider<SearchDAOWrapper> wrapperProvider, Provider<Gson> gsonProvider,
      Provider<Jet2DB> dbProvider) {
    return new FlightSmartSearchModule_ProvideFlightSearchDataFactory(module, apiProvider, wrapperProvider, gsonProvider, dbProvider);
  }

  public static FlightsSearchData provideFlightSearchData(FlightSmartSearchModule instance,
      FlightsClientApi api, SearchDAOWrapper wrapper, Gson gson, Jet2DB db) {
    // A null from the module method raises NullPointerException here rather than being handed on
    // to consumers of FlightsSearchData.
    return Preconditions.checkNotNullFromProvides(instance.provideFlightSearchData(api, wrapper, gson, db));
  }
}
