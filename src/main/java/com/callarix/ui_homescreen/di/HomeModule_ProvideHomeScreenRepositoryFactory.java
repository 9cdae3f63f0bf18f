/*
 * Builds the HomeRepo from two dependencies, a HomeClientApi and a StorageIntf. get() resolves
 * both providers, and the static method forwards them in that order to
 * HomeModule.INSTANCE.provideHomeScreenRepository, rejecting null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_homescreen.datasource.api.HomeClientApi;
import com.callarix.ui_homescreen.datasource.repo.HomeRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideHomeScreenRepositoryFactory implements Factory<HomeRepo> {
  /**
   * Supplies the first argument of the module call.
   */
  public final Provider<HomeClientApi> apiProvider;

  /**
   * Storage dependency, the second module argument.
   */
  public final Provider<StorageIntf> storageProvider;

  public HomeModule_ProvideHomeScreenRepositoryFactory(Provider<HomeClientApi> apiProvider,
      Provider<StorageIntf> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public HomeRepo get() {
    // Java evaluates arguments left to right, so the API provider is resolved before the storage
    // provider, and any side effects of resolution happen in that order.
    return provideHomeScreenRepository(apiProvider.get(), storageProvider.get());
  }

  public static HomeModule_ProvideHomeScreenRepositoryFactory create(
      Provider<HomeClientApi> apiProvider, Provider<StorageIntf> storageProvider) {
    return new HomeModule_ProvideHomeScreenRepositoryFactory(apiProvider, storageProvider);
  }

  public static HomeRepo provideHomeScreenRepository(HomeClientApi api, StorageIntf storage) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideHomeScreenRepository(api, storage));
  }
}
