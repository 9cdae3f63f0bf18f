/*
 * Fills the analytics-helper field of a FlightsTabFragment for Dagger. create wraps a provider in
 * this injector, and each injectMembers call takes a fresh get() from that provider and hands the
 * result to the static setter. Other code can also call the setter directly to set the field
 * without going through a provider.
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
public final class FlightsTabFragment_MembersInjector implements MembersInjector<FlightsTabFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public FlightsTabFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<FlightsTabFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new FlightsTabFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FlightsTabFragment instance) {
    // A new get() runs on every injectMembers call; whether the same helper comes back each time
    // depends on how the provider is scoped.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FlightsTabFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
