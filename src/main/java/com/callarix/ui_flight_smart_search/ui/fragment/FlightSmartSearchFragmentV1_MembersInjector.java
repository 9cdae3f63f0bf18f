/*
 * Injects the firebaseAnalyticsHelper field of FlightSmartSearchFragmentV1. The injector keeps the
 * provider passed to create or to the constructor. Each injectMembers call asks that provider for
 * a helper and passes it to the static injectFirebaseAnalyticsHelper, which can also be called
 * directly with a ready helper.
 */
package com.callarix.ui_flight_smart_search.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FlightSmartSearchFragmentV1_MembersInjector implements MembersInjector<FlightSmartSearchFragmentV1> {
  /**
   * Stored as a provider, so the helper is fetched at injection time rather than when this
   * injector is built.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public FlightSmartSearchFragmentV1_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<FlightSmartSearchFragmentV1> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new FlightSmartSearchFragmentV1_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FlightSmartSearchFragmentV1 instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragmentV1.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FlightSmartSearchFragmentV1 instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // A plain field write: a null instance throws NullPointerException, and a null helper is
    // stored as it is.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
