/*
 * Creates a HomeRepository from a HomeApi and a HomeOfferMapper through
 * HomeModule.INSTANCE.providesHomeRepositoryImpl. Providers are stored at construction and only
 * dereferenced in get(), so building the factory does not create the API or mapper. The static
 * provides method can also be called directly with ready instances.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.ui_homescreen.datasource.api.HomeApi;
import com.callarix.ui_homescreen.datasource.mapper.HomeOfferMapper;
import com.callarix.ui_homescreen.datasource.repo.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesHomeRepositoryImplFactory implements Factory<HomeRepository> {
  public final Provider<HomeApi> homePageApiProvider;

  public final Provider<HomeOfferMapper> offerMapperProvider;

  public HomeModule_ProvidesHomeRepositoryImplFactory(Provider<HomeApi> homePageApiProvider,
      Provider<HomeOfferMapper> offerMapperProvider) {
    this.homePageApiProvider = homePageApiProvider;
    this.offerMapperProvider = offerMapperProvider;
  }

  @Override
  public HomeRepository get() {
    // The API is obtained first, then the mapper. Each get() fetches fresh values from both
    // providers and keeps nothing.
    return providesHomeRepositoryImpl(homePageApiProvider.get(), offerMapperProvider.get());
  }

  public static HomeModule_ProvidesHomeRepositoryImplFactory create(
      Provider<HomeApi> homePageApiProvider, Provider<HomeOfferMapper> offerMapperProvider) {
    return new HomeModule_ProvidesHomeRepositoryImplFactory(homePageApiProvider, offerMapperProvider);
  }

  public static HomeRepository providesHomeRepositoryImpl(HomeApi homePageApi,
      HomeOfferMapper offerMapper) {
    // Ensures the module did not return null, throwing NullPointerException if it did, before the
    // repository is handed on.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesHomeRepositoryImpl(homePageApi, offerMapper));
  }
}
