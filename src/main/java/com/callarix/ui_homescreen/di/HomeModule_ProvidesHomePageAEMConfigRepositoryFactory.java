/*
 * Hands a HomePageAEMConfigRepository to Dagger, built from a HomeClientApi and a StorageIntf by
 * HomeModule.INSTANCE.providesHomePageAEMConfigRepository. get() pulls both dependencies at call
 * time and routes them through the static provides method, which adds the null check.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_homescreen.datasource.api.HomeClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidesHomePageAEMConfigRepositoryFactory implements Factory<HomePageAEMConfigRepository> {
  public final Provider<HomeClientApi> clientApiProvider;

  public final Provider<StorageIntf> storageProvider;

  public HomeModule_ProvidesHomePageAEMConfigRepositoryFactory(
      Provider<HomeClientApi> clientApiProvider, Provider<StorageIntf> storageProvider) {
    this.clientApiProvider = clientApiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public HomePageAEMConfigRepository get() {
    // The client API is resolved before storage because arguments are evaluated left to right. No
    // result is cached in this factory.
    return providesHomePageAEMConfigRepository(clientApiProvider.get(), storageProvider.get());
  }

  public static HomeModule_ProvidesHomePageAEMConfigRepositoryFactory create(
      Provider<HomeClientApi> clientApiProvider, Provider<StorageIntf> storageProvider) {
    return new HomeModule_ProvidesHomePageAEMConfigRepositoryFactory(clientApiProvider, storageProvider);
  }

  public static HomePageAEMConfigRepository providesHomePageAEMConfigRepository(
      HomeClientApi clientApi, StorageIntf storage) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesHomePageAEMConfigRepository(clientApi, storage));
  }
}
