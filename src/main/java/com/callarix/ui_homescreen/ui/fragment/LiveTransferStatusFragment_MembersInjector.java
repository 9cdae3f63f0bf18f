/*
 * Injects two collaborators into a LiveTransferStatusFragment: an AirshipScreenTrackerInterface
 * and a FirebaseAnalyticsHelper. Both providers are stored when the injector is built.
 * injectMembers resolves them only when a fragment is passed in, and each one feeds a separate
 * static setter that assigns one field.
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
public final class LiveTransferStatusFragment_MembersInjector implements MembersInjector<LiveTransferStatusFragment> {
  /**
   * Declared first and used first: injectMembers requests the screen tracker before the analytics
   * helper.
   */
  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;

  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  /**
   * Parameter order is tracker, then analytics helper. Swapping the two arguments at a call site
   * would not compile, because their Provider types differ.
   */
  public LiveTransferStatusFragment_MembersInjector(
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.airshipScreenTrackerInterfaceProvider = airshipScreenTrackerInterfaceProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<LiveTransferStatusFragment> create(
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new LiveTransferStatusFragment_MembersInjector(airshipScreenTrackerInterfaceProvider, firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(LiveTransferStatusFragment instance) {
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerInterfaceProvider.get());
    // Reached only after the tracker field is written. A failure in this get() leaves the tracker
    // set but the helper unassigned.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(LiveTransferStatusFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    // Assigns the interface-typed field directly, so the fragment sees whatever implementation the
    // provider supplied.
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.LiveTransferStatusFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(LiveTransferStatusFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
