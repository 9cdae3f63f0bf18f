/*
 * Fills two fields of an OffersFragment. The FirebaseAnalyticsHelper is set through
 * WebViewFragment_MembersInjector's static setter, so an OffersFragment must be accepted as that
 * method's instance parameter. The AirshipScreenTrackerInterface is set by this class's own
 * setter. Both providers are stored at construction, and each injectMembers call asks each
 * provider for exactly one value.
 */
package com.callarix.holidays.ui.fragment;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Second of the two constructor and create arguments. The two providers have different type
   * arguments, so passing them in swapped order does not compile.
   */
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;

  public OffersFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.airshipScreenTrackerInterfaceProvider = airshipScreenTrackerInterfaceProvider;
  }

  public static MembersInjector<OffersFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    return new OffersFragment_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerInterfaceProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    // The analytics helper is written before the tracker. Each provider's get is called just
    // before its own write, so neither write depends on the other.
    WebViewFragment_MembersInjector.injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerInterfaceProvider.get());
  }

  /**
   * Sets only the tracker field. The analytics field is set through the other injector's setter,
   * not here.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.OffersFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(OffersFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    // Plain assignment that accepts null, so the field must stay non-private.
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
