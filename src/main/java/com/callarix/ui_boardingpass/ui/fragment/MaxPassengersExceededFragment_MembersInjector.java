/*
 * Dagger members injector for MaxPassengersExceededFragment whose only job is to set its
 * firebaseAnalyticsHelper field. The provider is kept from construction or create and is queried
 * only when injectMembers is called.
 */
package com.callarix.ui_boardingpass.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata

@DaggerGenerated
public final class MaxPassengersExceededFragment_MembersInjector implements MembersInjector<MaxPassengersExceededFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public MaxPassengersExceededFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<MaxPassengersExceededFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new MaxPassengersExceededFragment_MembersInjector(firebaseAnalyticsHelperProvider);}

  @Override
  public void injectMembers(MaxPassengersExceededFragment instance) {
    // A new get per call; whether each fragment receives the same helper depends on how the
    // binding is scoped.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_boardingpass.ui.fragment.MaxPassengersExceededFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(MaxPassengersExceededFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct assignment, which requires the field to be reachable from this package, and no null
    // check is made here.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
