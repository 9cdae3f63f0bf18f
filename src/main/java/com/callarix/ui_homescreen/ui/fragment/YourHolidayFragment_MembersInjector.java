/*
 * Sets the analytics helper on a YourHolidayFragment. injectMembers takes a helper from the stored
 * provider and hands it to the static setter, which assigns the field directly.
 */
package com.callarix.ui_homescreen.ui.fragment;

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
public final class YourHolidayFragment_MembersInjector implements MembersInjector<YourHolidayFragment> {
  // get is called once per injectMembers call; the provider decides whether helpers are shared.
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public YourHolidayFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  // Equivalent to the constructor; no validation or caching.
  public static MembersInjector<YourHolidayFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new YourHolidayFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(YourHolidayFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.ui_homescreen.ui.fragment.YourHolidayFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(YourHolidayFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Unconditional assignment, so a second call replaces the first helper.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
