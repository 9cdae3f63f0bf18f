/*
 * Builds a SearchFlightData from five dependencies: the holidays API, a search DAO wrapper, a Gson
 * instance and two databases. The constructor and create() only store the providers. get()
 * resolves each of them in declaration order and passes the results straight to
 * SearchModule.getSearchFlightData. The static getSearchFlightData does that final step for
 * callers that already hold all five objects. Every use-case factory that takes a
 * Provider<SearchFlightData> gets its value through this path.
 */
package com.callarix.ui_smart_search.di;

import com.google.gson.Gson;
import com.callarix.flow_roomdb.dao.SearchDAOWrapper;
import com.callarix.flow_roomdb.database.Jet2DB;
import com.callarix.flow_roomdb.database.SmartSearchOldDB;
import com.callarix.ui_smart_search.api.HolidaysClientApi;
import com.callarix.ui_smart_search.repo.SearchFlightData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty qualifier list means each of the five inputs comes from its unqualified binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchModule_GetSearchFlightDataFactory implements Factory<SearchFlightData> {
  public final Provider<HolidaysClientApi> holidaysClientApiProvider;

  public final Provider<SearchDAOWrapper> searchDAOWrapperProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<Jet2DB> jet2DBProvider;

  public final Provider<SmartSearchOldDB> smartSearchOldDBProvider;

  /**
   * Storing providers instead of values means that building this factory neither opens either
   * database nor creates the API client.
   */
  public SearchModule_GetSearchFlightDataFactory(
      Provider<HolidaysClientApi> holidaysClientApiProvider,
      Provider<SearchDAOWrapper> searchDAOWrapperProvider, Provider<Gson> gsonProvider,
      Provider<Jet2DB> jet2DBProvider, Provider<SmartSearchOldDB> smartSearchOldDBProvider) {
    this.holidaysClientApiProvider = holidaysClientApiProvider;
    this.searchDAOWrapperProvider = searchDAOWrapperProvider;
    this.gsonProvider = gsonProvider;
    this.jet2DBProvider = jet2DBProvider;
    this.smartSearchOldDBProvider = smartSearchOldDBProvider;
  }

  @Override
  public SearchFlightData get() {
    // Every get() pulls a value from all five providers and builds a new SearchFlightData. Whether
    // those values are shared instances depends on how each provider was built, not on this class.
    return getSearchFlightData(holidaysClientApiProvider.get(), searchDAOWrapperProvider.get(), gsonProvider.get(), jet2DBProvider.get(), smartSearchOldDBProvider.get());
  }

  public static SearchModule_GetSearchFlightDataFactory create(
      Provider<HolidaysClientApi> holidaysClientApiProvider,
      Provider<SearchDAOWrapper> searchDAOWrapperProvider, Provider<Gson> gsonProvider,
      Provider<Jet2DB> jet2DBProvider, Provider<SmartSearchOldDB> smartSearchOldDBProvider) {
    return new SearchModule_GetSearchFlightDataFactory(holidaysClientApiProvider, searchDAOWrapperProvider, gsonProvider, jet2DBProvider, smartSearchOldDBProvider);
  }

  public static SearchFlightData getSearchFlightData(HolidaysClientApi holidaysClientApi,
      SearchDAOWrapper searchDAOWrapper, Gson gson, Jet2DB jet2DB,
      SmartSearchOldDB smartSearchOldDB) {
    // The argument order must match the module method's parameter list. A null result raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.getSearchFlightData(holidaysClientApi, searchDAOWrapper, gson, jet2DB, smartSearchOldDB));
  }
}
