/*
 * Dagger factory that builds a PersonalisedHomePageImageRepoImpl from a StorageIntf. The storage
 * is fetched from its provider each time get runs. newInstance lets a caller that already holds a
 * storage object skip the provider.
 */
package com.callarix.ui_homescreen.datasource.repo;

import com.callarix.flow_storage.StorageIntf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalisedHomePageImageRepoImpl_Factory implements Factory<PersonalisedHomePageImageRepoImpl> {
  public final Provider<StorageIntf> storageProvider;

  public PersonalisedHomePageImageRepoImpl_Factory(Provider<StorageIntf> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public PersonalisedHomePageImageRepoImpl get() {
    // This factory caches nothing, so each call yields a separate repository instance.
    return newInstance(storageProvider.get());
  }

  public static PersonalisedHomePageImageRepoImpl_Factory create(
      Provider<StorageIntf> storageProvider) {
    return new PersonalisedHomePageImageRepoImpl_Factory(storageProvider);
  }

  public static PersonalisedHomePageImageRepoImpl newInstance(StorageIntf storage) {
    return new PersonalisedHomePageImageRepoImpl(storage);
  }
}
