/*
 * Builds a HomePageConfigRepository by taking a StorageIntf from the injected provider and passing
 * it to the DataModule singleton's provides method. The result is null-checked before it is
 * returned. The Singleton scope metadata asks the dependency graph to keep one instance, so any
 * caching happens outside this class. get holds no cached value and calls the module method on
 * every call.
 */
package com.callarix.data_module.di;

import com.callarix.data_module.repo.HomePageConfigRepository;
import com.callarix.flow_storage.StorageIntf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvidesHomePageConfigRepositoryFactory implements Factory<HomePageConfigRepository> {
  /**
   * Storage is fetched from this provider only when get runs, not when the factory is built.
   */
  public final Provider<StorageIntf> storageProvider;

  public DataModule_ProvidesHomePageConfigRepositoryFactory(Provider<StorageIntf> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public HomePageConfigRepository get() {
    return providesHomePageConfigRepository(storageProvider.get());
  }

  public static DataModule_ProvidesHomePageConfigRepositoryFactory create(
      Provider<StorageIntf> storageProvider) {
    return new DataModule_ProvidesHomePageConfigRepositoryFactory(storageProvider);
  }

  /**
   * Static entry point that needs no factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so a null repository never escapes.
   */
  public static HomePageConfigRepository providesHomePageConfigRepository(StorageIntf storage) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesHomePageConfigRepository(storage));
  }
}
