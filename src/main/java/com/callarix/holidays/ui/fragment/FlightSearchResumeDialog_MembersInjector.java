/*
 * Sets the analytics helper on a FlightSearchResumeDialog. injectMembers fetches one helper from
 * the provider, then hands the instance and helper to the static setter, which writes the field.
 */
package com.callarix.holidays.ui.fragment;

import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class FlightSearchResumeDialog_MembersInjector implements MembersInjector<FlightSearchResumeDialog> {
  /**
   * The provider is stored unread; each injectMembers call obtains a helper from it with its own
   * get call.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public FlightSearchResumeDialog_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<FlightSearchResumeDialog> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Only constructs the injector around the provider; nothing is resolved here.
    return new FlightSearchResumeDialog_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(FlightSearchResumeDialog instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation tells which field is assigned. Because the setter is static, a component can
   * call it directly without an injector, and it replaces any existing value.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.FlightSearchResumeDialog.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(FlightSearchResumeDialog instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
