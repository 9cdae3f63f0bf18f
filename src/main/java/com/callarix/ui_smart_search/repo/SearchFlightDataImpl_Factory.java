/*
 * Constructs a SearchFlightDataImpl from five dependencies: a HolidaysClientApi client, a
 * SearchDAOWrapper, a Gson instance and two database handles. create() and the constructor only
 * store the providers, so nothing is resolved until get() runs. get() then resolves every provider
 * and passes the values to newInstance, which calls the constructor directly.
 */
package com.callarix.ui_smart_search.repo;

import com.google.gson.Gson;
import com.callarix.flow_roomdb.dao.SearchDAOWrapper;
import com.callarix.flow_roomdb.database.Jet2DB;
import com.callarix.flow_roomdb.database.SmartSearchOldDB;
import com.callarix.ui_smart_search.api.HolidaysClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: each get() call makes a new instance and requests all five dependencies again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFlightDataImpl_Factory implements Factory<SearchFlightDataImpl> {
  public final Provider<HolidaysClientApi> apiProvider;

  public final Provider<SearchDAOWrapper> searchDAOWrapperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Jet2DB> jet2DBProvider;

  public final Provider<SmartSearchOldDB> smartSearchOldDBProvider;

  public SearchFlightDataImpl_Factory(Provider<HolidaysClientApi> apiProvider,
      Provider<SearchDAOWrapper> searchDAOWrapperProvider, Provider<Gson> gsonProvider,
      Provider<Jet2DB> jet2DBProvider, Provider<SmartSearchOldDB> smartSearchOldDBProvider) {
    this.apiProvider = apiProvider;
    this.searchDAOWrapperProvider = searchDAOWrapperProvider;
    this.gsonProvider = gsonProvider;
    this.jet2DBProvider = jet2DBProvider;
    this.smartSearchOldDBProvider = smartSearchOldDBProvider;
  }

  @Override
  public SearchFlightDataImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: the API
    // client, the DAO wrapper, Gson, then the two database providers in declared order. If an
    // earlier provider throws, the later ones are never asked.
    return newInstance(apiProvider.get(), searchDAOWrapperProvider.get(), gsonProvider.get(),
        jet2DBProvider.get(), smartSearchOldDBProvider.get());
  }

  public static SearchFlightDataImpl_Factory create(Provider<HolidaysClientApi> apiProvider,
      Provider<SearchDAOWrapper> searchDAOWrapperProvider, Provider<Gson> gsonProvider,
      Provider<Jet2DB> jet2DBProvider, Provider<SmartSearchOldDB> smartSearchOldDBProvider) {
    return new SearchFlightDataImpl_Factory(apiProvider, searchDAOWrapperProvider, gsonProvider, jet2DBProvider, smartSearchOldDBProvider);
  }

  public static SearchFlightDataImpl newInstance(HolidaysClientApi api,
      SearchDAOWrapper searchDAOWrapper, Gson gson, Jet2DB jet2DB,
      SmartSearchOldDB smartSearchOldDB) {
    return new SearchFlightDataImpl(api, searchDAOWrapper, gson, jet2DB, smartSearchOldDB);
  }
}
