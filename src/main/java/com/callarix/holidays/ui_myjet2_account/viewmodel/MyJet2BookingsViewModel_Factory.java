/*
 * Builds MyJet2BookingsViewModel using only constructor injection. get() pulls the bookings API
 * and the IoDispatcher-qualified dispatcher from their providers and passes them to newInstance.
 * No fields are set afterwards, so the instance is complete when the constructor returns.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import com.callarix.holidays.ui_myjet2_account.di.MyJet2BookingsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.callarix.holidays.ui_myjet2_account.di.IoDispatcher")
@DaggerGenerated
public final class MyJet2BookingsViewModel_Factory implements Factory<MyJet2BookingsViewModel> {
  public final Provider<MyJet2BookingsAPI> apiProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public MyJet2BookingsViewModel_Factory(Provider<MyJet2BookingsAPI> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MyJet2BookingsViewModel get() {
    // Both providers are queried on every call, so each view model gets whatever the bindings
    // supply at that moment.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static MyJet2BookingsViewModel_Factory create(Provider<MyJet2BookingsAPI> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MyJet2BookingsViewModel_Factory(apiProvider, dispatcherProvider);
  }

  public static MyJet2BookingsViewModel newInstance(MyJet2BookingsAPI api,
      CoroutineDispatcher dispatcher) {
    return new MyJet2BookingsViewModel(api, dispatcher);
  }
}
