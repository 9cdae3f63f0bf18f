/*
 * Fills the two injected fields of a HomeFragment, the analytics helper and the screen tracker,
 * each from its own provider. create only stores both providers. Each injectMembers call fetches
 * one value per provider and passes it to the matching static setter. The setters can also be used
 * alone to set a single field with a value obtained elsewhere.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Typed by the tracker interface, so whichever binding the component supplies for that interface
   * is what the fragment receives.
   */
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider;

  public HomeFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    return new HomeFragment_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The analytics helper is set before the tracker. Each provider is queried exactly once per
    // call.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(HomeFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(HomeFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    // Plain assignment with no null check, and it overwrites any tracker already on the fragment.
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
