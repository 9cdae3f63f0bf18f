/*
 * Injects the firebaseAnalyticsHelper field of OnBoardingJourneyActivity from a provider held
 * since construction. create() is a static factory that does the same as the constructor.
 * injectMembers() resolves the provider and delegates to the static setter, which does the actual
 * field write.
 */
package com.callarix.holidays.ui.activity;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnBoardingJourneyActivity_MembersInjector implements MembersInjector<OnBoardingJourneyActivity> {
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OnBoardingJourneyActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OnBoardingJourneyActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OnBoardingJourneyActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardingJourneyActivity instance) {
    // The provider is asked again each time, so the field gets whatever the binding yields at
    // injection time.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui.activity.OnBoardingJourneyActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OnBoardingJourneyActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Writes the field directly, so the field must not be private for this to compile.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
