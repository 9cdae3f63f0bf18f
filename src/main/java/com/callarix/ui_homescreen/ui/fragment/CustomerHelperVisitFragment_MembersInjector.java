/*
 * Supplies the analytics helper to a CustomerHelperVisitFragment after the fragment is built.
 * injectMembers gets one FirebaseAnalyticsHelper from the stored provider and passes it to the
 * static setter, which assigns the fragment's field directly.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CustomerHelperVisitFragment_MembersInjector implements MembersInjector<CustomerHelperVisitFragment> {
  /**
   * Queried lazily; nothing is fetched until injectMembers runs.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public CustomerHelperVisitFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  /**
   * Static factory equal to the constructor, returning the instance as the MembersInjector
   * interface.
   */
  public static MembersInjector<CustomerHelperVisitFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new CustomerHelperVisitFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CustomerHelperVisitFragment instance) {
    // Each call fetches anew, so a second injection replaces the earlier helper.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(CustomerHelperVisitFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain assignment with no validation: a null from the provider is stored as null. The field
    // must not be private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
