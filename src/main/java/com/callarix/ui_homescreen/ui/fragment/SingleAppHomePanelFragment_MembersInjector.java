/*
 * Injects an AirshipScreenTrackerInterface and a FirebaseAnalyticsHelper into a
 * SingleAppHomePanelFragment. The two providers are captured when the injector is made.
 * injectMembers pulls from them in declaration order, tracker first, and passes each result to a
 * dedicated static setter, so each field can also be written alone.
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
public final class SingleAppHomePanelFragment_MembersInjector implements MembersInjector<SingleAppHomePanelFragment> {
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Stores both providers without calling them, so constructing the injector triggers no
   * dependency lookups.
   */
  public SingleAppHomePanelFragment_MembersInjector(
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.airshipScreenTrackerInterfaceProvider = airshipScreenTrackerInterfaceProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<SingleAppHomePanelFragment> create(
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new SingleAppHomePanelFragment_MembersInjector(airshipScreenTrackerInterfaceProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(SingleAppHomePanelFragment instance) {
    // The tracker goes first. If this get() throws, neither field is written, whereas a failure on
    // the next line leaves only the tracker assigned.
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerInterfaceProvider.get());
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(SingleAppHomePanelFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    // This is a direct field write, so the fragment's field must be non-private and keep the name
    // recorded in the annotation above.
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SingleAppHomePanelFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Replaces any helper previously assigned.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
