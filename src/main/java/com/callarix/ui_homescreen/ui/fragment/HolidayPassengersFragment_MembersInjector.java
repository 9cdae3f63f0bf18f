/*
 * Fills the firebaseAnalyticsHelper field of a HolidayPassengersFragment. injectMembers takes one
 * value from the provider on each call and passes it to the static setter. Callers can also use
 * that setter directly with an instance they already have.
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
public final class HolidayPassengersFragment_MembersInjector implements MembersInjector<HolidayPassengersFragment> {
  /**
   * Held here and only asked for a value when injectMembers runs.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HolidayPassengersFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<HolidayPassengersFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HolidayPassengersFragment_MembersInjector(firebaseAnalyticsHelperProvider);}

  @Override
  public void injectMembers(HolidayPassengersFragment instance) {
    // Calls get() afresh each time, so whether fragments share a helper depends on the provider.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.HolidayPassengersFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(HolidayPassengersFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain field write, so the field cannot be private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
