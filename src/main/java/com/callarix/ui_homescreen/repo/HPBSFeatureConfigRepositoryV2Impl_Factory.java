/*
 * Supplies HPBSFeatureConfigRepositoryV2Impl instances for injection, each built from a
 * StorageIntf obtained from storageProvider. The factory records no scope, so get() constructs a
 * new repository every time it is called.
 */
package com.callarix.ui_homescreen.repo;

import com.callarix.flow_storage.StorageIntf;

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
    "rawtypes"
})
public final class HPBSFeatureConfigRepositoryV2Impl_Factory implements Factory<HPBSFeatureConfigRepositoryV2Impl> {
  public final Provider<StorageIntf> storageProvider;

  public HPBSFeatureConfigRepositoryV2Impl_Factory(Provider<StorageIntf> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public HPBSFeatureConfigRepositoryV2Impl get() {
    // Storage is resolved at the moment an instance is requested, not when the factory is created,
    // and newInstance performs the construction.
    return newInstance(storageProvider.get());
  }

  public static HPBSFeatureConfigRepositoryV2Impl_Factory create(
      Provider<StorageIntf> storageProvider) {
    return new HPBSFeatureConfigRepositoryV2Impl_Factory(storageProvider);
  }

  public static HPBSFeatureConfigRepositoryV2Impl newInstance(StorageIntf storage) {
    return new HPBSFeatureConfigRepositoryV2Impl(storage);
  }
}
