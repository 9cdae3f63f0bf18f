/*
 * Sets two fields of an HPBSFragment, an analytics helper and a screen tracker, each taken from
 * its own provider. create and the constructor only store the providers, and nothing is fetched
 * until injectMembers runs. That method calls get() once per provider and passes each result to a
 * static setter. The setters write the fields directly, so those fields must be visible from this
 * package.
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
public final class HPBSFragment_MembersInjector implements MembersInjector<HPBSFragment> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider;

  public HPBSFragment_MembersInjector(Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.airshipScreenTrackerInterfaceProvider = airshipScreenTrackerInterfaceProvider;
  }

  public static MembersInjector<HPBSFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerInterfaceProvider) {
    return new HPBSFragment_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerInterfaceProvider);
  }

  @Override
  public void injectMembers(HPBSFragment instance) {
    // The analytics helper is set before the screen tracker. If the first get() throws, the second
    // field is left unset.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerInterfaceProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.HPBSFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(HPBSFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.HPBSFragment.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(HPBSFragment instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
