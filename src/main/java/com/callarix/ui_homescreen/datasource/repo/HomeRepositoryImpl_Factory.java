/*
 * Dagger factory that builds a HomeRepositoryImpl from a HomeApi and a HomeOfferMapper. Each
 * dependency is pulled from its own provider at the moment get is called. create wraps the given
 * providers in a new factory, and newInstance builds the repository from objects the caller
 * already holds.
 */
package com.callarix.ui_homescreen.datasource.repo;

import com.callarix.ui_homescreen.datasource.api.HomeApi;
import com.callarix.ui_homescreen.datasource.mapper.HomeOfferMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  public final Provider<HomeApi> apiProvider;

  public final Provider<HomeOfferMapper> mapperProvider;

  public HomeRepositoryImpl_Factory(Provider<HomeApi> apiProvider,
      Provider<HomeOfferMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Asks the api provider first and then the mapper provider. Every call makes a new repository,
    // so any sharing depends on the providers.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(Provider<HomeApi> apiProvider,
      Provider<HomeOfferMapper> mapperProvider) {
    return new HomeRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static HomeRepositoryImpl newInstance(HomeApi api, HomeOfferMapper mapper) {
    return new HomeRepositoryImpl(api, mapper);
  }
}
