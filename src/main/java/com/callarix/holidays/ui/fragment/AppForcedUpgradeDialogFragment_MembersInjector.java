/*
 * Fills the analytics helper field of an AppForcedUpgradeDialogFragment. injectMembers pulls one
 * helper from the provider and passes it to the static setter, which writes the field directly on
 * the instance.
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
public final class AppForcedUpgradeDialogFragment_MembersInjector implements MembersInjector<AppForcedUpgradeDialogFragment> {
  /**
   * Source of the helper; it is not read at construction, and get runs once for each injectMembers
   * call.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public AppForcedUpgradeDialogFragment_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<AppForcedUpgradeDialogFragment> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    // Only wraps the given provider; no helper is fetched until injectMembers runs.
    return new AppForcedUpgradeDialogFragment_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AppForcedUpgradeDialogFragment instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Being static, it lets a component assign
   * the field without an injector object, and it overwrites any value already there.
   */
  @InjectedFieldSignature("com.callarix.holidays.ui.fragment.AppForcedUpgradeDialogFragment.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(AppForcedUpgradeDialogFragment instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
