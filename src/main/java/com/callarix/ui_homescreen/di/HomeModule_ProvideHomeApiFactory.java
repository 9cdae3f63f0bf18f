/*
 * Turns a Retrofit client into a HomeApi. get() takes the client from its provider, and the static
 * method passes it to HomeModule.INSTANCE.provideHomeApi, throwing on a null result.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.api.HomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The empty scope means unscoped. The qualifier records that the Retrofit dependency is the one
 * bound under NetworkModule.HolidayRetrofitClient, not an unqualified Retrofit.
 */
@ScopeMetadata
@QualifierMetadata("com.callarix.flow_network.NetworkModule.HolidayRetrofitClient")
@DaggerGenerated
public final class HomeModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideHomeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    return provideHomeApi(retrofitProvider.get());
  }

  public static HomeModule_ProvideHomeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideHomeApiFactory(retrofitProvider);
  }

  public static HomeApi provideHomeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeApi(retrofit));
  }
}
