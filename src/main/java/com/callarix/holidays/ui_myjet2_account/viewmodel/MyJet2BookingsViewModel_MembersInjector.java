/*
 * Sets a MyJet2BookingsViewModel's MyJet2BookingsAPIImpl field for Dagger. The static create wraps
 * a Provider. injectMembers asks that Provider for a value on each call and passes it to the
 * static setter. Code that already holds an API instance can call the static setter directly.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import com.callarix.holidays.ui_myjet2_account.di.MyJet2BookingsAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyJet2BookingsViewModel_MembersInjector implements MembersInjector<MyJet2BookingsViewModel> {
  public final Provider<MyJet2BookingsAPIImpl> myJet2BookingsAPIImplProvider;

  public MyJet2BookingsViewModel_MembersInjector(
      Provider<MyJet2BookingsAPIImpl> myJet2BookingsAPIImplProvider) {
    this.myJet2BookingsAPIImplProvider = myJet2BookingsAPIImplProvider;
  }

  public static MembersInjector<MyJet2BookingsViewModel> create(
      Provider<MyJet2BookingsAPIImpl> myJet2BookingsAPIImplProvider) {
    return new MyJet2BookingsViewModel_MembersInjector(myJet2BookingsAPIImplProvider);
  }

  @Override
  public void injectMembers(MyJet2BookingsViewModel instance) {
    injectMyJet2BookingsAPIImpl(instance, myJet2BookingsAPIImplProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel.myJet2BookingsAPIImpl")
  public static void injectMyJet2BookingsAPIImpl(MyJet2BookingsViewModel instance,
      MyJet2BookingsAPIImpl myJet2BookingsAPIImpl) {
    // The field is written directly rather than through a setter, so in MyJet2BookingsViewModel it
    // must be reachable from this package and cannot be private.
    instance.myJet2BookingsAPIImpl = myJet2BookingsAPIImpl;
  }
}
