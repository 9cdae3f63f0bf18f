/*
 * Fills two fields of an existing EssentialFragment: a FirebaseAnalyticsHelper and an
 * AirshipScreenTrackerInterface. injectMembers takes one value from each stored provider and
 * passes each to its own static setter, which assigns it directly. The two providers are
 * independent, and each is asked once per injection.
 */
package com.callarix.ui_homescreen.ui.fragment;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EssentialFragment_MembersInjector implements MembersInjector<EssentialFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider;

  public EssentialFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
  }

  /**
   * Same as the constructor: the analytics provider comes first and the tracker provider second,
   * matching the field order.
   */
  public static MembersInjector<EssentialFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    return new EssentialFragment_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerProvider);
  }

  @Override
  public void injectMembers(EssentialFragment instance) {
    // The analytics helper is set before the tracker. If this get throws, neither field is
    // written; if only the tracker's get throws, the analytics field is already set and the
    // tracker field is not.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.EssentialFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(EssentialFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  /**
   * Setter for the tracker field alone, which can be called with a ready value without any
   * provider. Like the analytics setter, it makes no null check and needs the field to be
   * non-private.
   */
  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.EssentialFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(EssentialFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
