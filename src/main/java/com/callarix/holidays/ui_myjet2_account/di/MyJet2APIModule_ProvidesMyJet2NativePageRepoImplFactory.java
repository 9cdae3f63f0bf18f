/*
 * Supplies the native-page repository, which the module builds from a storage interface. get()
 * resolves storage from storageProvider, then the static helper calls the module and throws if it
 * returns null. Nothing is cached, so each get() asks for storage and a repository again.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.holidays.ui_myjet2_account.datasource.MyJet2NativePageRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyJet2APIModule_ProvidesMyJet2NativePageRepoImplFactory implements Factory<MyJet2NativePageRepo> {
  public final MyJet2APIModule module;

  /**
   * The storage dependency is the only input the module's repository method receives here.
   */
  public final Provider<StorageIntf> storageProvider;

  public MyJet2APIModule_ProvidesMyJet2NativePageRepoImplFactory(MyJet2APIModule module,
      Provider<StorageIntf> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public MyJet2NativePageRepo get() {
    return providesMyJet2NativePageRepoImpl(module, storageProvider.get());
  }

  public static MyJet2APIModule_ProvidesMyJet2NativePageRepoImplFactory create(
      MyJet2APIModule module, Provider<StorageIntf> storageProvider) {
    return new MyJet2APIModule_ProvidesMyJet2NativePageRepoImplFactory(module, storageProvider);
  }

  public static MyJet2NativePageRepo providesMyJet2NativePageRepoImpl(MyJet2APIModule instance,
      StorageIntf storage) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMyJet2NativePageRepoImpl(storage));
  }
}
