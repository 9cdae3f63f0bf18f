/*
 * Assigns the firebaseAnalyticsHelper field of a PaymentFragment. A provider is stored once, and
 * each injectMembers call draws a value from it. That value passes through the static setter,
 * which can also be invoked directly with any helper instance.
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
public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public PaymentFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Gives the same result as calling the constructor; the return type exposes only the
    // MembersInjector interface.
    return new PaymentFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.PaymentFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(PaymentFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // There is no check on the incoming value, so a null is stored as given.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
