/*
 * Supplies FlightsClientApi by passing a Retrofit instance to the module's getFlightsApi method.
 * On each call, get pulls the Retrofit value from its provider and routes it through the static
 * getFlightsApi. That helper rejects a null result from the module.
 */
package com.callarix.ui_flight_smart_search.repo.di;

import com.callarix.ui_flight_smart_search.api.FlightsClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is only recorded here, so this class does not cache and each get calls the
 * module again. The metadata also names the FlightRetrofitClient qualifier that this binding uses.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.FlightRetrofitClient")
@DaggerGenerated
public final class FlightSmartSearchModule_GetFlightsApiFactory implements Factory<FlightsClientApi> {
  public final FlightSmartSearchModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FlightSmartSearchModule_GetFlightsApiFactory(FlightSmartSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlightsClientApi get() {
    return getFlightsApi(module, retrofitProvider.get());
  }

  public static FlightSmartSearchModule_GetFlightsApiFactory create(FlightSmartSearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlightSmartSearchModule_GetFlightsApiFactory(module, retrofitProvider);
  }

  public static FlightsClientApi getFlightsApi(FlightSmartSearchModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.getFlightsApi(retrofit));
  }
}
