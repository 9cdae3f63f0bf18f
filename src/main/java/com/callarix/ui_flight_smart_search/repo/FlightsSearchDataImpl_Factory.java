/*
 * Builds FlightsSearchDataImpl objects from four providers: the flights client API, the search DAO
 * wrapper, Gson and the database. Each get call asks every provider for a value in that order and
 * passes the values to newInstance, so every call constructs a new FlightsSearchDataImpl. create
 * only stores the providers, and nothing is fetched until get runs.
 */
package com.callarix.ui_flight_smart_search.repo;

import com.google.gson.Gson;
import com.callarix.flow_roomdb.dao.SearchDAOWrapper;
import com.callarix.flow_roomdb.database.Jet2DB;
import com.callarix.ui_flight_smart_search.api.FlightsClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata record that this binding carries no scope and that its
 * dependencies use no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlightsSearchDataImpl_Factory implements Factory<FlightsSearchDataImpl> {
  public final Provider<FlightsClientApi> apiProvider;

  public final Provider<SearchDAOWrapper> wrapperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Jet2DB> dbProvider;

  public FlightsSearchDataImpl_Factory(Provider<FlightsClientApi> apiProvider,
      Provider<SearchDAOWrapper> wrapperProvider, Provider<Gson> gsonProvider,
      Provider<Jet2DB> dbProvider) {
    this.apiProvider = apiProvider;
    this.wrapperProvider = wrapperProvider;
    this.gsonProvider = gsonProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FlightsSearchDataImpl get() {
    // Providers are read at call time, so a scoped provider returns its shared instance while an
    // unscoped one yields a fresh object for this call.
    return newInstance(apiProvider.get(), wrapperProvider.get(), gsonProvider.get(), dbProvider.get());
  }

  public static FlightsSearchDataImpl_Factory create(Provider<FlightsClientApi> apiProvider,
      Provider<SearchDAOWrapper> wrapperProvider, Provider<Gson> gsonProvider,
      Provider<Jet2DB> dbProvider) {
    return new FlightsSearchDataImpl_Factory(apiProvider, wrapperProvider, gsonProvider, dbProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the object without going through
   * providers.
   */
  public static FlightsSearchDataImpl newInstance(FlightsClientApi api, SearchDAOWrapper wrapper,
      Gson gson, Jet2DB db) {
    return new FlightsSearchDataImpl(api, wrapper, gson, db);
  }
}
