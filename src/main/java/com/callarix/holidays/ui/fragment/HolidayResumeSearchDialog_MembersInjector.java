/*
 * Sets the FirebaseAnalyticsHelper field of a HolidayResumeSearchDialog for Dagger. The Provider
 * passed at construction is kept, and each injectMembers call takes one value from it and passes
 * it to the static setter, which writes the field directly.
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
public final class HolidayResumeSearchDialog_MembersInjector implements MembersInjector<HolidayResumeSearchDialog> {
  /**
   * Kept for the injector's whole life. A null provider is accepted here and only fails, with a
   * NullPointerException, when injectMembers calls get.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public HolidayResumeSearchDialog_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<HolidayResumeSearchDialog> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new HolidayResumeSearchDialog_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(HolidayResumeSearchDialog instance) {
    // get runs before the field write, so a null instance still takes a value from the provider
    // before the write throws.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes the field with no checks, so the field has to stay non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.HolidayResumeSearchDialog.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(HolidayResumeSearchDialog instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
