/*
 * Injects two fields of SplashActivity, firebaseAnalyticsHelper and airshipScreenTrackerInterface,
 * each from its own provider. The providers are passed to create() or the constructor in that
 * order. injectMembers() resolves both providers and hands each value to its static setter. Either
 * setter can also be called alone with a value the caller already has.
 */
package com.callarix.holidays.ui.activity;

import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface;
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public final Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider;

  public SplashActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    // Swapping the two arguments would not compile, because the providers have different type
    // arguments.
    this.airshipScreenTrackerProvider = airshipScreenTrackerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<AirshipScreenTrackerInterface> airshipScreenTrackerProvider) {
    return new SplashActivity_MembersInjector(firebaseAnalyticsHelperProvider, airshipScreenTrackerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The Firebase helper is set before the screen tracker, so if the first get() throws, the
    // tracker field stays unset.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
    injectAirshipScreenTrackerInterface(instance, airshipScreenTrackerProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui.activity.SplashActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(SplashActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }

  /**
   * Writes the field with no check, so a null from the provider is stored as given.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.activity.SplashActivity.airshipScreenTrackerInterface")
  public static void injectAirshipScreenTrackerInterface(SplashActivity instance,
      AirshipScreenTrackerInterface airshipScreenTrackerInterface) {
    instance.airshipScreenTrackerInterface = airshipScreenTrackerInterface;
  }
}
