/*
 * Sets the firebaseAnalyticsHelper field of a MyJet2BookingsFragment through Dagger's
 * MembersInjector contract. The injector keeps the provider it is built with, and each
 * injectMembers call pulls one helper from it and hands it to the static setter.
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
public final class MyJet2BookingsFragment_MembersInjector implements MembersInjector<MyJet2BookingsFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MyJet2BookingsFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MyJet2BookingsFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MyJet2BookingsFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(MyJet2BookingsFragment instance) {
    // A fresh get happens per call, so whether fragments share a helper depends on the provider's
    // binding, not on this class.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Direct field assignment means the field must be visible from this package; the annotation
   * string records the field's full name.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MyJet2BookingsFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
