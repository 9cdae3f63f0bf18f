/*
 * Creates FeatureConfigRepositoryImpl objects by calling its constructor with a StorageIntf taken
 * from the provider on each get call. The scope metadata is empty, so each get yields a new
 * instance.
 */
package com.callarix.data_module.repo;

import com.callarix.flow_storage.StorageIntf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeatureConfigRepositoryImpl_Factory implements Factory<FeatureConfigRepositoryImpl> {
  /**
   * Storage is resolved per get call, not held by the factory.
   */
  public final Provider<StorageIntf> storageProvider;

  public FeatureConfigRepositoryImpl_Factory(Provider<StorageIntf> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FeatureConfigRepositoryImpl get() {
    return newInstance(storageProvider.get());
  }

  public static FeatureConfigRepositoryImpl_Factory create(
      Provider<StorageIntf> storageProvider) {
    return new FeatureConfigRepositoryImpl_Factory(storageProvider);
  }

  /**
   * No null check is applied here because a constructor call cannot return null.
   */
  public static FeatureConfigRepositoryImpl newInstance(StorageIntf storage) {
    return new FeatureConfigRepositoryImpl(storage);
  }
}
