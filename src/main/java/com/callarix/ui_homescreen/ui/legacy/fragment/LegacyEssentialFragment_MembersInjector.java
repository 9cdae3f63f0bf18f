/*
 * Injects the analytics helper and the screen tracker into a LegacyEssentialFragment. create
 * stores one provider for each. injectMembers draws a fresh value from both providers on every
 * call and routes each value to its static setter. Those setters write the package-visible fields
 * directly and are also usable one at a time.
 */
package com.callarix.ui_homescreen.ui.legacy.fragment;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LegacyEssentialFragment_MembersInjector implements MembersInjector<LegacyEssentialFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Supplies values typed by the tracker interface rather than a concrete class.
   */
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider;

  public LegacyEssentialFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
  }

  public static MembersInjector<LegacyEssentialFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    return new LegacyEssentialFragment_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerProvider);
  }

  @Override
  public void injectMembers(LegacyEssentialFragment instance) {
    // The helper is written first and the tracker second. A failure in the tracker provider leaves
    // the helper already set.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.legacy.fragment.LegacyEssentialFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(LegacyEssentialFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Assigns the field unconditionally, replacing any earlier helper, and accepts null without
    // complaint.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.legacy.fragment.LegacyEssentialFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(LegacyEssentialFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    // Same direct write for the tracker, with no checks.
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
