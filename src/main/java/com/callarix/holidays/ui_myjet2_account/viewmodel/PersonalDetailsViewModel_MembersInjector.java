/*
 * Sets the myJet2PersonalDetailsAPIImpl field on a PersonalDetailsViewModel that has already been
 * built. The constructor and create only store a provider. Each call to injectMembers takes one
 * value from that provider and hands it to the static setter. Code that already holds the value
 * can call the setter directly.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel;

import com.callarix.holidays.ui_myjet2_account.di.MyJet2PersonalDetailsAPIImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PersonalDetailsViewModel_MembersInjector implements MembersInjector<PersonalDetailsViewModel> {
  public final Provider<MyJet2PersonalDetailsAPIImpl> myJet2PersonalDetailsAPIImplProvider;

  public PersonalDetailsViewModel_MembersInjector(
      Provider<MyJet2PersonalDetailsAPIImpl> myJet2PersonalDetailsAPIImplProvider) {
    this.myJet2PersonalDetailsAPIImplProvider = myJet2PersonalDetailsAPIImplProvider;
  }

  public static MembersInjector<PersonalDetailsViewModel> create(
      Provider<MyJet2PersonalDetailsAPIImpl> myJet2PersonalDetailsAPIImplProvider) {
    return new PersonalDetailsViewModel_MembersInjector(myJet2PersonalDetailsAPIImplProvider);
  }

  @Override
  public void injectMembers(PersonalDetailsViewModel instance) {
    // Asks the provider for a value on every call, so whether view models share one instance
    // depends on how the provider is scoped.
    injectMyJet2PersonalDetailsAPIImpl(instance, myJet2PersonalDetailsAPIImplProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel.myJet2PersonalDetailsAPIImpl")
  public static void injectMyJet2PersonalDetailsAPIImpl(PersonalDetailsViewModel instance,
      MyJet2PersonalDetailsAPIImpl myJet2PersonalDetailsAPIImpl) {
    // Writes straight to the field, so the field must be visible within this package; any value
    // already there is overwritten.
    instance.myJet2PersonalDetailsAPIImpl = myJet2PersonalDetailsAPIImpl;
  }
}
