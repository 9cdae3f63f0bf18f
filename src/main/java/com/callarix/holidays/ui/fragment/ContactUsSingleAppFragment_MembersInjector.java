/*
 * Assigns the analytics helper of a ContactUsSingleAppFragment. injectMembers asks the provider
 * for one helper and delegates to the static setter, which stores it straight into the fragment's
 * field.
 */
package com.callarix.holidays.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactUsSingleAppFragment_MembersInjector implements MembersInjector<ContactUsSingleAppFragment> {
  /**
   * Holds the provider only; a helper is obtained from it once per injectMembers call, never in
   * the constructor.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public ContactUsSingleAppFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<ContactUsSingleAppFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Static factory that does nothing beyond calling the constructor with the provider.
    return new ContactUsSingleAppFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(ContactUsSingleAppFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation identifies the field being set. Static so a component can write the field
   * without creating an injector, and any earlier value is simply replaced.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.ContactUsSingleAppFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(ContactUsSingleAppFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
