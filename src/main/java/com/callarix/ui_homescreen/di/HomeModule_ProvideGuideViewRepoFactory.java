/*
 * Makes a GuideViewRepo from a StorageIntf. get() fetches storage from its provider and passes it
 * to HomeModule.INSTANCE.provideGuideViewRepo, and a null result becomes a NullPointerException.
 */
package com.callarix.ui_homescreen.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.ui_homescreen.datasource.repo.GuideViewRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideGuideViewRepoFactory implements Factory<GuideViewRepo> {
  /**
   * Storage is read once per get() call, never at construction.
   */
  public final Provider<StorageIntf> storageProvider;

  public HomeModule_ProvideGuideViewRepoFactory(Provider<StorageIntf> storageProvider) {
    this.storageProvider = storageProvider;
  }

  /**
   * Each call runs the module method again; the recorded Singleton scope is not enforced inside
   * this class.
   */
  @Override
  public GuideViewRepo get() {
    return provideGuideViewRepo(storageProvider.get());
  }

  public static HomeModule_ProvideGuideViewRepoFactory create(
      Provider<StorageIntf> storageProvider) {
    return new HomeModule_ProvideGuideViewRepoFactory(storageProvider);
  }

  public static GuideViewRepo provideGuideViewRepo(StorageIntf storage) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGuideViewRepo(storage));
  }
}
