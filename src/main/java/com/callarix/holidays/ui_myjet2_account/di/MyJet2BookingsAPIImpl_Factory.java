/*
 * Supplies MyJet2BookingsAPIImpl by calling its constructor directly, with no module involved.
 * get() resolves the client API and then storage from their providers and passes them to
 * newInstance, which builds a new object each time. Unlike the module-backed factories, this class
 * applies no null check, since a constructor cannot return null.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks this binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyJet2BookingsAPIImpl_Factory implements Factory<MyJet2BookingsAPIImpl> {
  public final Provider<MyJet2BookingsClientAPI> clientApiProvider;

  public final Provider<StorageIntf> storageProvider;

  public MyJet2BookingsAPIImpl_Factory(Provider<MyJet2BookingsClientAPI> clientApiProvider,
      Provider<StorageIntf> storageProvider) {
    this.clientApiProvider = clientApiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MyJet2BookingsAPIImpl get() {
    return newInstance(clientApiProvider.get(), storageProvider.get());
  }

  public static MyJet2BookingsAPIImpl_Factory create(
      Provider<MyJet2BookingsClientAPI> clientApiProvider,
      Provider<StorageIntf> storageProvider) {
    return new MyJet2BookingsAPIImpl_Factory(clientApiProvider, storageProvider);
  }

  /**
   * Argument order matches the constructor: client API first, then storage.
   */
  public static MyJet2BookingsAPIImpl newInstance(MyJet2BookingsClientAPI clientApi,
      StorageIntf storage) {
    return new MyJet2BookingsAPIImpl(clientApi, storage);
  }
}
