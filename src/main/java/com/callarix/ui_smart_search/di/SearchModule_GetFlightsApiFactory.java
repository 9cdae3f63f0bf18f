/*
 * Supplies a FlightsClientApi by taking a Retrofit instance from the stored provider and passing
 * it to SearchModule.getFlightsApi. get() is the normal path, and the static getFlightsApi does
 * the same step for a caller that already holds a Retrofit.
 */
package com.callarix.ui_smart_search.di;

import com.callarix.ui_smart_search.api.FlightsClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * These annotations are metadata only. get() still calls SearchModule every time it runs, and the
 * qualifier marks which Retrofit binding feeds this API.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.FlightRetrofitClient")
@DaggerGenerated
public final class SearchModule_GetFlightsApiFactory implements Factory<FlightsClientApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_GetFlightsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlightsClientApi get() {
    // The provider is resolved only here, not in the constructor, so no Retrofit exists until the
    // first request.
    return getFlightsApi(retrofitProvider.get());
  }

  public static SearchModule_GetFlightsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchModule_GetFlightsApiFactory(retrofitProvider);
  }

  public static FlightsClientApi getFlightsApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.getFlightsApi(retrofit));
  }
}
