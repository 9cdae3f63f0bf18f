/*
 * Fills the FirebaseAnalyticsHelper field of an OfflineFragment. The Provider comes in once
 * through create or the constructor. Each injectMembers call then fetches one value from it and
 * assigns it with the static setter. Repeated calls fetch again and overwrite the field.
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
public final class OfflineFragment_MembersInjector implements MembersInjector<OfflineFragment> {
  /**
   * Held for the injector's lifetime and read once per injectMembers call.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OfflineFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OfflineFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OfflineFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OfflineFragment instance) {
    // get is evaluated before the write, so a null instance throws only after the provider is
    // asked.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The assignment accepts null and needs the field to be non-private.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.OfflineFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OfflineFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
