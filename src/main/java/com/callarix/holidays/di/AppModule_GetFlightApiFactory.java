/*
 * Supplies the FlightsApi binding: get() pulls a Retrofit from the provider and passes it to the
 * module's getFlightApi, whose result must not be null.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.api.FlightsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Ties the Retrofit dependency to the flight client qualifier, so wiring in the holiday-qualified
 * Retrofit would build the API against a different binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.FlightRetrofitClient")
@DaggerGenerated
public final class AppModule_GetFlightApiFactory implements Factory<FlightsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public AppModule_GetFlightApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlightsApi get() {
    return getFlightApi(retrofitProvider.get());
  }

  public static AppModule_GetFlightApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_GetFlightApiFactory(retrofitProvider);
  }

  /**
   * Callable directly with any Retrofit; the result still gets the null check.
   */
  public static FlightsApi getFlightApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getFlightApi(retrofit));
  }
}
