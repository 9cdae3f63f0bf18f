/*
 * Supplies a UsefulDocRepo to the injection graph: get() asks the stored StorageIntf provider for
 * its value and hands it to HomeModule.INSTANCE, failing at once if the module returns null.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_homescreen.datasource.repo.UsefulDocRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideUsefulDocRepoFactory implements Factory<UsefulDocRepo> {
  /**
   * Read on every get() call, not at construction, so the storage instance is looked up only when
   * a repo is actually requested.
   */
  public final Provider<StorageIntf> storageIntfProvider;

  public HomeModule_ProvideUsefulDocRepoFactory(Provider<StorageIntf> storageIntfProvider) {
    this.storageIntfProvider = storageIntfProvider;
  }

  @Override
  public UsefulDocRepo get() {
    return provideUsefulDocRepo(storageIntfProvider.get());
  }

  public static HomeModule_ProvideUsefulDocRepoFactory create(
      Provider<StorageIntf> storageIntfProvider) {
    return new HomeModule_ProvideUsefulDocRepoFactory(storageIntfProvider);
  }

  public static UsefulDocRepo provideUsefulDocRepo(StorageIntf storageIntf) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideUsefulDocRepo(storageIntf));
  }
}
