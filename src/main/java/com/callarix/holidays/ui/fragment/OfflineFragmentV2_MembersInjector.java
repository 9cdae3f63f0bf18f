/*
 * Sets the FirebaseAnalyticsHelper field of an OfflineFragmentV2. The Provider is kept from
 * construction, and each injectMembers call asks it for one value and writes that value through
 * the static setter. The setter can also be called on its own with a ready helper.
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
public final class OfflineFragmentV2_MembersInjector implements MembersInjector<OfflineFragmentV2> {
  /**
   * Not read until injectMembers, so a null provider only shows up then.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public OfflineFragmentV2_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<OfflineFragmentV2> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new OfflineFragmentV2_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(OfflineFragmentV2 instance) {
    // The provider is asked before the instance is touched, so a null instance fails after the
    // fetch.
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * Direct assignment; the field must stay non-private and in reach of this package.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.OfflineFragmentV2.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(OfflineFragmentV2 instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
