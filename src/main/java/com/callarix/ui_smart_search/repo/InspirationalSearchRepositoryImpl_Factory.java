/*
 * Builds an InspirationalSearchRepositoryImpl from a HolidaysClientApi and a StorageIntf by
 * calling its constructor directly, with no module method involved.
 */
package com.callarix.ui_smart_search.repo;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_smart_search.api.HolidaysClientApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks this binding as unscoped, and get() keeps no reference. Each call
 * therefore produces a new repository and asks both providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InspirationalSearchRepositoryImpl_Factory implements Factory<InspirationalSearchRepositoryImpl> {
  public final Provider<HolidaysClientApi> apiProvider;

  public final Provider<StorageIntf> storageProvider;

  public InspirationalSearchRepositoryImpl_Factory(Provider<HolidaysClientApi> apiProvider,
      Provider<StorageIntf> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public InspirationalSearchRepositoryImpl get() {
    // Providers are read in argument order, api before storage, which matches the constructor's
    // parameter order.
    return newInstance(apiProvider.get(), storageProvider.get());
  }

  public static InspirationalSearchRepositoryImpl_Factory create(
      Provider<HolidaysClientApi> apiProvider, Provider<StorageIntf> storageProvider) {
    return new InspirationalSearchRepositoryImpl_Factory(apiProvider, storageProvider);
  }

  public static InspirationalSearchRepositoryImpl newInstance(HolidaysClientApi api,
      StorageIntf storage) {
    return new InspirationalSearchRepositoryImpl(api, storage);
  }
}
