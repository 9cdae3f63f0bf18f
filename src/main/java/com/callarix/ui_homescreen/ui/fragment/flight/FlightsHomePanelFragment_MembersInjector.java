/*
 * Fills two fields on a FlightsHomePanelFragment: an analytics helper and a screen tracker. Each
 * has its own provider. injectMembers asks each provider for one value and passes it to the
 * matching static setter, helper first and tracker second.
 */
package com.callarix.ui_homescreen.ui.fragment.flight;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FlightsHomePanelFragment_MembersInjector implements MembersInjector<FlightsHomePanelFragment> {
  // Source of the analytics helper, queried once per injectMembers call.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  // Source of the screen tracker, queried once per injectMembers call after the helper has been
  // set.
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;

  public FlightsHomePanelFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.airshipScreenTrackerInterfaceProvider = airshipScreenTrackerInterfaceProvider;
  }

  // Takes the providers in the same order as the constructor, helper before tracker; swapping them
  // would not compile because the types differ.
  public static MembersInjector<FlightsHomePanelFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    return new FlightsHomePanelFragment_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerInterfaceProvider);
  }

  @Override
  public void injectMembers(FlightsHomePanelFragment instance) {
    // The helper is set before the tracker is requested. If the tracker provider throws, the
    // fragment is left with the helper set and the tracker unset.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FlightsHomePanelFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Static, so code that already holds a helper can set it without a provider; null is stored as
    // given.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(FlightsHomePanelFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    // Assigns the tracker independently of the helper, so either setter can be called alone.
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
