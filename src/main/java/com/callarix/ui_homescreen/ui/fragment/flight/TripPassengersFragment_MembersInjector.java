/*
 * Sets the analytics helper on a TripPassengersFragment. create wraps the given provider in a new
 * injector. injectMembers asks the provider for one value per call and passes it to the static
 * setter, which writes the field directly and can be reused on its own.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TripPassengersFragment_MembersInjector implements MembersInjector<TripPassengersFragment> {
  /**
   * Held for the injector's lifetime and read only inside injectMembers, never in the constructor.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public TripPassengersFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<TripPassengersFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new TripPassengersFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(TripPassengersFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(TripPassengersFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct write into the fragment's field with no null check, so whatever the caller passes
    // ends up on the fragment.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
