/*
 * Fills the firebaseAnalyticsHelper field of AppUpgradeActivity from a provider. injectMembers
 * resolves one helper per call and hands it to the static setter. The setter writes the field
 * directly, so the field must stay reachable from this package under the name that
 * InjectedFieldSignature records.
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
public final class AppUpgradeActivity_MembersInjector implements MembersInjector<AppUpgradeActivity> {
  /**
   * Resolved again on every injectMembers call; whether instances are shared depends on the
   * provider's scope.
   */
  public final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  public AppUpgradeActivity_MembersInjector(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
  }

  public static MembersInjector<AppUpgradeActivity> create(
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider) {
    return new AppUpgradeActivity_MembersInjector(firebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(AppUpgradeActivity instance) {
    injectFirebaseAnalyticsHelper(instance, firebaseAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.callarix.holidays.ui.activity.AppUpgradeActivity.firebaseAnalyticsHelper")
  public static void injectFirebaseAnalyticsHelper(AppUpgradeActivity instance,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper) {
    // Plain assignment: a null helper would be stored as null without any check.
    instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
  }
}
