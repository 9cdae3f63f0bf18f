/*
 * Fills two fields of a HomePanelFragment, the analytics helper and the screen tracker, each from
 * its own Provider. injectMembers takes one value from each provider per call and passes them to
 * the static setters, analytics helper first. Either setter can also be called on its own with a
 * value that is already built.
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
public final class HomePanelFragment_MembersInjector implements MembersInjector<HomePanelFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Held like the analytics provider, and only asked for a value inside injectMembers.
   */
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;

  public HomePanelFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.airshipScreenTrackerInterfaceProvider = airshipScreenTrackerInterfaceProvider;
  }

  public static MembersInjector<HomePanelFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    // Arguments go in constructor order, with the analytics provider first.
    return new HomePanelFragment_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerInterfaceProvider);}

  @Override
  public void injectMembers(HomePanelFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    // If this get() throws, the analytics field set on the line above stays filled.
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.HomePanelFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(HomePanelFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Direct field writes here and below, so neither field can be private.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.HomePanelFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(HomePanelFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    // Overwrites any tracker the fragment already holds.
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
