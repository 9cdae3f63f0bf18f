/*
 * Creates HomePageAEMConfigRepoImpl instances for injection from a HomeClientApi and a StorageIntf
 * supplied by two providers. No scope is recorded, so get() builds a new repository on each call.
 * newInstance lets a caller construct one directly from dependencies it has already resolved.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_homescreen.datasource.api.HomeClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePageAEMConfigRepoImpl_Factory implements Factory<HomePageAEMConfigRepoImpl> {
  public final Provider<HomeClientApi> apiProvider;

  public final Provider<StorageIntf> storageProvider;

  public HomePageAEMConfigRepoImpl_Factory(Provider<HomeClientApi> apiProvider,
      Provider<StorageIntf> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public HomePageAEMConfigRepoImpl get() {
    // The api provider is resolved before the storage provider, in the order of the constructor's
    // arguments.
    return newInstance(apiProvider.get(), storageProvider.get());
  }

  public static HomePageAEMConfigRepoImpl_Factory create(Provider<HomeClientApi> apiProvider,
      Provider<StorageIntf> storageProvider) {
    return new HomePageAEMConfigRepoImpl_Factory(apiProvider, storageProvider);
  }

  public static HomePageAEMConfigRepoImpl newInstance(HomeClientApi api, StorageIntf storage) {
    return new HomePageAEMConfigRepoImpl(api, storage);
  }
}
