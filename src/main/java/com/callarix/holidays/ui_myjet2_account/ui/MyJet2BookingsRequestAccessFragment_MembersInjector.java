/*
 * Sets the firebaseAnalyticsHelper field of a MyJet2BookingsRequestAccessFragment through Dagger's
 * MembersInjector contract. The provider given at construction is stored, and injectMembers asks
 * it for one helper per call, then delegates the assignment to the static setter, which can also
 * be called on its own.
 */
package com.callarix.holidays.ui_myjet2_account.ui;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyJet2BookingsRequestAccessFragment_MembersInjector implements MembersInjector<MyJet2BookingsRequestAccessFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyJet2BookingsRequestAccessFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyJet2BookingsRequestAccessFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2BookingsRequestAccessFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyJet2BookingsRequestAccessFragment instance) {
    // Provider.get runs on each injection, so repeated injections may or may not receive the same
    // helper, depending on the binding.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private; the annotation string names
   * the exact field written.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2BookingsRequestAccessFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
