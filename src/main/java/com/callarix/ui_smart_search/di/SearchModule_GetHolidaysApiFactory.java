/*
 * Supplies a HolidaysClientApi by resolving the stored Retrofit provider and handing the result to
 * SearchModule.getHolidaysApi. The static getHolidaysApi lets a caller that already has a Retrofit
 * skip the provider.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.api.HolidaysClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The qualifier selects the holiday Retrofit binding rather than the flight one used by the
 * flights factory. The singleton scope is recorded here, but this class caches nothing.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
public final class SearchModule_GetHolidaysApiFactory implements Factory<HolidaysClientApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_GetHolidaysApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HolidaysClientApi get() {
    // Each call builds a new API through the module from whatever Retrofit the provider returns.
    return getHolidaysApi(retrofitProvider.get());
  }

  public static SearchModule_GetHolidaysApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchModule_GetHolidaysApiFactory(retrofitProvider);
  }

  public static HolidaysClientApi getHolidaysApi(Retrofit retrofit) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.getHolidaysApi(retrofit));
  }
}
