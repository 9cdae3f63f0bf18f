/*
 * Builds the SearchPanelApi from a Retrofit instance through SearchPanelModule. get() resolves the
 * Retrofit provider and passes the result to the static provide method, which refuses null.
 */
package com.callarix.holidays.di;

import com.callarix.holidays.api.SearchPanelApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The metadata records Singleton scope and names the brand-panel Retrofit qualifier, but this
 * class holds no instance, so each get() builds an API again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.callarix.flow_network.NetworkModule.BrandPanelRetrofitClient")
@DaggerGenerated
public final class SearchPanelModule_ProvideSearchPanelApiFactory implements Factory<SearchPanelApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchPanelModule_ProvideSearchPanelApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchPanelApi get() {
    return provideSearchPanelApi(retrofitProvider.get());
  }

  public static SearchPanelModule_ProvideSearchPanelApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchPanelModule_ProvideSearchPanelApiFactory(retrofitProvider);
  }

  public static SearchPanelApi provideSearchPanelApi(Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(SearchPanelModule.INSTANCE.provideSearchPanelApi(retrofit));
  }
}
