/*
 * Supplies a bookings API object that the module assembles from a bookings client API and a
 * storage interface. get() resolves both dependencies, client first and then storage, and passes
 * them to the static helper, which calls the module and throws if it returns null. The constructor
 * and create() only store the module and the two providers.
 */
package com.callarix.holidays.ui_myjet2_account.di;

import com.callarix.flow_storage.StorageIntf;
import com.callarix.holidays.ui_myjet2_account.api.MyJet2BookingsClientAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MyJet2APIModule_ProvidesMyJet2BookingsAPIImplInstanceFactory implements Factory<MyJet2BookingsAPI> {
  public final MyJet2APIModule module;

  /**
   * Source of the bookings client, passed as the first argument to the module method.
   */
  public final Provider<MyJet2BookingsClientAPI> clientApiProvider;

  public final Provider<StorageIntf> storageProvider;

  public MyJet2APIModule_ProvidesMyJet2BookingsAPIImplInstanceFactory(MyJet2APIModule module,
      Provider<MyJet2BookingsClientAPI> clientApiProvider, Provider<StorageIntf> storageProvider) {
    this.module = module;
    this.clientApiProvider = clientApiProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MyJet2BookingsAPI get() {
    // Both providers are queried on each call, and no result is kept between calls.
    return providesMyJet2BookingsAPIImplInstance(module, clientApiProvider.get(), storageProvider.get());
  }

  public static MyJet2APIModule_ProvidesMyJet2BookingsAPIImplInstanceFactory create(
      MyJet2APIModule module, Provider<MyJet2BookingsClientAPI> clientApiProvider,
      Provider<StorageIntf> storageProvider) {
    return new MyJet2APIModule_ProvidesMyJet2BookingsAPIImplInstanceFactory(module, clientApiProvider, storageProvider);
  }

  public static MyJet2BookingsAPI providesMyJet2BookingsAPIImplInstance(MyJet2APIModule instance,
      MyJet2BookingsClientAPI clientApi, StorageIntf storage) {
    return Preconditions.checkNotNullFromProvides(instance.providesMyJet2BookingsAPIImplInstance(clientApi, storage));
  }
}
