/*
 * Dagger factory that supplies a HomeClientApi by passing a Retrofit instance to
 * HomeModule.INSTANCE.getConfigApi. Its metadata records singleton scope and the
 * HolidayRetrofitClient qualifier. The factory itself does no caching.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.api.HomeClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
public final class HomeModule_GetConfigApiFactory implements Factory<HomeClientApi> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_GetConfigApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeClientApi get() {
    // Retrofit is requested again on every get.
    return getConfigApi(retrofitProvider.get());
  }

  public static HomeModule_GetConfigApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeModule_GetConfigApiFactory(retrofitProvider);
  }

  public static HomeClientApi getConfigApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null api fails here and not
    // at its first use.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.getConfigApi(retrofit));
  }
}
